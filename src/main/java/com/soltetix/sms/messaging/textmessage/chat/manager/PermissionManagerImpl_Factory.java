/*
 * Dagger factory for PermissionManagerImpl; storing the provider defers resolving the Context to
 * get().
 */
package com.soltetix.sms.messaging.textmessage.chat.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PermissionManagerImpl from the current context.
 */
public final class PermissionManagerImpl_Factory implements Factory<PermissionManagerImpl> {
    public final Provider<Context> contextProvider;

    public PermissionManagerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final PermissionManagerImpl get() {
        // Nothing is kept between calls, so each call resolves the Context again and returns a
        // fresh instance.
        return new PermissionManagerImpl((Context) this.contextProvider.get());
    }
}
