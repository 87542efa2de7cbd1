/*
 * Dagger factory that builds a new ShouldIAnswerBlockingClient on every get() call. The Context is
 * fetched from contextProvider each time, not stored when the factory is constructed.
 */
package com.soltetix.sms.messaging.textmessage.chat.blocking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldIAnswerBlockingClient_Factory implements Factory<ShouldIAnswerBlockingClient> {
    public final Provider<Context> contextProvider;

    public ShouldIAnswerBlockingClient_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ShouldIAnswerBlockingClient get() {
        return new ShouldIAnswerBlockingClient((Context) this.contextProvider.get());
    }
}
