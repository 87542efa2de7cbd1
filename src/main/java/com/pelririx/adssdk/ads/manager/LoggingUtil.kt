/*
 * Writes the ad manager's startup configuration and consent state to the debug log. logConfig runs
 * a fixed sequence of section printers. Each one emits lines under topic "Init" and format
 * "Config" and ends with a divider, and the whole run sits between a start banner and a raw dump
 * with an end marker. logConsent builds a ConsentLog from the default SharedPreferences and the
 * AppLovin privacy settings, logs the AppLovin and GAM lines, then logs the IAB TCF keys from the
 * same preferences. Every line passes through printFormattedLog, so the log tag and message layout
 * are set in one place.
 */
package com.pelririx.adssdk.ads.manager

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.applovin.sdk.AppLovinPrivacySettings
import com.pelririx.adssdk.ads.model.ads.ADMOB_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.ADMOB_MREC
import com.pelririx.adssdk.ads.model.ads.ADMOB_NATIVE
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_MREC
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_NATIVE
import com.pelririx.adssdk.ads.model.ads.AdLoadingMode
import com.pelririx.adssdk.ads.model.ads.AdProvider
import com.pelririx.adssdk.ads.model.ads.GAM_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.GAM_MREC
import com.pelririx.adssdk.ads.model.ads.GAM_NATIVE
import com.pelririx.adssdk.ads.model.ads.Parallel
import com.pelririx.adssdk.ads.model.ads.Sequential
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.pelririx.adssdk.ads.model.logs.consent.ConsentLog
import com.pelririx.logging.sdk.ALog

/**
 * The order of these calls is the order the sections appear in the log. printInitialConfigInfo
 * writes the opening banner and printConfigEndInfo writes the closing marker, so they must stay
 * first and last.
 */
internal fun logConfig(config: AdManagerConfig) {
    with(config) {
        printInitialConfigInfo(this)
        printAppLoadingInfo(this)
        printApplovinConfig(this)
        printGamConfig(this)
        printAdMobConfig(this)
        printInterstitialConfig(this)
        printAppOpenAdConfig(this)
        printConfigEndInfo(this)
    }
}

/**
 * Logs run in the order AppLovin, GAM, TCF. getConsentLog stores null for absent GAM keys, and
 * Kotlin string templates print that as "null", so an unset key can be told apart from a stored 0.
 */
internal fun logConsent(context: Context) = with(getConsentLog(context)) {
    printFormattedLog(
        "Init",
        "Applovin",
        "has DoNotSell  been set: $aplHasDoNotSellBeenSet " +
            "-- DoNotSell value: $aplDoNotSellValue -- has UserConsent: $aplHasUserConsent "
    )
    val gadRdpOrEmpty = gadRdp
    val gadConsentCookie = gadConsentCookies
    printFormattedLog("Init", "GAM", "Consent: gad_rdp: $gadRdpOrEmpty -- gad consent cookies: $gadConsentCookie")
    printTcfLogs(context)
}

private fun printInitialConfigInfo(config: AdManagerConfig) {
    printFormattedLog("Init", "Config", "******* Started with config ********")
    printFormattedLog("Init", "Config", "Sdk Version: 1.3.0.136-SNAPSHOT")
    // Falls back to "None" for a null, empty or whitespace-only note, so a note of "   " logs as
    // "Note: None".
    val note = config.run { if (additionalNote.isNullOrBlank()) "None" else additionalNote }
    printFormattedLog("Init", "Config", "Note: $note")
    printDividerLine()
}

private fun printAppLoadingInfo(config: AdManagerConfig) {
    printFormattedLog("Init", "Config", "Ad loading mode: ${getAdLoadingName(config.adLoadingMode)}")
    printFormattedLog("Init", "Config", "Primary Provider: ${getAdProviderName(config.primaryAdProvider)}")
    printFormattedLog("Init", "Config", "Secondary Provider: ${getAdProviderName(config.secondaryAdProvider)}")
    with(config) {
        printFormattedLog(
            "Init",
            "Config",
            "Preloading Enabled: $preloadingEnabled - " +
                "Preload Amount: $preloadAmount - Fail Threshold: $failThreshold"
        )
    }
    // Both delays come from the nested backFillDelay object and are printed as stored, with no
    // unit conversion.
    val backFillDelay = config.backFillDelay.backFillDelay
    val initialBackFillDelay = config.backFillDelay.initialBackFillDelay
    printFormattedLog(
        "Init",
        "Config",
        "Backfill delay: $backFillDelay - Initial delay: $initialBackFillDelay"
    )
    printFormattedLog("Init", "Config", "Ads Started Muted: ${config.startMuted}")
    printDividerLine()
}

