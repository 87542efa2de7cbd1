/*
 * Records an in-app purchase at most once per check: it looks up the sku in the IAP event table
 * and inserts an IapEvent with that sku as orderId only when none exists.
 */
package app.stats

import android.content.Context
import androidx.room.util.performSuspending
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.IapEvent

class InsertIapEventTask(
    val context: Context,
    val sku: String
) {

    suspend fun run() {
        val dao = StatsUtils.getDb(context).iapEventDao()
        // Read-only lookup, outside a transaction
        val exists = performSuspending(dao.database, true, false) { connection ->
            dao.iapEventDao.exists(connection, sku)
        }
        // A second run with the same sku finds the row and inserts nothing.
        if (!exists) {
            val event = IapEvent(orderId = sku)
            // Write inside a transaction
            performSuspending(dao.database, false, true) { connection ->
                dao.iapEventDao.insert(connection, event)
            }
        }
    }
}
