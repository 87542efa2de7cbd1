/*
 * Drives optional third-party libraries from the SDK configuration. runThirdPartyLibraries first
 * builds a Config snapshot through createState, then hands it to the manager cached in
 * ThirdPartyHolder. disableAllThirdParties tells that same manager to deactivate. When no manager
 * has been cached yet, both methods log an error and do not throw. reportLocationPermissions is
 * separate: it reads the current location grants and sends one event per finding to two analytics
 * sinks.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.logging.sdk.ALog
import com.calldorado.configs.Configs
import com.calldorado.util.IntentUtil
import com.calldorado.util.Util
import kotlin.UninitializedPropertyAccessException

object ThirdPartyApi {

    @JvmStatic
    fun runThirdPartyLibraries(context: Context, config: Configs) {
        // Nothing runs unless Util.processEqualsPackageName reports true, so other processes
        // neither build state nor reach the manager.
        if (!Util.processEqualsPackageName(context)) {
            return
        }

        try {
            // The state is built before the manager lookup, so createState still runs when no
            // manager is cached. Only UninitializedPropertyAccessException is caught here; any
            // other failure from createState, logger or activate propagates to the caller.
            val thirdPartyState = createState(context, config)
            val thirdPartyManager = ThirdPartyHolder.cachedValue
                ?: throw UninitializedPropertyAccessException(
                    "thirdPartyManager is not initialized. Please initialize it before calling processThirdPartyState()."
                )
            thirdPartyManager.logger("runThirdPartyLibraries")
            // logger is called before activate, so the log line is written even if activation then
            // throws.
            thirdPartyManager.activate(context, thirdPartyState)
        } catch (e: UninitializedPropertyAccessException) {
            ALog.e("ThirdPartyApi", "runThirdPartyLibraries: ${e.message}")
        }
    }

    @JvmStatic
    fun createState(context: Context, cdoConfig: Configs): Config {
        val umlautConfig = UmlautConfig(
            cdoConfig.communicationConfig.umlautConnectivityTest,
            cdoConfig.communicationConfig.umlautCoverageMapper,
            cdoConfig.communicationConfig.umlautVoice,
            cdoConfig.communicationConfig.umlautAppUsage,
            cdoConfig.communicationConfig.umlautTrafficAnalyzer,
            cdoConfig.communicationConfig.umlautWifiScan,
            cdoConfig.communicationConfig.umlautBackgroundTest,
            cdoConfig.communicationConfig.umlautTraceRoute,
        )

        val isUmlautEnabled = cdoConfig
            .communicationConfig
            .umlautEnabled

        // Consent counts only when both the EULA and the privacy policy were accepted, and the EEA terms
        val isConsentAgreed = cdoConfig.clientConfig.hasAcceptedOptin() && cdoConfig.clientConfig
            .eeaTermsAccepted

        // Unlike isConsentAgreed, this is the opt-in flag alone with no EEA condition, so it can
        // be true while consent is false.
        val isCfgCalldoradoAccepted = cdoConfig.clientConfig.optInAccepted

        return Config(
            umlautConfig,
            isUmlautEnabled,
            isConsentAgreed,
            isCfgCalldoradoAccepted,
        )
    }

    @JvmStatic
    fun disableAllThirdParties() {
        try {
            // Same guard as in runThirdPartyLibraries: without a cached manager, deactivation is
            // skipped and only an error is logged.
            val thirdPartyManager = ThirdPartyHolder.cachedValue
                ?: throw UninitializedPropertyAccessException(
                    "thirdPartyManager is not initialized. Please initialize it before calling disableThirdParties()."
                )
            thirdPartyManager.deactivate()
        } catch (e: UninitializedPropertyAccessException) {
            ALog.e("ThirdPartyApi", "disableAllThirdParties: ${e.message}")
        }

    }


    @JvmStatic
    fun reportLocationPermissions(context: Context) {
        val allowsCoarse = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val allowsFine = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Either foreground grant counts as location access, and this flag alone decides whether
        // the background result is reported below.
        val allowsLocation = allowsFine || allowsCoarse
        val allowsBackground = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Coarse and fine are reported independently, so a user with both grants yields both
        // events. Each finding goes to the stats dispatcher and to IntentUtil under the same event
        // name.
        if (allowsCoarse) {
            CalldoradoStats.dispatchCDOEvent(context, "location_permission_coarse")
            IntentUtil.sendFirebaseEventIfPossibleExtended(
                context, "location_permission_coarse", "", null
            )
        }
        if (allowsFine) {
            CalldoradoStats.dispatchCDOEvent(context, "location_permission_precise")
            IntentUtil.sendFirebaseEventIfPossibleExtended(
                context, "location_permission_precise", "", null
            )
        }
        // The background result is reported only when some foreground grant exists. For example,
        // fine and coarse granted with background refused gives three events: coarse, precise and
        // background_denied. With no foreground grant, nothing at all is sent.
        if (allowsLocation) {
            val evt = if (allowsBackground) "location_permission_background_allowed"
                else "location_permission_background_denied"
            CalldoradoStats.dispatchCDOEvent(context, evt)
            IntentUtil.sendFirebaseEventIfPossibleExtended(
                context, evt, "", null
            )
        }
    }
}