private fun printApplovinConfig(config: AdManagerConfig) {
    // Safe calls mean a missing applovinConfig logs "null" for all three values instead of
    // throwing. The GAM, AdMob and interstitial sections behave the same way.
    printFormattedLog("Init", "Config", "Applovin SDK Key: ${config.applovinConfig?.applovinSdkKey}")
    printFormattedLog("Init", "Config", "Applovin NATIVE ad unit: ${config.applovinConfig?.nativeAdUnit}")
    printFormattedLog("Init", "Config", "Applovin MREC ad unit: ${config.applovinConfig?.mrecAdUnit}")
    printDividerLine()
}

private fun printGamConfig(config: AdManagerConfig) {
    printFormattedLog("Init", "Config", "GAM NATIVE ad unit: ${config.gamConfig?.nativeAdUnit}")
    printFormattedLog("Init", "Config", "GAM MREC ad unit: ${config.gamConfig?.MRECAdUnit}")
    printFormattedLog("Init", "Config", "GAM ADAPTIVE INLINE BANNER ad unit: ${config.gamConfig?.adaptiveInlineAdUnit}")
    printDividerLine()
}

private fun printAdMobConfig(config: AdManagerConfig) {
    printFormattedLog("Init", "Config", "AdMob NATIVE ad unit: ${config.adMobConfig?.nativeAdUnit}")
    printFormattedLog("Init", "Config", "AdMob MREC ad unit: ${config.adMobConfig?.adMobMrecAdUnit}")
    printFormattedLog(
        "Init",
        "Config",
        "AdMob ADAPTIVE INLINE BANNER ad unit: ${config.adMobConfig?.adMobAdaptiveInlineAdUnit}"
    )
    printFormattedLog(
        "Init",
        "Config",
        "AdMob ADAPTIVE ANCHOR BANNER ad unit: ${config.adMobConfig?.adMobAdaptiveAnchorAdUnit}"
    )
    printDividerLine()
}

private fun printInterstitialConfig(config: AdManagerConfig) {
    printFormattedLog("Init", "Config", "INTERSTITIAL preloading: ${config.interConfig?.preloading}")
    printFormattedLog("Init", "Config", "INTERSTITIAL Applovin ad unit: ${config.interConfig?.applovinAdUnit}")
    printFormattedLog("Init", "Config", "INTERSTITIAL GAM ad unit: ${config.interConfig?.gamAdUnit}")
    printDividerLine()
}

private fun printAppOpenAdConfig(config: AdManagerConfig) {
    val aoaAdUnit = config.appOpenAdAdUnit
    printFormattedLog("Init", "Config", "AOA ad unit: $aoaAdUnit")
    printDividerLine()
}

private fun printConfigEndInfo(config: AdManagerConfig) {
    // The dump uses the config's toString, so what appears here depends on how AdManagerConfig
    // renders itself.
    printFormattedLog("Init", "Config", "Raw config: $config")
    printFormattedLog("Init", "Config", "************ CONFIG END ************")
}

/**
 * The divider is logged under the same Init/Config prefix, so it reads "Init Config - ----..."
 * like the section lines around it.
 */
private fun printDividerLine() {
    printFormattedLog("Init", "Config", "--------------------------------")
}

/**
 * Because this when is used as an expression, it must cover every AdProvider case. Adding a
 * provider fails to compile until a label is added here, and a null provider logs as "Null".
 */
