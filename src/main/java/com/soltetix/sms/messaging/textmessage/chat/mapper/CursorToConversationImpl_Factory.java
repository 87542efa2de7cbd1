/*
 * Dagger factory for CursorToConversationImpl that keeps Context and PermissionManager providers
 * and resolves them only in get().
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper;

import android.content.Context;

import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorToConversationImpl_Factory implements Factory<CursorToConversationImpl> {
    public final Provider<Context> contextProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public CursorToConversationImpl_Factory(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        this.contextProvider = contextProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public final CursorToConversationImpl get() {
        // Each invocation resolves both providers in constructor order and builds a fresh mapper;
        // its thread query is then gated by that PermissionManager's SMS read check.
        return new CursorToConversationImpl((Context) this.contextProvider.get(),
                (PermissionManager) this.permissionManagerProvider.get());
    }
}
