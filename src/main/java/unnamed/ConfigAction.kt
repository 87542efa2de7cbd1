/*
 * Defines a closed set of configuration actions in which each class carries one new value for a
 * single setting, typed as String, Boolean, AdLoadingType or AdType, while the three objects carry
 * no data. Because the interface is sealed, a when over ConfigAction can be exhaustive without an
 * else branch, so adding a case makes every such when handle it.
 */
package unnamed

sealed interface ConfigAction {
    class SetHost(val value: String) : ConfigAction
    class SetAppKey(val value: String) : ConfigAction
    class SetPartnerKey(val value: String) : ConfigAction
    class SetRegionKey(val value: String) : ConfigAction
    class SetSessionKey(val value: String) : ConfigAction
    class SetUserKey(val value: String) : ConfigAction
    class SetTrackingKey(val value: String) : ConfigAction
    class SetPlacementKey(val value: String) : ConfigAction
    /**
     * Its value is an AdLoadingType, while SetDisplayFormat and SetFormat below carry an AdType.
     */
    class SetAdType(val value: AdLoadingType) : ConfigAction
    class SetDisplayFormat(val value: AdType) : ConfigAction
    class SetFormat(val value: AdType) : ConfigAction
    class SetVersion(val value: String) : ConfigAction
    class SetLocale(val value: String) : ConfigAction
    class SetAutoPreload(val value: Boolean) : ConfigAction
    class SetPreload(val value: Boolean) : ConfigAction
    class SetEndpoint(val value: String) : ConfigAction
    class SetApiKey(val value: String) : ConfigAction
    class SetCacheKey(val value: String) : ConfigAction
    class SetFillBanner(val value: Boolean) : ConfigAction
    class SetFillNative(val value: Boolean) : ConfigAction
    class SetFillInterstitial(val value: Boolean) : ConfigAction
    class SetFillRewarded(val value: Boolean) : ConfigAction
    class SetFillSplash(val value: Boolean) : ConfigAction
    class SetFillTile(val value: Boolean) : ConfigAction
    class SetFillCard(val value: Boolean) : ConfigAction
    class SetFillPopup(val value: Boolean) : ConfigAction
    class SetFillInline(val value: Boolean) : ConfigAction
    class SetLogs(val value: String) : ConfigAction

    /**
     * These are singleton objects because they need no payload, so match them by identity or with
     * is.
     */
    object ResetState : ConfigAction
    object ClearState : ConfigAction
    object ClearCache : ConfigAction
}
