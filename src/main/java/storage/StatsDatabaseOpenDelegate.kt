/*
 * Supplies the schema hooks Room runs while creating, opening, migrating and checking the stats
 * database. createAllTables builds the Event, SubEvent and IapEvent tables, each keyed by an
 * autoincrementing id, and records the schema's identity hash in room_master_table. Opening starts
 * the database's invalidation tracker, and migrations begin by clearing FTS sync triggers, while
 * onCreate and onPostMigrate do nothing. onValidateSchema checks the three tables in order against
 * layouts built in code and reports the first difference with both the expected and the found
 * description.
 */
package storage

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.pelririx.android.stats.storage.StatsDatabase_Impl

/**
 * Passes schema version 5 and the identity hash that createAllTables also writes, so the stored
 * hash and the declared one agree.
 */
class StatsDatabaseOpenDelegate(
    @JvmField val database: StatsDatabase_Impl
) : RoomOpenDelegate(5, "52c3345eec7052f0539c991a32e2abb5", "da2864faf51d0eb9928ff56eafc8976f") {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT NOT NULL, `event_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `cgid` TEXT NOT NULL, `optional_params` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SubEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT NOT NULL, `renew_count` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `IapEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must equal the one given to the constructor, since Room compares the stored
        // value with it on later opens.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52c3345eec7052f0539c991a32e2abb5')")
    }

    /**
     * Leaves room_master_table in place; only the three event tables are removed.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Event`")
        connection.execSQL("DROP TABLE IF EXISTS `SubEvent`")
        connection.execSQL("DROP TABLE IF EXISTS `IapEvent`")
    }

    override fun onCreate(connection: SQLiteConnection) = Unit

    override fun onOpen(connection: SQLiteConnection) {
        // Ties the database's invalidation tracker to this connection each time it opens.
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before any migration step runs.
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each expected column gives name, SQL type, not-null flag and primary key position; only
        // id has position 1, and optional_params is the one nullable column.
        val columns = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
            "event_name" to TableInfo.Column("event_name", "TEXT", true, 0, null, 1),
            "event_id" to TableInfo.Column("event_id", "TEXT", true, 0, null, 1),
            "time" to TableInfo.Column("time", "INTEGER", true, 0, null, 1),
            "cgid" to TableInfo.Column("cgid", "TEXT", true, 0, null, 1),
            "optional_params" to TableInfo.Column("optional_params", "TEXT", false, 0, null, 1)
        )
        val foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
        val indices = mutableSetOf<TableInfo.Index>()
        val eventTableInfo = TableInfo("Event", columns, foreignKeys, indices)
        val eventActual = TableInfo.read(connection, "Event")
        // TableInfo equality compares the declared layout with the one read from the live
        // connection; the method returns at the first mismatch, so SubEvent and IapEvent go
        // unchecked when Event differs.
        if (eventTableInfo != eventActual) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "Event(com.pelririx.android.stats.events.Event).\n Expected:\n$eventTableInfo\n Found:\n$eventActual"
            )
        }

        // SubEvent expects a non-null order_id text column and a non-null renew_count integer
        // besides the id key.
        val subEventColumns = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
            "order_id" to TableInfo.Column("order_id", "TEXT", true, 0, null, 1),
            "renew_count" to TableInfo.Column("renew_count", "INTEGER", true, 0, null, 1)
        )
        val subEventForeignKeys = mutableSetOf<TableInfo.ForeignKey>()
        val subEventIndices = mutableSetOf<TableInfo.Index>()
        val subEventTableInfo = TableInfo("SubEvent", subEventColumns, subEventForeignKeys, subEventIndices)
        val subEventActual = TableInfo.read(connection, "SubEvent")
        if (subEventTableInfo != subEventActual) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "SubEvent(com.pelririx.android.stats.events.SubEvent).\n Expected:\n$subEventTableInfo\n Found:\n$subEventActual"
            )
        }

        // IapEvent holds only the id key and a non-null order_id.
        val iapColumns = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
            "order_id" to TableInfo.Column("order_id", "TEXT", true, 0, null, 1)
        )
        val iapForeignKeys = mutableSetOf<TableInfo.ForeignKey>()
        val iapIndices = mutableSetOf<TableInfo.Index>()
        val iapTableInfo = TableInfo("IapEvent", iapColumns, iapForeignKeys, iapIndices)
        val iapActual = TableInfo.read(connection, "IapEvent")
        if (iapTableInfo != iapActual) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "IapEvent(com.pelririx.android.stats.events.IapEvent).\n Expected:\n$iapTableInfo\n Found:\n$iapActual"
            )
        }

        // Reached only when all three tables match their expected layouts.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
