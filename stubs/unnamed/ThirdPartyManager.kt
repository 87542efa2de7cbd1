package unnamed

import android.content.Context
import com.pelririx.logging.sdk.ALog

/**
 * Stand-in for the manager of the Umlaut third-party SDK (network measurement; not served, so
 * nothing is measured): it keeps the features the SDK would run, which the server's config
 * enables once the user has consented.
 */
class ThirdPartyManager {
    /** The running features; null while the SDK is off. */
    var activeFeatures: UmlautConfig? = null
        private set

    fun logger(message: String) {
        ALog.d("ThirdPartyApi", message)
    }

    /** Starts the features of the state when Umlaut is enabled and the conditions are accepted; else stops. */
    fun activate(context: Context, state: Config) {
        if (state.isUmlautEnabled && state.isRunConditionAccepted && state.isCfgCalldoradoAccepted) {
            activeFeatures = state.umlautConfig
        } else {
            deactivate()
        }
    }

    fun deactivate() {
        activeFeatures = null
    }

    companion object {
        /** The manager the SDK set up (ThirdPartyHolder keeps it). */
        @JvmStatic val instance: ThirdPartyManager? get() = ThirdPartyHolder.cachedValue
    }
}
