// Stand-in for AppLovin's AppLovinSdkConfiguration (applovin-sdk is not served); not the real ad service.
package com.applovin.sdk;

/** The configuration an initialised SDK reports; the code only logs its arrival. */
public final class AppLovinSdkConfiguration {
}
