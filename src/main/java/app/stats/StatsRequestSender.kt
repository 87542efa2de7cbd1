/*
 * Sends a stats request with the stats library's shared application context.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils

class StatsRequestSender {
  fun run() = StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
}
