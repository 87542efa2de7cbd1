/*
 * Gives one shared ThirdPartyHolder instance and a volatile, initially null ThirdPartyManager
 * slot.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ThirdPartyHolder {

    companion object {
        val instance = ThirdPartyHolder()

        @Volatile var cachedValue: ThirdPartyManager? = null
    }
}
