/*
 * Stores a batch of events, then starts a stats request on the main dispatcher, so the send
 * follows the insert.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventInsertTask(private val context: Context, private val events: ArrayList<Any>) {

    suspend fun run() {
        StatsUtils.insertEvents(context, events)
        withContext(Dispatchers.Main) {
            StatsRequestTask(context).run()
        }
    }
}
