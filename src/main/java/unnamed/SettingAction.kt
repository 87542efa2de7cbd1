/*
 * Defines a closed set of setting actions: three are data-free singletons, one is a data-free
 * class, and the rest are small classes each carrying one value, which is an AdProviderType, an
 * AdLoadingType, a String or a Boolean. Because the interface is sealed, a `when` expression over
 * SettingAction with no else branch must cover every variant, so adding one makes each such
 * expression handle it.
 */
package unnamed

sealed interface SettingAction {
    /**
     * Nothing, Empty and Cleared are singletons with no data, so `==` and `is` both match them.
     */
    object Nothing : SettingAction
    object Empty : SettingAction
    object Cleared : SettingAction
    class CodeType(val secondaryAdProviderType: AdProviderType) : SettingAction
    class TypedCode(val primaryAdProviderType: AdProviderType) : SettingAction
    class TypedRef(val selectedAdLoadingType: AdLoadingType) : SettingAction
    /**
     * Delays, keys, amounts, thresholds and percentages are held as raw String values, and nothing
     * in these classes parses or checks them.
     */
    class Value(val adMobReloadDelay: String) : SettingAction
    class Code(val adMobNativeKey: String) : SettingAction
    class FillEnabled(val shouldAdMobAdaptiveFill: Boolean) : SettingAction
    class FillAll(val shouldAdMobNativeFill: Boolean) : SettingAction
    class FillPartial(val shouldApplovinMrecFill: Boolean) : SettingAction
    class FillNone(val shouldApplovinFill: Boolean) : SettingAction
    class FillOnce(val shouldAdMobMrecFill: Boolean) : SettingAction
    class Preload(val isPreloadEnabled: Boolean) : SettingAction
    class FillBanner(val shouldGamAdaptiveFill: Boolean) : SettingAction
    class FillInterstitial(val shouldGamMrecFill: Boolean) : SettingAction
    class FillRewarded(val shouldGamFill: Boolean) : SettingAction
    class Logs(val snapshot: String) : SettingAction
    class Title(val initialBackFillDelay: String) : SettingAction
    class KeyOnly(val adMobAdaptiveKey: String) : SettingAction
    class Token(val gamAdaptiveKey: String) : SettingAction
    class Identifier(val gamNativeKey: String) : SettingAction
    class Tag(val applovinNativeKey: String) : SettingAction
    class Name(val backFillDelay: String) : SettingAction
    class Description(val preloadAmount: String) : SettingAction
    class Message2(val failThreshold: String) : SettingAction
    class AdMobReload(val isAdMobReloadEnabled: Boolean) : SettingAction
    /**
     * Dismissed is a class with no fields and no equals override, so two separate instances never
     * compare equal; match it with `is`, not `==`.
     */
    class Dismissed : SettingAction
    class Label(val adaptiveAdHeightPercentage: String) : SettingAction
    class Reference2(val gamMrecKey: String) : SettingAction
    class KeyedString(val applovinMrecKey: String) : SettingAction
    class Key2(val adMobMrecKey: String) : SettingAction
}
