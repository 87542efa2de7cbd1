/*
 * Dagger factory for CursorToPartImpl; its constructor stores the Context provider without calling
 * it.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new CursorToPartImpl from the current context.
 */
public final class CursorToPartImpl_Factory implements Factory<CursorToPartImpl> {
    public final Provider<Context> contextProvider;

    public CursorToPartImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final CursorToPartImpl get() {
        // The provider is called per invocation and the result isn't cached, so instances are
        // never shared.
        return new CursorToPartImpl((Context) this.contextProvider.get());
    }
}
