package unnamed

/**
 * Numeric fields are strings that callers must parse. Unset keys default to an empty text. By
 * default every provider fills, loading is PARALLEL,
 * APPLOVIN_NATIVE is primary and GAM_NATIVE is secondary.
 */
data class InAppAdsSdkDebugState(
    val preloadAmount: String = "1",
    val failThreshold: String = "2",
    val backFillDelay: String = "1000",
    val initialBackFillDelay: String = "3000",
    val logText: String = "",
    val applovinNativeKey: String = "",
    val gamNativeKey: String = "",
    val gamAdaptiveKey: String = "",
    val adMobNativeKey: String = "",
    val adMobBannerKey: String = "",
    val adMobAdaptiveKey: String = "",
    val appOpenKey: String = "",
    val applovinInterstitialKey: String = "",
    val gamInterstitialKey: String = "",
    val isPreloadEnabled: Boolean = true,
    val isInterstitialPreloadEnabled: Boolean = true,
    val shouldApplovinNativeFill: Boolean = true,
    val shouldGamNativeFill: Boolean = true,
    val shouldGamAdaptiveFill: Boolean = true,
    val shouldAdMobNativeFill: Boolean = true,
    val shouldAdMobBannerFill: Boolean = true,
    val shouldAdMobAdaptiveFill: Boolean = true,
    val shouldAppOpenFill: Boolean = true,
    val shouldApplovinInterstitialFill: Boolean = true,
    val shouldGamInterstitialFill: Boolean = true,
    val selectedAdLoadingType: AdLoadingType = AdLoadingType.PARALLEL,
    val primaryAdProviderType: AdType = AdType.APPLOVIN_NATIVE,
    val secondaryAdProviderType: AdType = AdType.GAM_NATIVE,
)
