/*
 * Dagger factory for AlarmManagerImpl that defers all work to get(); construction only stores the
 * provider.
 */
package com.soltetix.sms.messaging.textmessage.chat.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AlarmManagerImpl from the current context.
 */
public final class AlarmManagerImpl_Factory implements Factory<AlarmManagerImpl> {
    public final Provider<Context> contextProvider;

    public AlarmManagerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final AlarmManagerImpl get() {
        // The provider is queried per call, with no caching, so two calls give two distinct
        // instances.
        return new AlarmManagerImpl((Context) this.contextProvider.get());
    }
}
