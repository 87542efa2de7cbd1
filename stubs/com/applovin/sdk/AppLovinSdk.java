// Stand-in for AppLovin's AppLovinSdk (applovin-sdk is not served); not the real ad service.
package com.applovin.sdk;

import android.content.Context;

/** One SDK a process: initialize marks it initialised and reports a configuration at once. */
public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private AppLovinSdkInitializationConfiguration initializationConfiguration;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** The real SDK opens its mediation debugger screen; the stand-in has none and opens nothing. */
    public void showMediationDebugger() {
    }

    /** The real SDK opens its creative debugger screen; the stand-in has none and opens nothing. */
    public void showCreativeDebugger() {
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public boolean isInitialized() {
        return initializationConfiguration != null;
    }

    public AppLovinSdkInitializationConfiguration getInitializationConfiguration() {
        return initializationConfiguration;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        initializationConfiguration = configuration;
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }
}
