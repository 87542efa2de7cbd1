package com.soltetix.sms.messaging.textmessage.chat;

public final class BuildConfig {
}
