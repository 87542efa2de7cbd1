package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils

/** Sends statistics via [StatsUtils.sendStatsRequest] using [PelririxStats.applicationContext]. */
class SendStatsRequestWithContext {
    /**
     * Same as SendStatsRequestTask.send; both use PelririxStats.applicationContext.
     */
    suspend fun send() {
        StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
    }
}
