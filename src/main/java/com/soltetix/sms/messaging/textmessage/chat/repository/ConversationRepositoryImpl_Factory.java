package com.soltetix.sms.messaging.textmessage.chat.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationRepositoryImpl_Factory implements Factory<ConversationRepositoryImpl> {
    public final Provider<Context> contextProvider;

    public ConversationRepositoryImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ConversationRepositoryImpl get() {
        return new ConversationRepositoryImpl((Context) this.contextProvider.get());
    }
}
