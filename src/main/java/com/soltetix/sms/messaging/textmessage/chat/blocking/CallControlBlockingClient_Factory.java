/*
 * Dagger factory that builds a new CallControlBlockingClient on each get() call. It reads the
 * Context from contextProvider at that moment, not when the factory is constructed.
 */
package com.soltetix.sms.messaging.textmessage.chat.blocking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallControlBlockingClient_Factory implements Factory<CallControlBlockingClient> {
    public final Provider<Context> contextProvider;

    public CallControlBlockingClient_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final CallControlBlockingClient get() {
        return new CallControlBlockingClient((Context) this.contextProvider.get());
    }
}
