package app.stats

import android.content.Context
import androidx.room.util.DBUtil
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.IapEvent

class InsertIapEventTask(
    val context: Context,
    val sku: String
) {

    /**
     * Adds an IapEvent for sku only if none exists, so repeated calls in sequence add at most one
     * row.
     */
    suspend fun run() {
        val dao = StatsUtils.getDb(context).subEventDaoHolder()
        // Read-only lookup, outside a transaction
        val exists = DBUtil.performSuspending(dao.db, true, false) { connection ->
            dao.exists(connection, sku)
        }
        if (!exists) {
            val event = IapEvent(sku = sku)
            // Write inside a transaction
            DBUtil.performSuspending(dao.db, false, true) { connection ->
                dao.insert(connection, event)
            }
        }
    }
}
