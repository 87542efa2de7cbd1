/*
 * A Dagger-style provider that stores only the context provider and defers reading it until get()
 * is called. Nothing is cached here, so sharing one listener is left to whoever wraps this
 * factory.
 */
package com.soltetix.sms.messaging.textmessage.chat.listener;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ContactAddedListenerImpl from the current context.
 */
public final class ContactAddedListenerImpl_Factory implements Factory<ContactAddedListenerImpl> {
    public final Provider<Context> contextProvider;

    public ContactAddedListenerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ContactAddedListenerImpl get() {
        return new ContactAddedListenerImpl((Context) this.contextProvider.get());
    }
}
