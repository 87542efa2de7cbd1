package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference whose receiver is a DebugViewModel. Each ConfigAction updates the view
 * model's state and mirrors the same value into repo.debugConfig under a fixed string key.
 */
internal class AdConfigEventHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<ConfigAction, Unit> {
    override fun invoke(action: ConfigAction) {
        // The bound receiver is cast without a check, so binding any other receiver type throws
        // ClassCastException on the first invoke.
        val vm = this.receiver as DebugViewModel
        val st = vm.mutableState
        val repo = vm.repository

        // Most branches assign st.value before touching debugConfig, so the UI already shows a
        // value even if the persisted write fails. Any ConfigAction subtype not listed here
        // reaches the else branch and throws.
        when {
            action is ConfigAction.SetFillNative -> {
                // copy() keeps every other state field, so only this one flag changes per action.
                st.value = st.value.copy(shouldAdMobBannerFill = action.value)
                repo.debugConfig.apply {
                    Ajf = action.value
                    // The key literal must match the one used in the ClearCache branch, or a reset
                    // will not clear what is written here.
                    Qre("shouldInAppAdMobBannerFill", Ajf, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetFillInterstitial -> {
                // The state field written is decided here, not by the action's name:
                // SetFillInterstitial updates shouldAdMobNativeFill.
                st.value = st.value.copy(shouldAdMobNativeFill = action.value)
                repo.debugConfig.apply {
                    c_v = action.value
                    Qre("shouldInAppAdMobNativeFill", c_v, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetFillBanner -> {
                st.value = st.value.copy(shouldAdMobAdaptiveFill = action.value)
                repo.debugConfig.apply {
                    DjQ = action.value
                    Qre("shouldInAppAdMobAdaptiveFill", DjQ, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetFillRewarded -> {
                st.value = st.value.copy(shouldAppOpenFill = action.value)
                repo.debugConfig.apply {
                    uY3 = action.value
                    Qre("shouldInAppAppOpenFill", uY3, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetFillSplash -> {
                st.value = st.value.copy(shouldApplovinInterstitialFill = action.value)
                repo.debugConfig.apply {
                    XTW = action.value
                    Qre("shouldInAppApplovinInterstitialFill", XTW, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetFillTile -> {
                st.value = st.value.copy(shouldApplovinNativeFill = action.value)
                repo.debugConfig.apply {
                    nmG = action.value
                    Qre("shouldInAppApplovinNativeFill", nmG, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetFillCard -> {
                st.value = st.value.copy(shouldGamAdaptiveFill = action.value)
                repo.debugConfig.apply {
                    e8k = action.value
                    Qre("shouldInAppGamAdaptiveFill", e8k, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetFillPopup -> {
                st.value = st.value.copy(shouldGamInterstitialFill = action.value)
                repo.debugConfig.apply {
                    Kpi = action.value
                    Qre("shouldInAppGamInterstitialFill", Kpi, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetFillInline -> {
                st.value = st.value.copy(shouldGamNativeFill = action.value)
                repo.debugConfig.apply {
                    XLn = action.value
                    Qre("shouldInAppGamNativeFill", XLn, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetApiKey -> {
                st.value = st.value.copy(applovinNativeKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    // Unlike the fill-flag branches, c0l(true) runs before the key is stored, not
                    // after.
                    c0l(true)
                    o5C = key
                    Qre("inAppApplovinNativeDebugKey", key,true, false)
                }
            }
            action is ConfigAction.SetAppKey -> {
                st.value = st.value.copy(gamNativeKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    c0l(true)
                    M5M = key
                    Qre("inAppGamNativeDebugKey", key,true, false)
                }
            }
            action is ConfigAction.SetRegionKey -> {
                st.value = st.value.copy(gamAdaptiveKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    c0l(true)
                    am9 = key
                    Qre("inAppGamAdaptiveDebugKey", key, true,false)
                }
            }
            action is ConfigAction.SetTrackingKey -> {
                st.value = st.value.copy(adMobNativeKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    c0l(true)
                    X0E = key
                    Qre("inAppAdMobNativeDebugKey", key, true,false)
                }
            }
            action is ConfigAction.SetCacheKey -> {
                st.value = st.value.copy(adMobBannerKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    c0l(true)
                    Xqq = key
                    Qre("inAppAdMobBannerDebugKey", key,true, false)
                }
            }
            action is ConfigAction.SetPlacementKey -> {
                st.value = st.value.copy(adMobAdaptiveKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    c0l(true)
                    QY9 = key
                    Qre("inAppAdMobAdaptiveDebugKey", key, true,false)
                }
            }
            action is ConfigAction.SetSessionKey -> {
                st.value = st.value.copy(appOpenKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    c0l(true)
                    eG6 = key
                    Qre("inAppAppOpenDebugKey", key, true, false)
                }
            }
            action is ConfigAction.SetUserKey -> {
                st.value = st.value.copy(applovinInterstitialKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    c0l(true)
                    Tmi = key
                    Qre("inAppApplovinInterstitialDebugKey", key, true,false)
                }
            }
            action is ConfigAction.SetPartnerKey -> {
                st.value = st.value.copy(gamInterstitialKey = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    c0l(true)
                    css = key
                    Qre("inAppGamInterstitialDebugKey", key, true,false)
                }
            }
            action is ConfigAction.SetFormat -> {
                // The UI state keeps the enum itself, while debugConfig stores only its value
                // string.
                st.value = st.value.copy(primaryAdProviderType = action.value)
                val format = action.value
                repo.debugConfig.apply {
                    // The field is read back through YsE, so Qre receives the same string that was
                    // just assigned.
                    YsE = format.value
                    Qre("inAppPrimaryAdProviderType", YsE, true, false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetDisplayFormat -> {
                st.value = st.value.copy(secondaryAdProviderType = action.value)
                val format = action.value
                repo.debugConfig.apply {
                    d1B = format.value
                    Qre("inAppSecondaryAdProviderType", d1B, true, false)
                    c0l(true)
                }
            }
            // These three actions only delegate to the view model and leave debugConfig and st
            // untouched.
            action is ConfigAction.ClearState -> vm.onOpenApplovinCreativeDebug()
            action is ConfigAction.ResetState -> vm.onOpenApplovinDebug()
            action is ConfigAction.SetLogs -> vm.onShareLogs(action.value)
            // This is the only branch that passes false to c0l, and it does so before any field is
            // reset. Flags go back to true and every string setting goes back to "", including the
            // numeric-looking preload, threshold and delay settings.
            action is ConfigAction.ClearCache -> {
                // Restores every debug override to its default value
                repo.debugConfig.apply {
                    c0l(false)
                    nmG = true
                    Qre("shouldInAppApplovinNativeFill", true, true,false)
                    XLn = true
                    Qre("shouldInAppGamNativeFill", true, true,false)
                    e8k = true
                    Qre("shouldInAppGamAdaptiveFill", true, true,false)
                    c_v = true
                    Qre("shouldInAppAdMobNativeFill", true, true,false)
                    Ajf = true
                    Qre("shouldInAppAdMobBannerFill", true,true, false)
                    DjQ = true
                    Qre("shouldInAppAdMobAdaptiveFill", true,true, false)
                    uY3 = true
                    Qre("shouldInAppAppOpenFill", true, true,false)
                    XTW = true
                    Qre("shouldInAppApplovinInterstitialFill", true,true, false)
                    Kpi = true
                    Qre("shouldInAppGamInterstitialFill", true, true,false)
                    o5C = ""
                    Qre("inAppApplovinNativeDebugKey", "",true, false)
                    M5M = ""
                    Qre("inAppGamNativeDebugKey", "", true,false)
                    am9 = ""
                    Qre("inAppGamAdaptiveDebugKey", "", true,false)
                    X0E = ""
                    Qre("inAppAdMobNativeDebugKey", "", true,false)
                    Xqq = ""
                    Qre("inAppAdMobBannerDebugKey", "",true, false)
                    QY9 = ""
                    Qre("inAppAdMobAdaptiveDebugKey", "", true,false)
                    eG6 = ""
                    Qre("inAppAppOpenDebugKey", "", true,false)
                    Tmi = ""
                    Qre("inAppApplovinInterstitialDebugKey", "", true,false)
                    css = ""
                    Qre("inAppGamInterstitialDebugKey", "", true,false)
                    kIs = ""
                    Qre("inAppDebugPreloadAmount", "",true, false)
                    TmE = ""
                    Qre("inAppDebugFailThreshold", "",true, false)
                    YF2 = ""
                    Qre("inAppDebugBackFillDelay", "", true,false)
                    yPc = ""
                    Qre("inAppDebugInitialBackFillDelay", "", true,false)
                    YsE = ""
                    Qre("inAppPrimaryAdProviderType", "", true,false)
                    d1B = ""
                    Qre("inAppSecondaryAdProviderType", "", true,false)
                    Olc = ""
                    Qre("inAppDebugSelectedAdLoadingType", "", true,false)
                    nbx = ""
                    Qre("inAppDebugIsPreloadEnabledState", "",true, false)
                    pDc = ""
                    Qre("inAppInterstitialPreloadEnabledState", "", true,false)
                }
                // Here the UI state is replaced last, after all debugConfig writes, and it is
                // rebuilt by resetState rather than by a copy of a single field.
                st.value = vm.resetState(st.value)
            }
            action is ConfigAction.SetAdType -> {
                // The selected loading type is stored in the state as received. Only its value
                // string reaches debugConfig under inAppDebugSelectedAdLoadingType.
                st.value = st.value.copy(selectedAdLoadingType = action.value)
                val type = action.value
                repo.debugConfig.apply {
                    Olc = type.value
                    Qre("inAppDebugSelectedAdLoadingType", Olc , true,false)
                    c0l(true)
                }
            }
            // Delay and threshold values stay strings end to end, so whatever text the action
            // carries is stored with no parsing or range check.
            action is ConfigAction.SetEndpoint -> {
                st.value = st.value.copy(backFillDelay = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    YF2 = key
                    Qre("inAppDebugBackFillDelay", key, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetHost -> {
                st.value = st.value.copy(failThreshold = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    TmE = key
                    Qre("inAppDebugFailThreshold", key, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetLocale -> {
                st.value = st.value.copy(initialBackFillDelay = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    yPc = key
                    Qre("inAppDebugInitialBackFillDelay", key,true, false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetAutoPreload -> {
                st.value = st.value.copy(isPreloadEnabled = action.value)
                // The boolean from the action is mapped to a FlagSource entry, and that entry's
                // value string is what gets stored, not the boolean.
                val type = if (action.value) FlagSource.ENABLED else FlagSource.DISABLED
                repo.debugConfig.apply {
                    nbx = type.value
                    Qre("inAppDebugIsPreloadEnabledState", type.value, true,false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetVersion -> {
                // The preload amount is stored as the action's raw value under
                // inAppDebugPreloadAmount, the same key the ClearCache branch resets.
                st.value = st.value.copy(preloadAmount = action.value)
                val key = action.value
                repo.debugConfig.apply {
                    kIs = key
                    Qre("inAppDebugPreloadAmount", key, true, false)
                    c0l(true)
                }
            }
            action is ConfigAction.SetPreload -> {
                st.value = st.value.copy(isInterstitialPreloadEnabled = action.value)
                // The same boolean-to-FlagSource mapping as the auto-preload branch applies here,
                // but it is written under its own key, inAppInterstitialPreloadEnabledState.
                val type = if (action.value) FlagSource.ENABLED else FlagSource.DISABLED
                repo.debugConfig.apply {
                    pDc = type.value
                    Qre("inAppInterstitialPreloadEnabledState", type.value, true, false)
                    c0l(true)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
