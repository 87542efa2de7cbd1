/*
 * Dagger factory for CursorToMessageImpl; it stores providers for Context, CursorToPart and
 * PermissionManager and resolves none of them at construction.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper;

import android.content.Context;

import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CursorToMessageImpl_Factory implements Factory<CursorToMessageImpl> {
    public final Provider<Context> contextProvider;

    public final Provider<CursorToPart> cursorToPartProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public CursorToMessageImpl_Factory(Provider<Context> contextProvider,
            Provider<CursorToPart> cursorToPartProvider,
            Provider<PermissionManager> permissionManagerProvider) {
        this.contextProvider = contextProvider;
        this.cursorToPartProvider = cursorToPartProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public final CursorToMessageImpl get() {
        // Every invocation resolves all three providers in constructor order and builds a new
        // mapper; the CursorToPart obtained here is the one that mapper uses to fetch MMS parts.
        return new CursorToMessageImpl((Context) this.contextProvider.get(),
                (CursorToPart) this.cursorToPartProvider.get(),
                (PermissionManager) this.permissionManagerProvider.get());
    }
}
