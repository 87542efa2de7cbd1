/*
 * Reports, at most once per bucket, how many days since install the app is in when the process
 * comes to the foreground. On construction the tracker registers itself with the process
 * lifecycle. On each resume it measures time since first install and maps it to a day bucket. It
 * stores a sent flag in shared preferences, then inserts a local event and sends a Firebase event.
 */
package analytics

import android.app.Activity
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstallDayTracker(private val context: Activity) : DefaultLifecycleObserver {
    init {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        val duration: Long = try {
            val newest = System.currentTimeMillis()
            val preffered = StatsUtils.firstInstallTime(context)

            newest - preffered
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
        if (duration > 0) {
            // Whole days are floored and then shifted so the install day counts as day 1. For
            // example, 36 hours elapsed gives 1 + 1 = 2, which lands in the 2 to 7 bucket. From
            // day 31 on, no key is chosen.
            val days = TimeUnit.MILLISECONDS.toDays(duration).toInt() + 1
            val key = when(days) {
                1 -> InternalEventKey.APP_DAU_DAY_1
                in 2..7 -> InternalEventKey.APP_DAU_DAY_2_TO_7
                in 8..14 -> InternalEventKey.APP_DAU_DAY_8_TO_14
                in 15..30 -> InternalEventKey.APP_DAU_DAY_15_TO_30
                else -> null
            }
            val prefs = StatsUtils.prefs(context).preferences
            // The flag is keyed by the event key name, so each bucket fires only once per stored
            // preferences. commit writes the flag synchronously before the event goes out.
            if (key != null && !prefs.getBoolean(key.name, false)) {
                prefs.edit().putBoolean(key.name, true).commit()
                val event = StatsUtils.makeEvent(key.printableName, null)
                CoroutineScope(Dispatchers.IO).launch {
                  StatsUtils.insertEvent(context, event)
                }
                PelririxStats.sendFirebaseEvent(key.name)
            }
        }
    }
}
