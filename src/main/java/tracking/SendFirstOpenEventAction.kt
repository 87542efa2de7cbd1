package tracking

import android.app.Activity
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event

/** Stores the first-open event and, once the SDK is initialised, sends the stats at once. */
class SendFirstOpenEventAction(private val activity: Activity, private val event: Event) {
    suspend fun run() {
        StatsUtils.insertEvent(activity, event)
        if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
            StatsUtils.sendStatsRequest(activity.applicationContext)
        }
    }
}
