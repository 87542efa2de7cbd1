/*
 * Dagger factory that builds a NightModeManager from a Context, the app's Preferences and a
 * WidgetManager. Each get call reads all three providers and constructs a new NightModeManager.
 */
package com.soltetix.sms.messaging.textmessage.chat.util;

import android.content.Context;

import com.soltetix.sms.messaging.textmessage.chat.injection.AppModule_ProvideWidgetManagerFactory;
import com.soltetix.sms.messaging.textmessage.chat.manager.WidgetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NightModeManager_Factory implements Factory<NightModeManager> {
    public final Provider<Context> contextProvider;
    public final Provider<Preferences> prefsProvider;
    /**
     * Held as the concrete AppModule_ProvideWidgetManagerFactory rather than as a Provider, and
     * its get result is cast to WidgetManager below.
     */
    public final AppModule_ProvideWidgetManagerFactory widgetManagerProvider;

    public NightModeManager_Factory(Provider<Context> contextProvider, Provider<Preferences> prefsProvider, AppModule_ProvideWidgetManagerFactory widgetManagerProvider) {
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.widgetManagerProvider = widgetManagerProvider;
    }

    @Override
    public final NightModeManager get() {
        // Values are fetched in constructor-argument order: context, preferences, then widget
        // manager. Whether a provider hands back a shared or a fresh object is up to that
        // provider.
        return new NightModeManager((Context) this.contextProvider.get(), (Preferences) this.prefsProvider.get(), (WidgetManager) this.widgetManagerProvider.get());
    }
}
