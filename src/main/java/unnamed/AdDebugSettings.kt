package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.AdConfig
import com.calldorado.configs.DebugConfig
import com.calldorado.configs.FeatureConfig
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Implements DebugSettingsProvider on top of the shared debug config. Setters write overrides into
 * it, and the getters read them back, falling back to the aftercall config or to the stored banner
 * zones when no override is set.
 */
class AdDebugSettings(val context: Context) : DebugSettingsProvider {

    val debugConfig: DebugConfig
    private val aftercallConfig: FeatureConfig
    private val adConfig: AdConfig
    private val bannerStore: AdConfigStore
    /**
     * Name of the stored zone whose ad profiles resolveAdType reads when the debug config holds no
     * provider type.
     */
    private val placementKey = "completed_in_phonebook_business_bottom"

    /**
     * All three configs come from the application instance obtained through the given context, so
     * every instance of this class reads and writes the same debug config.
     */
    init {
        val app = CalldoradoApplication.getInstance(context)
        val hostAppConfig = app.configs.hostAppConfig()
        debugConfig = app.configs.debugConfig()
        aftercallConfig = app.configs.aftercallConfig()
        adConfig = app.configs.adConfig()
        bannerStore = AdConfigStore(context)
    }

    override fun setAdMobReloadEnabled(isAdMobReloadEnabledState: Boolean) {
        // The Boolean is stored as the value of a FlagSource entry rather than as a plain flag, so
        // readers of this field must compare it against FlagSource values.
        debugConfig.debugIsAdMobReloadEnabledState = (if (isAdMobReloadEnabledState) FlagSource.ENABLED else FlagSource.DISABLED).value
        debugConfig.saveSetting("debugIsAdMobReloadEnabledState", debugConfig.debugIsAdMobReloadEnabledState, true, false)
        // Each setter follows the same order: assign the field, persist it with saveSetting under
        // a key matching the field name, then call setDebugActive(true).
        debugConfig.setDebugActive(true)
    }

    override fun getAdaptiveAdHeightPercentage(): String {
        val debugValue = debugConfig.debugAdaptiveAdHeightPercentage
        // A blank override, including whitespace only, counts as unset and falls through to the
        // aftercall value, which is turned into a string.
        if (debugValue.isNotBlank()) return debugValue
        return "${aftercallConfig.adaptiveAdHeightPercentage}"
    }

    override fun setAdaptiveAdHeightPercentage(value: String) {
        debugConfig.debugAdaptiveAdHeightPercentage = value
        debugConfig.saveSetting("debugAdaptiveAdHeightPercentage", value, true, false)
        debugConfig.setDebugActive(true)
    }

    override fun setPreloadAmount(value: String) {
        debugConfig.debugPreloadAmount = value
        debugConfig.saveSetting("debugPreloadAmount", value, true, false)
        debugConfig.setDebugActive(true)
    }

    override fun setAdMobReloadDelay(value: String) {
        debugConfig.debugAdMobReloadDelay = value
        debugConfig.saveSetting("debugAdMobReloadDelay", value, true, false)
        debugConfig.setDebugActive(true)
    }

    override fun setPreloadEnabled(isPreloadEnabled: Boolean) {
        debugConfig.debugIsPreloadEnabled = (if (isPreloadEnabled) FlagSource.ENABLED else FlagSource.DISABLED).value
        debugConfig.saveSetting("debugIsPreloadEnabled", debugConfig.debugIsPreloadEnabled, true, false)
        debugConfig.setDebugActive(true)
    }

    /**
     * A debug provider type wins when fromValue recognises it. Otherwise the zone's profile is
     * used: index 0 for PRIMARY and index 1 for any other variant. Its provider prefix and ad size
     * are then mapped to a type.
     */
    override fun resolveAdType(variant: AdVariant): AdProviderType {
        // 1) Check debug config
        val fromDebug = when (variant) {
            AdVariant.PRIMARY -> AdProviderType.fromValue(debugConfig.primaryAdProviderType)
            else -> AdProviderType.fromValue(debugConfig.secondaryAdProviderType)
        }
        // A null from fromValue means the debug field holds no recognised type, so the stored zone
        // is consulted instead.
        if (fromDebug != null) return fromDebug

        // 2) Resolve from the stored banner placement
        val variantIndex = if (variant == AdVariant.PRIMARY) 0 else 1
        val bannerPlacement = bannerStore.zones()
            .find { it.name == placementKey }
            ?: return AdProviderType.Null

        // getOrNull returns Null instead of throwing when the zone lists fewer profiles than the
        // index needs, for example a single profile when a secondary variant is asked for.
        val adProfile = bannerPlacement.adProfileList.getOrNull(variantIndex)
            ?: return AdProviderType.Null

        val provider = adProfile.provider
        val adSize = adProfile.adSize

        // Prefixes are matched case-sensitively and in order. For example, a "dfp" provider with
        // "ADAPTIVE" gives GAM_ADAPTIVE, while an "applovin" provider with "ADAPTIVE" falls to
        // Null because that branch has no adaptive case.
        return when {
            provider.startsWith("applovin") -> when (adSize) {
                "MEDIUM_RECTANGLE" -> AdProviderType.APPLOVIN_MREC
                "NATIVE" -> AdProviderType.APPLOVIN_NATIVE
                else -> AdProviderType.Null
            }
            provider.startsWith("dfp") -> when (adSize) {
                "ADAPTIVE" -> AdProviderType.GAM_ADAPTIVE
                "MEDIUM_RECTANGLE" -> AdProviderType.GAM_MREC
                "NATIVE" -> AdProviderType.GAM_NATIVE
                else -> AdProviderType.Null
            }
            provider.startsWith("admob") -> when (adSize) {
                "ADAPTIVE" -> AdProviderType.ADMOB_ADAPTIVE
                "MEDIUM_RECTANGLE" -> AdProviderType.ADMOB_MREC
                "NATIVE" -> AdProviderType.ADMOB_NATIVE
                else -> AdProviderType.Null
            }
            else -> AdProviderType.Null
        }
    }

    /**
     * Observes ad SDK log lines written to the `cdo_config_debug` SharedPreferences
     * under the key `adSdkDebugLog`. Emits the current log string first and then
     * the full log string on every change.
     */
    fun adSdkDebugLogFlow(): Flow<String> = callbackFlow {
        val prefs = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE)
        // The current value is sent at once, so collectors need not wait for a change. A missing
        // key sends an empty string.
        trySend(prefs.getString("adSdkDebugLog", "") ?: "")
        // The listener fires for any key in the file, so it forwards only changes to the log key.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
            if (key == "adSdkDebugLog") {
                trySend(sp.getString(key, "") ?: "")
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The flow stays open until the collector cancels, and the listener is then unregistered
        // so it does not outlive the collection.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
