/*
 * Declares an empty public class with no fields or methods.
 */
package com.soltetix.sms.messaging.textmessage.chat;

public class BR {
}
