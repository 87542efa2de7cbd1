/*
 * Dagger factory for Navigator that takes a context provider plus two module factories, one for
 * the notification manager and one for the permission manager. Each get() asks all three sources
 * for a value and passes them, in that order, to a new Navigator.
 */
package com.soltetix.sms.messaging.textmessage.chat.common;

import android.content.Context;

import com.soltetix.sms.messaging.textmessage.chat.injection.AppModule_ProvideNotificationsManagerFactory;
import com.soltetix.sms.messaging.textmessage.chat.injection.AppModule_ProvidePermissionsManagerFactory;
import com.soltetix.sms.messaging.textmessage.chat.manager.NotificationManager;
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
    public final Provider<Context> contextProvider;
    public final AppModule_ProvideNotificationsManagerFactory notificationManagerProvider;
    public final AppModule_ProvidePermissionsManagerFactory permissionsProvider;

    public Navigator_Factory(Provider<Context> provider, AppModule_ProvideNotificationsManagerFactory appModule_ProvideNotificationsManagerFactory, AppModule_ProvidePermissionsManagerFactory appModule_ProvidePermissionsManagerFactory) {
        this.contextProvider = provider;
        this.notificationManagerProvider = appModule_ProvideNotificationsManagerFactory;
        this.permissionsProvider = appModule_ProvidePermissionsManagerFactory;
    }

    @Override
    public final Navigator get() {
        // Nothing is cached: every call builds a new Navigator from whatever the three sources
        // return at that time.
        return new Navigator((Context) this.contextProvider.get(), (NotificationManager) this.notificationManagerProvider.get(), (PermissionManager) this.permissionsProvider.get());
    }
}
