package com.pelririx.android.stats.storage

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import storage.EventDaoHolder
import storage.IapEventDaoHolder
import storage.SubEventDaoHolder

/**
 * The stats SDK's database (schema 5: Event, SubEvent, IapEvent). Room builds the given
 * [StatsDatabase_Impl] by name; no room-compiler runs, so this class carries no @Database.
 */
abstract class StatsDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDaoHolder
    abstract fun subEventDao(): SubEventDaoHolder
    abstract fun iapEventDao(): IapEventDaoHolder

    /** Room's protected tracker set-up, for the open delegate in package storage. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
