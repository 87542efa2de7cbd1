/*
 * Calls StatsUtils.sendStatsRequest with the context supplied at construction.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils

class SendStatsRequestLambda(private val context: Context) {
    suspend fun send() {
        StatsUtils.sendStatsRequest(context)
    }
}
