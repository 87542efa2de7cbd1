/*
 * Loads the stored stats events, converts each to JSON and sends them on the IO dispatcher; an
 * empty list marks ApiTimer inactive and stops there.
 */
package app.stats

import android.content.Context
import app.stats2.ApiTimer
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatsSender(private val appContext: Context) {
    suspend fun send() {
        val statsEventsList = StatsUtils.getEvents(appContext)
        val statsEventJsonList = statsEventsList.map { it.asJson() }

        if (statsEventJsonList.isEmpty()) {
            ApiTimer.isActive = false
            ALog.d { "generateStatsRequest: Not sending stats as DB is empty" }
            return
        }

        // The task's run call executes on the IO dispatcher, and send suspends until it returns.
        withContext(Dispatchers.IO) {
            SendStatsTask(appContext, ArrayList(statsEventJsonList)).run()
        }
    }
}
