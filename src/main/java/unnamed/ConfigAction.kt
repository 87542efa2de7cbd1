package unnamed

/**
 * Sealed, so a `when` over actions can be exhaustive without an else branch.
 */
sealed interface ConfigAction {
    /**
     * Plain classes, not data classes, so two actions with equal values are still unequal.
     */
    class SetHost(val value: String) : ConfigAction
    class SetAppKey(val keyValue: String) : ConfigAction
    class SetPartnerKey(val keyValue: String) : ConfigAction
    class SetRegionKey(val keyValue: String) : ConfigAction
    class SetSessionKey(val keyValue: String) : ConfigAction
    class SetUserKey(val keyValue: String) : ConfigAction
    class SetTrackingKey(val keyValue: String) : ConfigAction
    class SetPlacementKey(val keyValue: String) : ConfigAction
    /**
     * Takes an AdLoadingType, unlike SetDisplayFormat and SetFormat, which both take an AdType.
     */
    class SetAdType(val type: AdLoadingType) : ConfigAction
    class SetDisplayFormat(val typeValue: AdType) : ConfigAction
    class SetFormat(val typeValue: AdType) : ConfigAction
    class SetVersion(val value: String) : ConfigAction
    class SetLocale(val value: String) : ConfigAction
    class SetAutoPreload(val shouldPreload: Boolean) : ConfigAction
    class SetPreload(val shouldPreload: Boolean) : ConfigAction
    class SetEndpoint(val value: String) : ConfigAction
    class SetApiKey(val keyValue: String) : ConfigAction
    class SetCacheKey(val keyValue: String) : ConfigAction
    class SetFillBanner(val shouldFill: Boolean) : ConfigAction
    class SetFillNative(val shouldFill: Boolean) : ConfigAction
    class SetFillInterstitial(val shouldFill: Boolean) : ConfigAction
    class SetFillRewarded(val shouldFill: Boolean) : ConfigAction
    class SetFillSplash(val shouldFill: Boolean) : ConfigAction
    class SetFillTile(val shouldFill: Boolean) : ConfigAction
    class SetFillCard(val shouldFill: Boolean) : ConfigAction
    class SetFillPopup(val shouldFill: Boolean) : ConfigAction
    class SetFillInline(val shouldFill: Boolean) : ConfigAction
    class SetLogs(val logs: String) : ConfigAction

    /**
     * These carry no payload, so each is a single shared instance.
     */
    object ResetState : ConfigAction
    object ClearState : ConfigAction
    object ClearCache : ConfigAction
}
