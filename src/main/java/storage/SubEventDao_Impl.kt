/*
 * Lists and deletes SubEvent rows on a caller-supplied connection, closing each statement in
 * finally.
 */
package storage

import androidx.sqlite.SQLiteConnection
import com.pelririx.android.stats.events.SubEvent

/** The statements of the SubEvent table, run on a connection of the stats database. */
class SubEventDao_Impl {
    fun getAll(connection: SQLiteConnection): List<SubEvent> {
        val statement = connection.prepare("SELECT * FROM subevent")
        try {
            val events = ArrayList<SubEvent>()
            while (statement.step()) {
                // Columns are read by position, 0 and 2 as integers and 1 as text, so their order
                // must match the constructor's.
                events.add(SubEvent(statement.getLong(0).toInt(), statement.getText(1), statement.getLong(2).toInt()))
            }
            return events
        } finally {
            statement.close()
        }
    }

    fun deleteByOrderId(connection: SQLiteConnection, orderId: String) {
        // Deletes every row that shares the order id.
        val statement = connection.prepare("DELETE FROM subevent WHERE order_id = ?")
        try {
            statement.bindText(1, orderId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
