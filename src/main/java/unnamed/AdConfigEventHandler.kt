/*
 * Turns debug-screen actions into changes in two places: the view model's observable state and the
 * repository's debugConfig. Each value is assigned to a debugConfig field and then passed to
 * saveSetting under a key spelled the same as that field. The handler is a Kotlin function
 * reference whose bound receiver is the view model, so invoke reads the view model, its
 * mutableState and its repository from that receiver and then dispatches on the ConfigAction
 * subtype. ClearCache turns debug mode off, restores every setting and rebuilds the state through
 * resetState, while three actions only forward to view-model methods.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Extends FunctionReferenceImpl, so the boundReceiver given to the constructor becomes the
 * receiver that invoke reads; arity, owner, name, signature and flags go to the superclass
 * unchanged. Implementing Function1 lets an instance be passed wherever a (ConfigAction) -> Any?
 * callback is expected.
 */
internal class AdConfigEventHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<ConfigAction, Any?> {
    /**
     * Nothing is returned, so callers see the result only through mutableState, the debugConfig
     * fields and whatever saveSetting persists.
     */
    override fun invoke(action: ConfigAction) {
        // The cast needs the reference to have been built with a DebugViewModel as its bound
        // receiver; any other object throws ClassCastException, and a null receiver throws
        // NullPointerException.
        val vm = this.receiver as DebugViewModel
        // State holder and repository are read once, so every branch in this call writes to the
        // same instances.
        val st = vm.mutableState
        val repo = vm.repository

        // This when has no subject and tests with is, so the first matching branch runs; an action
        // type with no branch reaches else and throws NoWhenBranchMatchedException.
        when {
            // Fill-flag branches share one order: copy the state with the new Boolean, assign the
            // debugConfig field, save it, then call setDebugActive(true). SetFillNative drives
            // shouldAdMobBannerFill in state and shouldInAppAdMobBannerFill in config.
            action is ConfigAction.SetFillNative -> {
                st.value = st.value.copy(shouldAdMobBannerFill = action.value)
                repo.debugConfig.apply {
                    shouldInAppAdMobBannerFill = action.value
                    // The value saved is read back from the field just assigned, so it equals
                    // action.value.
                    saveSetting("shouldInAppAdMobBannerFill", shouldInAppAdMobBannerFill, true,false)
                    setDebugActive(true)
                }
            }
            // SetFillInterstitial drives the AdMob native pair, shouldAdMobNativeFill and
            // shouldInAppAdMobNativeFill. The state field, config field and save key must be
            // edited together.
            action is ConfigAction.SetFillInterstitial -> {
                st.value = st.value.copy(shouldAdMobNativeFill = action.value)
                repo.debugConfig.apply {
                    shouldInAppAdMobNativeFill = action.value
                    saveSetting("shouldInAppAdMobNativeFill", shouldInAppAdMobNativeFill, true,false)
                    setDebugActive(true)
                }
            }
            // SetFillBanner drives the AdMob adaptive pair.
            action is ConfigAction.SetFillBanner -> {
                st.value = st.value.copy(shouldAdMobAdaptiveFill = action.value)
                repo.debugConfig.apply {
                    shouldInAppAdMobAdaptiveFill = action.value
                    saveSetting("shouldInAppAdMobAdaptiveFill", shouldInAppAdMobAdaptiveFill, true,false)
                    setDebugActive(true)
                }
            }
            // SetFillRewarded drives the app-open fill flag.
            action is ConfigAction.SetFillRewarded -> {
                st.value = st.value.copy(shouldAppOpenFill = action.value)
                repo.debugConfig.apply {
                    shouldInAppAppOpenFill = action.value
                    saveSetting("shouldInAppAppOpenFill", shouldInAppAppOpenFill, true,false)
                    setDebugActive(true)
                }
            }
            // SetFillSplash drives the AppLovin interstitial fill flag.
            action is ConfigAction.SetFillSplash -> {
                st.value = st.value.copy(shouldApplovinInterstitialFill = action.value)
                repo.debugConfig.apply {
                    shouldInAppApplovinInterstitialFill = action.value
                    saveSetting("shouldInAppApplovinInterstitialFill", shouldInAppApplovinInterstitialFill, true,false)
                    setDebugActive(true)
                }
            }
            // SetFillTile drives the AppLovin native fill flag.
            action is ConfigAction.SetFillTile -> {
                st.value = st.value.copy(shouldApplovinNativeFill = action.value)
                repo.debugConfig.apply {
                    shouldInAppApplovinNativeFill = action.value
                    saveSetting("shouldInAppApplovinNativeFill", shouldInAppApplovinNativeFill, true,false)
                    setDebugActive(true)
                }
            }
            // SetFillCard drives the GAM adaptive fill flag.
            action is ConfigAction.SetFillCard -> {
                st.value = st.value.copy(shouldGamAdaptiveFill = action.value)
                repo.debugConfig.apply {
                    shouldInAppGamAdaptiveFill = action.value
                    saveSetting("shouldInAppGamAdaptiveFill", shouldInAppGamAdaptiveFill, true,false)
                    setDebugActive(true)
                }
            }
            // SetFillPopup drives the GAM interstitial fill flag.
            action is ConfigAction.SetFillPopup -> {
                st.value = st.value.copy(shouldGamInterstitialFill = action.value)
                repo.debugConfig.apply {
                    shouldInAppGamInterstitialFill = action.value
                    saveSetting("shouldInAppGamInterstitialFill", shouldInAppGamInterstitialFill, true,false)
                    setDebugActive(true)
                }
            }
            // SetFillInline drives the GAM native fill flag, the last of the nine fill flags that
            // ClearCache restores to true.
            action is ConfigAction.SetFillInline -> {
                st.value = st.value.copy(shouldGamNativeFill = action.value)
                repo.debugConfig.apply {
                    shouldInAppGamNativeFill = action.value
                    saveSetting("shouldInAppGamNativeFill", shouldInAppGamNativeFill, true,false)
                    setDebugActive(true)
                }
            }
            // Key branches store the string exactly as given, with no trimming or checks in this
            // method. The state holds it in applovinNativeKey and the config holds it in
            // inAppApplovinNativeDebugKey.
            action is ConfigAction.SetApiKey -> {
                st.value = st.value.copy(applovinNativeKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    // Unlike the fill-flag branches, setDebugActive(true) runs before the key is stored, not
                    // after.
                    setDebugActive(true)
                    inAppApplovinNativeDebugKey = key
                    saveSetting("inAppApplovinNativeDebugKey", key,true, false)
                }
            }
            // SetAppKey fills the GAM native key, both in state and in config.
            action is ConfigAction.SetAppKey -> {
                st.value = st.value.copy(gamNativeKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    setDebugActive(true)
                    inAppGamNativeDebugKey = key
                    saveSetting("inAppGamNativeDebugKey", key,true, false)
                }
            }
            // SetRegionKey fills the GAM adaptive key.
            action is ConfigAction.SetRegionKey -> {
                st.value = st.value.copy(gamAdaptiveKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    setDebugActive(true)
                    inAppGamAdaptiveDebugKey = key
                    saveSetting("inAppGamAdaptiveDebugKey", key, true,false)
                }
            }
            // SetTrackingKey fills the AdMob native key.
            action is ConfigAction.SetTrackingKey -> {
                st.value = st.value.copy(adMobNativeKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    setDebugActive(true)
                    inAppAdMobNativeDebugKey = key
                    saveSetting("inAppAdMobNativeDebugKey", key, true,false)
                }
            }
            // SetCacheKey fills the AdMob banner key.
            action is ConfigAction.SetCacheKey -> {
                st.value = st.value.copy(adMobBannerKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    setDebugActive(true)
                    inAppAdMobBannerDebugKey = key
                    saveSetting("inAppAdMobBannerDebugKey", key,true, false)
                }
            }
            // SetPlacementKey fills the AdMob adaptive key.
            action is ConfigAction.SetPlacementKey -> {
                st.value = st.value.copy(adMobAdaptiveKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    setDebugActive(true)
                    inAppAdMobAdaptiveDebugKey = key
                    saveSetting("inAppAdMobAdaptiveDebugKey", key, true,false)
                }
            }
            // SetSessionKey fills the app-open key.
            action is ConfigAction.SetSessionKey -> {
                st.value = st.value.copy(appOpenKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    setDebugActive(true)
                    inAppAppOpenDebugKey = key
                    saveSetting("inAppAppOpenDebugKey", key, true, false)
                }
            }
            // SetUserKey fills the AppLovin interstitial key.
            action is ConfigAction.SetUserKey -> {
                st.value = st.value.copy(applovinInterstitialKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    setDebugActive(true)
                    inAppApplovinInterstitialDebugKey = key
                    saveSetting("inAppApplovinInterstitialDebugKey", key, true,false)
                }
            }
            // SetPartnerKey fills the GAM interstitial key, the last of the nine debug keys that
            // ClearCache empties.
            action is ConfigAction.SetPartnerKey -> {
                st.value = st.value.copy(gamInterstitialKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    setDebugActive(true)
                    inAppGamInterstitialDebugKey = key
                    saveSetting("inAppGamInterstitialDebugKey", key, true,false)
                }
            }
            // The state keeps the whole action.value object, but debugConfig and storage receive
            // only its value property, so the persisted form is that string. As in the fill
            // branches, setDebugActive(true) comes after the save.
            action is ConfigAction.SetFormat -> {
                st.value = st.value.copy(primaryAdProviderType = action.value)
                val format = action.value
                repo.debugConfig.apply {
                    // The field is read back through inAppPrimaryAdProviderType, so saveSetting receives the same string that was
                    // just assigned.
                    inAppPrimaryAdProviderType = format.value
                    saveSetting("inAppPrimaryAdProviderType", inAppPrimaryAdProviderType, true, false)
                    setDebugActive(true)
                }
            }
            // Same pattern as SetFormat, applied to the secondary provider type.
            action is ConfigAction.SetDisplayFormat -> {
                st.value = st.value.copy(secondaryAdProviderType = action.value)
                val format = action.value
                repo.debugConfig.apply {
                    inAppSecondaryAdProviderType = format.value
                    saveSetting("inAppSecondaryAdProviderType", inAppSecondaryAdProviderType, true, false)
                    setDebugActive(true)
                }
            }
            // These three branches change neither the state nor debugConfig; they only delegate to
            // the view model, and SetLogs passes its value along.
            action is ConfigAction.ClearState -> vm.onOpenApplovinCreativeDebug()
            action is ConfigAction.ResetState -> vm.onOpenApplovinDebug()
            action is ConfigAction.SetLogs -> vm.onShareLogs(action.value)
            // This is the only branch that passes false to setDebugActive, and it does so before any field is
            // reset. Flags go back to true and every string setting goes back to "", including the
            // numeric-looking preload, threshold and delay settings.
            action is ConfigAction.ClearCache -> {
                // Restores every debug override to its default value
                repo.debugConfig.apply {
                    setDebugActive(false)
                    // Each field is assigned and then saved as a pair, so the in-memory config and
                    // the stored setting stay in step. Here the literal is saved directly instead
                    // of being read back from the field.
                    shouldInAppApplovinNativeFill = true
                    saveSetting("shouldInAppApplovinNativeFill", true, true,false)
                    shouldInAppGamNativeFill = true
                    saveSetting("shouldInAppGamNativeFill", true, true,false)
                    shouldInAppGamAdaptiveFill = true
                    saveSetting("shouldInAppGamAdaptiveFill", true, true,false)
                    shouldInAppAdMobNativeFill = true
                    saveSetting("shouldInAppAdMobNativeFill", true, true,false)
                    shouldInAppAdMobBannerFill = true
                    saveSetting("shouldInAppAdMobBannerFill", true,true, false)
                    shouldInAppAdMobAdaptiveFill = true
                    saveSetting("shouldInAppAdMobAdaptiveFill", true,true, false)
                    shouldInAppAppOpenFill = true
                    saveSetting("shouldInAppAppOpenFill", true, true,false)
                    shouldInAppApplovinInterstitialFill = true
                    saveSetting("shouldInAppApplovinInterstitialFill", true,true, false)
                    shouldInAppGamInterstitialFill = true
                    saveSetting("shouldInAppGamInterstitialFill", true, true,false)
                    inAppApplovinNativeDebugKey = ""
                    saveSetting("inAppApplovinNativeDebugKey", "",true, false)
                    inAppGamNativeDebugKey = ""
                    saveSetting("inAppGamNativeDebugKey", "", true,false)
                    inAppGamAdaptiveDebugKey = ""
                    saveSetting("inAppGamAdaptiveDebugKey", "", true,false)
                    inAppAdMobNativeDebugKey = ""
                    saveSetting("inAppAdMobNativeDebugKey", "", true,false)
                    inAppAdMobBannerDebugKey = ""
                    saveSetting("inAppAdMobBannerDebugKey", "",true, false)
                    inAppAdMobAdaptiveDebugKey = ""
                    saveSetting("inAppAdMobAdaptiveDebugKey", "", true,false)
                    inAppAppOpenDebugKey = ""
                    saveSetting("inAppAppOpenDebugKey", "", true,false)
                    inAppApplovinInterstitialDebugKey = ""
                    saveSetting("inAppApplovinInterstitialDebugKey", "", true,false)
                    inAppGamInterstitialDebugKey = ""
                    saveSetting("inAppGamInterstitialDebugKey", "", true,false)
                    inAppDebugPreloadAmount = ""
                    saveSetting("inAppDebugPreloadAmount", "",true, false)
                    inAppDebugFailThreshold = ""
                    saveSetting("inAppDebugFailThreshold", "",true, false)
                    inAppDebugBackFillDelay = ""
                    saveSetting("inAppDebugBackFillDelay", "", true,false)
                    inAppDebugInitialBackFillDelay = ""
                    saveSetting("inAppDebugInitialBackFillDelay", "", true,false)
                    // Provider types are cleared to a plain string, which matches the string-only
                    // form that SetFormat and SetDisplayFormat write.
                    inAppPrimaryAdProviderType = ""
                    saveSetting("inAppPrimaryAdProviderType", "", true,false)
                    inAppSecondaryAdProviderType = ""
                    saveSetting("inAppSecondaryAdProviderType", "", true,false)
                    inAppDebugSelectedAdLoadingType = ""
                    saveSetting("inAppDebugSelectedAdLoadingType", "", true,false)
                    // Both preload states are cleared, not set to FlagSource.ENABLED.value or
                    // FlagSource.DISABLED.value as SetAutoPreload and SetPreload would do.
                    inAppDebugIsPreloadEnabledState = ""
                    saveSetting("inAppDebugIsPreloadEnabledState", "",true, false)
                    inAppInterstitialPreloadEnabledState = ""
                    saveSetting("inAppInterstitialPreloadEnabledState", "", true,false)
                }
                // Unlike the other writing branches, the state is replaced only after every
                // setting has been stored. The new state comes from vm.resetState applied to the
                // current value, not from copy.
                st.value = vm.resetState(st.value)
            }
            // Like SetFormat, the state keeps the action.value object, while the config and
            // storage get its value string.
            action is ConfigAction.SetAdType -> {
                st.value = st.value.copy(selectedAdLoadingType = action.value)
                val type = action.value
                repo.debugConfig.apply {
                    inAppDebugSelectedAdLoadingType = type.value
                    // The value is read back from the field that was just assigned, so the saved
                    // string equals type.value.
                    saveSetting("inAppDebugSelectedAdLoadingType", inAppDebugSelectedAdLoadingType , true,false)
                    setDebugActive(true)
                }
            }
            // SetEndpoint sets the back-fill delay. The value stays a string from the state
            // through storage and is not parsed here.
            action is ConfigAction.SetEndpoint -> {
                st.value = st.value.copy(backFillDelay = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    inAppDebugBackFillDelay = key
                    saveSetting("inAppDebugBackFillDelay", key, true,false)
                    setDebugActive(true)
                }
            }
            // SetHost sets the fail threshold, again as an unparsed string.
            action is ConfigAction.SetHost -> {
                st.value = st.value.copy(failThreshold = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    inAppDebugFailThreshold = key
                    saveSetting("inAppDebugFailThreshold", key, true,false)
                    setDebugActive(true)
                }
            }
            // SetLocale sets the initial back-fill delay.
            action is ConfigAction.SetLocale -> {
                st.value = st.value.copy(initialBackFillDelay = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    inAppDebugInitialBackFillDelay = key
                    saveSetting("inAppDebugInitialBackFillDelay", key,true, false)
                    setDebugActive(true)
                }
            }
            // The state keeps the Boolean, but the setting stores a FlagSource value. For example,
            // true saves FlagSource.ENABLED.value and false saves FlagSource.DISABLED.value.
            action is ConfigAction.SetAutoPreload -> {
                st.value = st.value.copy(isPreloadEnabled = action.value)
                val type = if (action.value) FlagSource.ENABLED else FlagSource.DISABLED
                repo.debugConfig.apply {
                    inAppDebugIsPreloadEnabledState = type.value
                    // Saves type.value directly, which is the same value the field was just given.
                    saveSetting("inAppDebugIsPreloadEnabledState", type.value, true,false)
                    setDebugActive(true)
                }
            }
            // SetVersion sets the preload amount as a string in both the state and the config.
            action is ConfigAction.SetVersion -> {
                st.value = st.value.copy(preloadAmount = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    inAppDebugPreloadAmount = key
                    saveSetting("inAppDebugPreloadAmount", key, true, false)
                    setDebugActive(true)
                }
            }
            // Same Boolean-to-FlagSource mapping as SetAutoPreload, applied to the interstitial
            // preload state.
            action is ConfigAction.SetPreload -> {
                st.value = st.value.copy(isInterstitialPreloadEnabled = action.value)
                val type = if (action.value) FlagSource.ENABLED else FlagSource.DISABLED
                repo.debugConfig.apply {
                    inAppInterstitialPreloadEnabledState = type.value
                    saveSetting("inAppInterstitialPreloadEnabledState", type.value, true, false)
                    setDebugActive(true)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