private fun getAdProviderName(data: AdProvider?): String = when (data) {
    APPLOVIN_NATIVE -> "Applovin NATIVE"
    APPLOVIN_MREC -> "Applovin MREC"
    GAM_NATIVE -> "GAM NATIVE"
    GAM_ADAPTIVE -> "GAM ADAPTIVE INLINE BANNER"
    GAM_MREC -> "GAM MREC"
    ADMOB_NATIVE -> "AdMob NATIVE"
    ADMOB_MREC -> "AdMob MREC"
    ADMOB_ADAPTIVE -> "AdMob ADAPTIVE INLINE BANNER"
    null -> "Null"
}

/**
 * The defaults "Not set" and -9999 mark keys that were never written. Any exception while reading
 * is caught and logged as a single line, so the failure does not propagate to logConsent's caller.
 * For example, a key stored with another type makes getString or getInt throw ClassCastException.
 */
private fun printTcfLogs(context: Context) {
    try {
        getSharedPreferences(context).apply {
            val tcfString = getString("IABTCF_TCString", "Not set")
            val tcfAdditionalConsent = getString("IABTCF_AddtlConsent", "Not set")
            val gdprApplies = getInt("IABTCF_gdprApplies", -9999)
            val purposeOneTreatment = getInt("IABTCF_PurposeOneTreatment", -9999)
            val vendorConsent = getString("IABTCF_VendorConsents", "Not set")
            val vendorLegitimateInterest = getString("IABTCF_VendorLegitimateInterests", "Not set")
            val purposeConsent = getString("IABTCF_PurposeConsents", "Not set")
            val purposeLegitimateInterest = getString("IABTCF_PurposeLegitimateInterests", "Not set")
            val consentStringsLog = "Gdpr applies: $gdprApplies -- purpose treatment: $purposeOneTreatment" +
                " -- vendor consent: $vendorConsent  -- legitimate interest: $vendorLegitimateInterest " +
                " -- purpose consent: $purposeConsent " +
                " --  purpose legitimate interest: $purposeLegitimateInterest"
            printFormattedLog("Init", "TCF", consentStringsLog)
            printFormattedLog("Init", "TCF", "TcfString: $tcfString")
            printFormattedLog("Init", "TCF", "Tcf Additional Consent: $tcfAdditionalConsent")
        }
    } catch (e: Exception) {
        // just logging
        printFormattedLog("Init", "TCF", "Tcf Could not print Tcf String with error: $e")
    }
}

/**
 * getConsentLog and printTcfLogs both read this default preferences file. The suppression covers
 * the deprecated android.preference.PreferenceManager.
 */
@Suppress("DEPRECATION")
private fun getSharedPreferences(context: Context): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(context)

/**
 * Like getAdProviderName, this when is exhaustive, so a new AdLoadingMode needs a branch here
 * before the code compiles.
 */
private fun getAdLoadingName(data: AdLoadingMode): String = when (data) {
    Sequential -> "Sequential"
    Parallel -> "Parallel"
}

internal fun printFormattedLog(topic: String, format: String, msg: String) {
    // For example, topic "Init", format "GAM" and msg "x" log "Init GAM - x" at debug level under
    // tag "AVAds".
    ALog.d("AVAds", "$topic $format - $msg")
}

internal fun getConsentLog(context: Context): ConsentLog {
    // Absent keys map to null rather than to the -999 or -99 defaults, so those defaults never
    // appear for an unset key. The three AppLovin flags come straight from AppLovinPrivacySettings
    // for the given context.
    val sharedPreferences = getSharedPreferences(context)
    // Values are only read when the key has actually been stored
    return ConsentLog(
        gadRdp = if (sharedPreferences.contains("gad_rdp")) sharedPreferences.getInt("gad_rdp", -999) else null,
        gadConsentCookies = if (sharedPreferences.contains("gad_has_consent_for_cookies")) {
            sharedPreferences.getInt("gad_has_consent_for_cookies", -99)
        } else {
            null
        },
        aplHasDoNotSellBeenSet = AppLovinPrivacySettings.isDoNotSellSet(context),
        aplDoNotSellValue = AppLovinPrivacySettings.isDoNotSell(context),
        aplHasUserConsent = AppLovinPrivacySettings.hasUserConsent(context)
    )
}
