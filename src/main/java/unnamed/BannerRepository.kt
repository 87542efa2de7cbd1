/*
 * Picks the ad type for each banner variant and exposes the inAppAdSdkDebugLog preference as a
 * Flow. resolveAdType checks the override values in DebugConfig first and falls back to the
 * profile list of the stored zone named in_app_one. debugLogFlow bridges SharedPreferences change
 * callbacks into a cold Flow. Both depend on configuration obtained from the CalldoradoApplication
 * instance for the given context.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.DebugConfig
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class BannerRepository(private val context: Context) : Marker {
    private val calldoradoApp = CalldoradoApplication.getInstance(context)
    private val hostAppConfig = calldoradoApp.configs.hostAppConfig()
    val debugConfig: DebugConfig = calldoradoApp.configs.debugConfig()
    private val aftercall = calldoradoApp.configs.aftercallConfig()
    private val sp = context.getSharedPreferences("calldorado.banners", Context.MODE_PRIVATE)

    private val store = AdConfigStore(context)
    /**
     * A non-null result from AdType.fromValue on the debug override wins outright. Otherwise the
     * variant picks a profile index in the in_app_one zone. For example, SECONDARY_50cm with no
     * override reads profile 1, and a provider of dfp_x with adSize ADAPTIVE gives GAM_ADAPTIVE. A
     * missing zone, a missing profile, an unknown provider or an unmatched size all end in
     * AdType.Null, never null.
     */
    fun resolveAdType(variant: AdVariant): AdType =
        when (variant) {
            AdVariant.PRIMARY -> AdType.fromValue(debugConfig.inAppPrimaryAdProviderType)
            AdVariant.SECONDARY_50cm -> AdType.fromValue(debugConfig.inAppSecondaryAdProviderType)
        }
            ?: run {
                val profileIndex = when (variant) {
                    AdVariant.PRIMARY -> 0
                    AdVariant.SECONDARY_50cm -> 1
                }
                store.zones().firstOrNull {
                    it.name == "in_app_one"
                }?.let { zone: AdZone ->
                    zone.adProfileList.getOrNull(profileIndex)?.let { profile ->
                        when {
                            // Applovin profiles map only for NATIVE; an applovin ADAPTIVE profile
                            // falls through to AdType.Null.
                            profile.provider.startsWith("applovin") -> {
                                if (profile.adSize == "NATIVE") AdType.APPLOVIN_NATIVE else null
                            }

                            profile.provider.startsWith("dfp") -> {
                                if (profile.adSize == "NATIVE") AdType.GAM_NATIVE else if (profile.adSize == "ADAPTIVE") AdType.GAM_ADAPTIVE else null
                            }

                            profile.provider.startsWith("admob") -> {
                                if (profile.adSize == "NATIVE") AdType.ADMOB_NATIVE else if (profile.adSize == "ADAPTIVE") AdType.ADMOB_ADAPTIVE else null
                            }

                            else -> null
                        }
                    }
                } ?: AdType.Null
            }

    /**
     * Emits the current log text first, then each later value for that key; a missing value is
     * sent as an empty string.
     */
    fun debugLogFlow(): Flow<String> = callbackFlow {
        val cdoSp = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE)
        trySend(cdoSp.getString("inAppAdSdkDebugLog", "") ?: "")
        val l = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == "inAppAdSdkDebugLog") trySend(prefs.getString(key, "") ?: "")
        }
        cdoSp.registerOnSharedPreferenceChangeListener(l)

        // Keeps the flow open until the collector cancels, and only then removes the listener; the
        // lambda also keeps l referenced for that whole time.
        awaitClose { cdoSp.unregisterOnSharedPreferenceChangeListener(l) }
    }
}
