package com.soltetix.sms.messaging.textmessage.chat.data;

public final class R {
}
