/*
 * Dagger factory that builds a new MessageRepositoryImpl on every get call, reading the Context
 * from its provider at that moment rather than at construction.
 */
package com.soltetix.sms.messaging.textmessage.chat.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
    private final Provider<Context> contextProvider;

    public MessageRepositoryImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final MessageRepositoryImpl get() {
        return new MessageRepositoryImpl(contextProvider.get());
    }
}
