/*
 * Dagger factory for CursorToContactGroupImpl that keeps a Context provider and a
 * PermissionManager provider and resolves neither until get().
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper;

import android.content.Context;

import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorToContactGroupImpl_Factory implements Factory<CursorToContactGroupImpl> {
    public final Provider<Context> contextProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public CursorToContactGroupImpl_Factory(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        this.contextProvider = contextProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public final CursorToContactGroupImpl get() {
        // Both providers are called anew on each invocation, Context first, then
        // PermissionManager, matching the constructor's parameter order; no instance is cached.
        return new CursorToContactGroupImpl((Context) this.contextProvider.get(),
                (PermissionManager) this.permissionManagerProvider.get());
    }
}
