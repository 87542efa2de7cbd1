/*
 * Each setting is read once from the debug store when the object is built and then lives in a
 * plain field. Assigning a field changes only this object; the value survives only if it is also
 * written under the same key through setDebugActive or saveSetting. In an untouched store every
 * fill switch is on and every text setting is an empty string.
 */
package com.calldorado.configs

import android.content.Context

/**
 * Settings of the SDK's debug screens ("cdo_config_debug"): the ads SDK's overrides (keys, fill
 * switches, loading settings) of the aftercall ads and of the in-app ads, and the debug mode they
 * turn on. Each value is kept under the name of its field.
 */
class DebugConfig(context: Context) : BaseConfig(context) {
    /**
     * This block must stay above the fields, because Kotlin runs init blocks and property
     * initializers in source order and every field below reads prefs, which would still be unset
     * otherwise.
     */
    init {
        prefs = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE)
    }

    /**
     * Read from the store on each call instead of being cached, so a saved change shows at once;
     * false when the key is absent.
     */
    fun isAlternateLayoutEnabled(): Boolean = prefs.getBoolean("alternateLayout", false)

    /** On after any edit on the ads debug page, off after its reset ("debugConfig"). */
    var debugMode = prefs.getBoolean("debugConfig", false)

    /**
     * The field and the stored key are set together and the write is committed to the local store,
     * so the next DebugConfig built reads the same value.
     */
    fun setDebugActive(active: Boolean) {
        debugMode = active
        saveValue("debugConfig", active, true, false)
    }

    /** Whether the SDK's requests are written to the network log, switched on the debug configs page. */
    var networkLogEnabled = prefs.getBoolean("networkLogEnabled", false)

    /**
     * Passes straight to BaseConfig.saveValue: isGlobally picks "cdo_config_global" over
     * "cdo_config_debug", a null value removes the key, and no field here is updated.
     */
    fun saveSetting(key: String, value: Any?, isCommit: Boolean, isGlobally: Boolean) =
        saveValue(key, value, isCommit, isGlobally)

    /**
     * A missing fill switch counts as on, so that ad type fills until the debug page stores false.
     */
    private fun flag(key: String) = prefs.getBoolean(key, true)
    /**
     * A missing key or a stored null both give an empty string, so these fields are never null.
     */
    private fun text(key: String) = prefs.getString(key, "") ?: ""

    // The aftercall ads (ads debug page)
    var shouldApplovinFill = flag("shouldApplovinFill")
    var shouldApplovinMrecFill = flag("shouldApplovinMrecFill")
    var shouldGamFill = flag("shouldGamFill")
    var shouldGamMrecFill = flag("shouldGamMrecFill")
    var shouldGamAdaptiveFill = flag("shouldGamAdaptiveFill")
    var shouldAdMobNativeFill = flag("shouldAdMobNativeFill")
    var shouldAdMobAdaptiveFill = flag("shouldAdMobAdaptiveFill")
    var shouldAdMobMrecFill = flag("shouldAdMobMrecFill")
    var applovinDebugKey = text("applovinDebugKey")
    var applovinMrecDebugKey = text("applovinMrecDebugKey")
    var gamNativeDebugKey = text("gamNativeDebugKey")
    var gamMrecDebugKey = text("gamMrecDebugKey")
    var gamAdaptiveDebugKey = text("gamAdaptiveDebugKey")
    var adMobNativeDebugKey = text("adMobNativeDebugKey")
    var adMobAdaptiveDebugKey = text("adMobAdaptiveDebugKey")
    var adMobMrecDebugKey = text("adMobMrecDebugKey")
    var primaryAdProviderType = text("primaryAdProviderType")
    var secondaryAdProviderType = text("secondaryAdProviderType")
    var debugSelectedAdLoadingType = text("debugSelectedAdLoadingType")
    /**
     * Counts, delays and percentages are kept as strings, so any numeric use must parse them and
     * handle the empty default.
     */
    var debugPreloadAmount = text("debugPreloadAmount")
    var debugFailThreshold = text("debugFailThreshold")
    var debugBackFillDelay = text("debugBackFillDelay")
    var debugInitialBackFillDelay = text("debugInitialBackFillDelay")
    var debugAdMobReloadDelay = text("debugAdMobReloadDelay")
    var debugAdaptiveAdHeightPercentage = text("debugAdaptiveAdHeightPercentage")
    var debugIsPreloadEnabled = text("debugIsPreloadEnabled")
    var debugIsAdMobReloadEnabledState = text("debugIsAdMobReloadEnabledState")

    // The in-app ads
    var shouldInAppApplovinNativeFill = flag("shouldInAppApplovinNativeFill")
    var shouldInAppGamNativeFill = flag("shouldInAppGamNativeFill")
    var shouldInAppGamAdaptiveFill = flag("shouldInAppGamAdaptiveFill")
    var shouldInAppAdMobNativeFill = flag("shouldInAppAdMobNativeFill")
    var shouldInAppAdMobBannerFill = flag("shouldInAppAdMobBannerFill")
    var shouldInAppAdMobAdaptiveFill = flag("shouldInAppAdMobAdaptiveFill")
    var shouldInAppAppOpenFill = flag("shouldInAppAppOpenFill")
    var shouldInAppApplovinInterstitialFill = flag("shouldInAppApplovinInterstitialFill")
    var shouldInAppGamInterstitialFill = flag("shouldInAppGamInterstitialFill")
    var inAppApplovinNativeDebugKey = text("inAppApplovinNativeDebugKey")
    var inAppGamNativeDebugKey = text("inAppGamNativeDebugKey")
    var inAppGamAdaptiveDebugKey = text("inAppGamAdaptiveDebugKey")
    var inAppAdMobNativeDebugKey = text("inAppAdMobNativeDebugKey")
    var inAppAdMobBannerDebugKey = text("inAppAdMobBannerDebugKey")
    var inAppAdMobAdaptiveDebugKey = text("inAppAdMobAdaptiveDebugKey")
    var inAppAppOpenDebugKey = text("inAppAppOpenDebugKey")
    var inAppApplovinInterstitialDebugKey = text("inAppApplovinInterstitialDebugKey")
    var inAppGamInterstitialDebugKey = text("inAppGamInterstitialDebugKey")
    var inAppDebugPreloadAmount = text("inAppDebugPreloadAmount")
    var inAppDebugFailThreshold = text("inAppDebugFailThreshold")
    var inAppDebugBackFillDelay = text("inAppDebugBackFillDelay")
    var inAppDebugInitialBackFillDelay = text("inAppDebugInitialBackFillDelay")
    var inAppPrimaryAdProviderType = text("inAppPrimaryAdProviderType")
    var inAppSecondaryAdProviderType = text("inAppSecondaryAdProviderType")
    var inAppDebugSelectedAdLoadingType = text("inAppDebugSelectedAdLoadingType")
    var inAppDebugIsPreloadEnabledState = text("inAppDebugIsPreloadEnabledState")
    var inAppInterstitialPreloadEnabledState = text("inAppInterstitialPreloadEnabledState")

    // Billing and aftercall values shown on the debug settings page
    @JvmField var ownedItems = prefs.getString("ownedItems", "") ?: ""
    @JvmField var activeSubs = prefs.getString("activeSubs", "") ?: ""
    @JvmField var skuFromApp = prefs.getString("skuFromApp", "") ?: ""
}
