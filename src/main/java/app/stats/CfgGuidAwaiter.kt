/*
 * Waits for the "cfgGuid" preference to be written with a "b1-" value, then unregisters itself and
 * resumes the waiting coroutine with that value.
 */
package app.stats

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CfgGuidAwaiter(
    val preferences: SharedPreferences,
    val continuation: Continuation<String>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, changedKey: String?) {
        if (changedKey == "cfgGuid") {
            val cfgGuid = prefs!!.getString(changedKey, "") ?: ""
            // Any other value, such as the empty default, keeps the listener registered for the
            // next write.
            if (cfgGuid.startsWith("b1-")) {
                // Unregister this listener after it has been called.
                val listener = this
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
                continuation.resume(cfgGuid)
            }
        }
    }
}
