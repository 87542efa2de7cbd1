/*
 * Configures and starts the AppLovin SDK with MAX mediation from an AdManagerConfig. initApplovin
 * applies settings and extra parameters first, then privacy flags, and calls initialize last, so
 * all of them are in place before the SDK starts. Consent comes from a shared-preferences flag,
 * and the completion callback only logs.
 */
package com.pelririx.adssdk.ads.manager

import android.content.Context
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.pelririx.logging.sdk.AdbLoggingController

internal fun initApplovin(context: Context, sdkKey: String, config: AdManagerConfig) {
    val initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey, context)
        .setMediationProvider(AppLovinMediationProvider.MAX)
        .build()

    val sdk = AppLovinSdk.getInstance(context).settings
    sdk.isMuted = config.startMuted
    // Comparing with true keeps verbose logging off unless the controller reports exactly true.
    sdk.isVerboseLogging = AdbLoggingController.isLoggingEnabled() == true
    sdk.setExtraParameter(
        "disable_auto_retry_ad_formats",
        "${MaxAdFormat.MREC.label},${MaxAdFormat.BANNER.label},${MaxAdFormat.NATIVE.label}"
    )

    // Added only when the interstitial config has an AppLovin ad unit; otherwise this parameter is
    // not set.
    config.interConfig?.applovinAdUnit?.let { adUnitId ->
        sdk.setExtraParameter("disable_b2b_ad_unit_ids", adUnitId)
    }

    // Check if privacy settings are already set
    if (!AppLovinPrivacySettings.isDoNotSellSet(context)) {
        printFormattedLog("Init", "Applovin", "Do not sell have not been set - setting it to false")
        // Initially assign doNotSell to false if nothing is set
        AppLovinPrivacySettings.setDoNotSell(false, context)
    }
    // Consent is read again from preferences on every call, so a changed stored value takes effect
    // the next time this runs.
    AppLovinPrivacySettings.setHasUserConsent(hasUserConsented(context), context)

    // A second call skips initialization and only reapplies the settings and privacy flags above.
    if (!AppLovinSdk.getInstance(context).isInitialized) {
        AppLovinSdk.getInstance(context).initialize(initConfig, ::appLovinInitDone)
    }
}

// Helper function to check if the user has consented to data collection
private fun hasUserConsented(context: Context): Boolean {
    val preferences = context.getSharedPreferences("prefConsent", Context.MODE_PRIVATE)
    // A missing key returns true, so a user with no stored choice is treated as consenting.
    return preferences.getBoolean("prefConsentValue", true)
}

private fun appLovinInitDone(configuration: AppLovinSdkConfiguration) {
    printFormattedLog("Init", "Applovin", "Init Done")
}
