/*
 * Implementations read and write these aftercall debug values and give the provider type used for
 * each ad variant.
 */
package unnamed

/** The settings the aftercall's ads debug page changes. */
interface DebugSettingsProvider {
    fun setAdMobReloadEnabled(isAdMobReloadEnabledState: Boolean)
    fun getAdaptiveAdHeightPercentage(): String
    fun setAdaptiveAdHeightPercentage(value: String)
    fun setPreloadAmount(value: String)
    fun setAdMobReloadDelay(value: String)
    fun setPreloadEnabled(isPreloadEnabled: Boolean)
    fun resolveAdType(variant: AdVariant): AdProviderType
}
