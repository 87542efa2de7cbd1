package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils

/** Runs [StatsUtils.sendStatsRequest] with [PelririxStats.applicationContext]. */
class SendStatsRequestTask {
    /**
     * Takes no caller context; relies on PelririxStats.applicationContext.
     */
    suspend fun send() {
        StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
    }
}
