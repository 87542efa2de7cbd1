/*
 * Dagger factory for WidgetManagerImpl that keeps only its Context provider and resolves it
 * lazily.
 */
package com.soltetix.sms.messaging.textmessage.chat.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new WidgetManagerImpl from the current context.
 */
public final class WidgetManagerImpl_Factory implements Factory<WidgetManagerImpl> {
    public final Provider<Context> contextProvider;

    public WidgetManagerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final WidgetManagerImpl get() {
        // Each call asks the provider again and builds a separate instance; nothing is cached.
        return new WidgetManagerImpl((Context) this.contextProvider.get());
    }
}
