/*
 * Returns a copy of the receiver in which each override field is taken from DebugConfig. When the
 * config has no usable value, the field falls back to that of a default-constructed state; fields
 * not listed keep the receiver's values.
 */
package unnamed

import com.calldorado.configs.DebugConfig

/** The state with the overrides the debug config holds; an unset ("") override shows the default. */
fun CdoAdsSdkDebugState.updateDebugConfig(config: DebugConfig): CdoAdsSdkDebugState {
    // The fallbacks come from a fresh default state, not from the receiver, so an empty stored
    // value resets a field to its default instead of keeping what was shown.
    val d = CdoAdsSdkDebugState()
    // For example, a stored "5" stays "5", while a stored "" gives the default state's value.
    fun pick(stored: String, default: String) = stored.ifEmpty { default }
    // For the switches, an empty stored string falls back to the default, and any other text is
    // true only when it equals "enabled". The fill flags are copied with no fallback. A loading
    // type or provider value that matches no entry falls back to the default, but a stored "null"
    // matches AdProviderType.Null.
    return copy(
        preloadAmount = pick(config.debugPreloadAmount, d.preloadAmount),
        failThreshold = pick(config.debugFailThreshold, d.failThreshold),
        backFillDelay = pick(config.debugBackFillDelay, d.backFillDelay),
        initialBackFillDelay = pick(config.debugInitialBackFillDelay, d.initialBackFillDelay),
        adaptiveAdHeightPercentage = pick(config.debugAdaptiveAdHeightPercentage, d.adaptiveAdHeightPercentage),
        adMobReloadDelay = pick(config.debugAdMobReloadDelay, d.adMobReloadDelay),
        applovinNativeKey = pick(config.applovinDebugKey, d.applovinNativeKey),
        applovinMrecKey = pick(config.applovinMrecDebugKey, d.applovinMrecKey),
        gamNativeKey = pick(config.gamNativeDebugKey, d.gamNativeKey),
        gamMrecKey = pick(config.gamMrecDebugKey, d.gamMrecKey),
        gamAdaptiveKey = pick(config.gamAdaptiveDebugKey, d.gamAdaptiveKey),
        adMobNativeKey = pick(config.adMobNativeDebugKey, d.adMobNativeKey),
        adMobAdaptiveKey = pick(config.adMobAdaptiveDebugKey, d.adMobAdaptiveKey),
        adMobMrecKey = pick(config.adMobMrecDebugKey, d.adMobMrecKey),
        isPreloadEnabled = config.debugIsPreloadEnabled.ifEmpty { null }?.let { it == FlagSource.ENABLED.value } ?: d.isPreloadEnabled,
        isAdMobReloadEnabled = config.debugIsAdMobReloadEnabledState.ifEmpty { null }?.let { it == FlagSource.ENABLED.value } ?: d.isAdMobReloadEnabled,
        shouldApplovinNativeFill = config.shouldApplovinFill,
        shouldApplovinMrecFill = config.shouldApplovinMrecFill,
        shouldGamNativeFill = config.shouldGamFill,
        shouldGamMrecFill = config.shouldGamMrecFill,
        shouldGamAdaptiveFill = config.shouldGamAdaptiveFill,
        shouldAdMobNativeFill = config.shouldAdMobNativeFill,
        shouldAdMobAdaptiveFill = config.shouldAdMobAdaptiveFill,
        shouldAdMobMrecFill = config.shouldAdMobMrecFill,
        selectedAdLoadingType = AdLoadingType.entries.firstOrNull { it.value == config.debugSelectedAdLoadingType } ?: d.selectedAdLoadingType,
        primaryAdProviderType = AdProviderType.fromValue(config.primaryAdProviderType) ?: d.primaryAdProviderType,
        secondaryAdProviderType = AdProviderType.fromValue(config.secondaryAdProviderType) ?: d.secondaryAdProviderType,
    )
}
