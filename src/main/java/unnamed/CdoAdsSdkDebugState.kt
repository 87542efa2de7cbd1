package unnamed

/**
 * Numeric settings are kept as text, and the custom ids default to an empty text (unset).
 */
data class CdoAdsSdkDebugState(
    val preloadAmount: String = "1",
    val failThreshold: String = "2",
    val backFillDelay: String = "1000",
    val initialBackFillDelay: String = "3000",
    val adaptiveAdHeightPercentage: String = "60",
    val adMobReloadDelay: String = "60",
    val isAdaptiveAdHeightInputValid: Boolean = true,
    val logText: String = "",
    //custom ids
    val applovinNativeKey: String = "",
    val applovinMrecKey: String = "",
    val gamNativeKey: String = "",
    val gamMrecKey: String = "",
    val gamAdaptiveKey: String = "",
    val adMobNativeKey: String = "",
    val adMobAdaptiveKey: String = "",
    val adMobMrecKey: String = "",
    //feature flags
    val isPreloadEnabled: Boolean = true,
    val shouldApplovinNativeFill: Boolean = true,
    val isAdMobReloadEnabled: Boolean = false,
    val shouldApplovinMrecFill: Boolean = true,
    val shouldGamNativeFill: Boolean = true,
    val shouldGamMrecFill: Boolean = true,
    val shouldGamAdaptiveFill: Boolean = true,
    val shouldAdMobNativeFill: Boolean = true,
    val shouldAdMobAdaptiveFill: Boolean = true,
    val shouldAdMobMrecFill: Boolean = true,
    //ad loading
    val selectedAdLoadingType: AdLoadingType = AdLoadingType.PARALLEL,
    val primaryAdProviderType: AdProviderType = AdProviderType.APPLOVIN_NATIVE,
    val secondaryAdProviderType: AdProviderType = AdProviderType.GAM_NATIVE
)
