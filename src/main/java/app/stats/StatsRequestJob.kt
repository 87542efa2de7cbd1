/*
 * Sends a stats request using the stats library's shared application context.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils

class StatsRequestJob {
  fun run() = StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
}
