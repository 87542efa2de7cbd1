/*
 * Inserts, lists and deletes rows of the Event table on a connection the caller supplies. Each
 * method prepares its own statement and closes it in finally, so the statement is released even
 * when binding or stepping throws.
 */
package storage

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.pelririx.android.stats.events.Event

/** The statements of the Event table, run on a connection of the stats database. */
class EventDao_Impl {
    fun insert(connection: SQLiteConnection, event: Event) {
        // The id column is not bound, so the database supplies its value.
        val statement = connection.prepare("INSERT INTO `Event` (`event_name`,`event_id`,`time`,`cgid`,`optional_params`) VALUES (?,?,?,?,?)")
        try {
            statement.bindText(1, event.name)
            statement.bindText(2, event.eventId)
            statement.bindLong(3, event.time)
            statement.bindText(4, event.cgid)
            // A null optionalParams is stored as SQL NULL, which read turns back into null.
            event.optionalParams?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
            statement.step()
        } finally {
            statement.close()
        }
    }

    fun getAll(connection: SQLiteConnection): List<Event> {
        val statement = connection.prepare("SELECT * FROM event ORDER BY id")
        try {
            val events = ArrayList<Event>()
            // step returns false past the last row, so an empty table yields an empty list.
            while (statement.step()) {
                events.add(read(statement))
            }
            return events
        } finally {
            statement.close()
        }
    }

    /** Deletes by event_id: events parsed back from a sent request carry no row id. */
    fun deleteByEventId(connection: SQLiteConnection, eventId: String) {
        val statement = connection.prepare("DELETE FROM event WHERE event_id = ?")
        try {
            statement.bindText(1, eventId)
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Reads by column position, so it relies on the columns being ordered id, event_name,
     * event_id, time, cgid, optional_params.
     */
    private fun read(statement: SQLiteStatement) = Event(
        id = statement.getLong(0).toInt(),
        name = statement.getText(1),
        eventId = statement.getText(2),
        time = statement.getLong(3),
        cgid = statement.getText(4),
        optionalParams = if (statement.isNull(5)) null else statement.getText(5),
    )
}
