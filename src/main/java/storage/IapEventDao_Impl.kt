/*
 * Checks, inserts, lists and deletes IapEvent rows by order id on a caller-supplied connection,
 * closing each statement in finally after its single use.
 */
package storage

import androidx.sqlite.SQLiteConnection
import com.pelririx.android.stats.events.IapEvent

/** The statements of the IapEvent table, run on a connection of the stats database. */
class IapEventDao_Impl {
    fun exists(connection: SQLiteConnection, orderId: String): Boolean {
        val statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM iapevent WHERE order_id = ?)")
        try {
            statement.bindText(1, orderId)
            // EXISTS yields one row holding 1 or 0; a missing row also counts as false.
            return statement.step() && statement.getLong(0) != 0L
        } finally {
            statement.close()
        }
    }

    fun insert(connection: SQLiteConnection, event: IapEvent) {
        // Only order_id is bound; the row id is left to the database.
        val statement = connection.prepare("INSERT INTO `IapEvent` (`order_id`) VALUES (?)")
        try {
            statement.bindText(1, event.orderId)
            statement.step()
        } finally {
            statement.close()
        }
    }

    fun getAll(connection: SQLiteConnection): List<IapEvent> {
        val statement = connection.prepare("SELECT * FROM iapevent")
        try {
            val events = ArrayList<IapEvent>()
            while (statement.step()) {
                // Column 0 is read as the row id and column 1 as the order id.
                events.add(IapEvent(statement.getLong(0).toInt(), statement.getText(1)))
            }
            return events
        } finally {
            statement.close()
        }
    }

    fun deleteByOrderId(connection: SQLiteConnection, orderId: String) {
        // Removes every row with that order id; a value that matches nothing is not an error.
        val statement = connection.prepare("DELETE FROM iapevent WHERE order_id = ?")
        try {
            statement.bindText(1, orderId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
