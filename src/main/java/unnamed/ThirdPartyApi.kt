package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs
import com.calldorado.util.IntentUtil
import com.calldorado.util.Util
import kotlin.UninitializedPropertyAccessException

object ThirdPartyApi {

    @JvmStatic
    fun runThirdPartyLibraries(context: Context, config: Configs) {
        // Returns early unless processEqualsPackageName holds for this context, so nothing below
        // runs otherwise.
        if (!Util.processEqualsPackageName(context)) {
            return
        }

        try {
            val thirdPartyState = createState(context, config)
            // A missing manager is turned into UninitializedPropertyAccessException so the catch
            // below logs it instead of crashing. createState has already run by this point.
            val thirdPartyManager = ThirdPartyManagerProvider.thirdPartyManager
                ?: throw UninitializedPropertyAccessException(
                    "thirdPartyManager is not initialized. Please initialize it before calling processThirdPartyState()."
                )
            thirdPartyManager.logger("runThirdPartyLibraries")
            thirdPartyManager.activate(context, thirdPartyState)
        } catch (e: UninitializedPropertyAccessException) {
            ALog.e("ThirdPartyApi", "runThirdPartyLibraries: ${e.message}")
        }
    }

    @JvmStatic
    fun createState(context: Context, cdoConfig: Configs): ThirdPartyState {
        val umlautConfig = UmlautConfig(
            cdoConfig.xmm().vxF,
            cdoConfig.xmm().xJ2,
            cdoConfig.xmm().ix9,
            cdoConfig.xmm().Bcl,
            cdoConfig.xmm().J3G,
            cdoConfig.xmm().SCb,
            cdoConfig.xmm().ie7,
            cdoConfig.xmm().v6l,
        )

        val consentForgivenness = cdoConfig
            .xmm()
            .i7g

        // Consent counts only when both the EULA and the privacy policy were accepted
        val isConsentAgreed = CalldoradoApplication.c0l(context)
            .c0l
            .Eqz()
            .Qre()?.run {
                // If the consent list is null, the check is false, because null == true fails.
                contains("eula") && contains("privacy")
            } == true && cdoConfig.Eqz()
            .dZ2

        val excludedConsentCountries = cdoConfig.MHE().jck

        return ThirdPartyState(
            umlautConfig,
            consentForgivenness,
            isConsentAgreed,
            excludedConsentCountries,
        )
    }

    @JvmStatic
    fun disableAllThirdParties() {
        try {
            // With no manager set, deactivate is skipped and only an error is logged.
            val thirdPartyManager = ThirdPartyManagerProvider.thirdPartyManager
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
        // Either coarse or fine counts as location access.
        val allowsLocation = allowsFine || allowsCoarse
        val allowsBackground = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Each granted permission sends the same event name to both stats and Firebase. With
        // coarse and fine both granted, both events fire.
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
        // Background status is reported only when coarse or fine is granted. A background grant
        // alone sends nothing.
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
