package com.soltetix.sms.messaging.textmessage.chat.common;

public final class R {
}
