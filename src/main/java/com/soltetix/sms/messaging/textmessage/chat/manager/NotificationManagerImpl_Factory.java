/*
 * Dagger factory for NotificationManagerImpl; the constructor only stores the provider, so no
 * Context is needed until get() runs.
 */
package com.soltetix.sms.messaging.textmessage.chat.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new NotificationManagerImpl from the current context.
 */
public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
    public final Provider<Context> contextProvider;

    public NotificationManagerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final NotificationManagerImpl get() {
        // No caching: each call queries the provider again and returns a distinct instance.
        return new NotificationManagerImpl((Context) this.contextProvider.get());
    }
}
