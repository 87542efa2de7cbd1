package storage

import androidx.sqlite.SQLiteConnection

// Sets the renew count of the subscription events with the given order id.
class StatementAction(private val renewCount: Int, private val orderId: String) : Function1<SQLiteConnection, Unit> {
    /**
     * Updates every SubEvent row with orderId. No match leaves the table unchanged without error.
     * Bind indexes start at 1.
     */
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE subevent SET renew_count = ? WHERE order_id = ?")
        try {
            statement.bindLong(1, renewCount.toLong())
            statement.bindText(2, orderId)
            statement.step()
        } finally {
            // Closes the statement even if binding or stepping throws.
            statement.close()
        }
    }
}
