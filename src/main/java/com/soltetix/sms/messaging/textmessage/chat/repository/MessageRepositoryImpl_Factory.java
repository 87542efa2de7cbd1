package com.soltetix.sms.messaging.textmessage.chat.repository;

import dagger.internal.Factory;

public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {

    @Override
    public final MessageRepositoryImpl get() {
        return new MessageRepositoryImpl();
    }
}
