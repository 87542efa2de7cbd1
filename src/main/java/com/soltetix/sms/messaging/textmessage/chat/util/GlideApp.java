/*
 * Declares an empty final class that has no declared members or behavior.
 */
package com.soltetix.sms.messaging.textmessage.chat.util;

public final class GlideApp {
}
