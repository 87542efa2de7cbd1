package unnamed

/**
 * Sealed, so a when over these actions can be exhaustive without an else branch.
 */
sealed interface SettingAction {
    object Nothing : SettingAction
    object Empty : SettingAction
    object Cleared : SettingAction
    /**
     * These are not data classes, so two actions with equal payloads are still unequal; match with
     * is and read the field.
     */
    class CodeType(val typeValue: AdProviderType) : SettingAction
    class TypedCode(val typeValue: AdProviderType) : SettingAction
    class TypedRef(val type: AdLoadingType) : SettingAction
    class Value(val value: String) : SettingAction
    class Code(val keyValue: String) : SettingAction
    class FillEnabled(val shouldFill: Boolean) : SettingAction
    class FillAll(val shouldFill: Boolean) : SettingAction
    class FillPartial(val shouldFill: Boolean) : SettingAction
    class FillNone(val shouldFill: Boolean) : SettingAction
    class FillOnce(val shouldFill: Boolean) : SettingAction
    class Preload(val shouldPreload: Boolean) : SettingAction
    class FillBanner(val shouldFill: Boolean) : SettingAction
    class FillInterstitial(val shouldFill: Boolean) : SettingAction
    class FillRewarded(val shouldFill: Boolean) : SettingAction
    class Logs(val logs: String) : SettingAction
    class Title(val value: String) : SettingAction
    class KeyOnly(val keyValue: String) : SettingAction
    class Token(val keyValue: String) : SettingAction
    class Identifier(val keyValue: String) : SettingAction
    class Tag(val keyValue: String) : SettingAction
    class Name(val value: String) : SettingAction
    class Description(val value: String) : SettingAction
    class Message2(val value: String) : SettingAction
    class AdMobReload(val isAdMobReloadEnabled: Boolean) : SettingAction
    /**
     * Dismissed holds no state but is a class, so each instance is distinct and == between two is
     * false; test it with is.
     */
    class Dismissed : SettingAction
    class Label(val value: String) : SettingAction
    class Reference2(val keyValue: String) : SettingAction
    class KeyedString(val keyValue: String) : SettingAction
    class Key2(val keyValue: String) : SettingAction
}
