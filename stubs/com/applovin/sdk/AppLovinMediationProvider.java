// Stand-in for AppLovin's AppLovinMediationProvider (applovin-sdk is not served); not the real ad service.
package com.applovin.sdk;

/** Names of the mediation providers. */
public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}
