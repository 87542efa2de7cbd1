// Stand-in for AppLovin's AppLovinSdkSettings (applovin-sdk is not served); not the real ad service.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

/** The settings the SDK is given: muted, verbose logging and extra parameters. */
public final class AppLovinSdkSettings {
    private boolean muted;
    private boolean verboseLogging;
    private final Map<String, String> extraParameters = new HashMap<>();

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
