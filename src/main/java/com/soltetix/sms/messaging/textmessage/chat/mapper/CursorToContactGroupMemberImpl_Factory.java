/*
 * Dagger factory for CursorToContactGroupMemberImpl; the constructor only stores the Context and
 * PermissionManager providers, so building the factory resolves neither.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper;

import android.content.Context;

import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorToContactGroupMemberImpl_Factory implements Factory<CursorToContactGroupMemberImpl> {
    public final Provider<Context> contextProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public CursorToContactGroupMemberImpl_Factory(Provider<Context> contextProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        this.contextProvider = contextProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public final CursorToContactGroupMemberImpl get() {
        // Each invocation queries both providers in constructor order and returns a new mapper,
        // which uses that PermissionManager to gate its membership query.
        return new CursorToContactGroupMemberImpl((Context) this.contextProvider.get(),
                (PermissionManager) this.permissionManagerProvider.get());
    }
}
