/*
 * Sends a stats request using the context given at construction.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils

class StatsRequestTask(private val context: Context) {
    fun run() = StatsUtils.sendStatsRequest(context)
}
