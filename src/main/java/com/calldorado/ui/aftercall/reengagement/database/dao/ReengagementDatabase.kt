/*
 * Opens the SQLite file at schema version 1, creating the event table on its first open, and hands
 * out one helper per process through getInstance.
 */
package com.calldorado.ui.aftercall.reengagement.database.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The re-engagement database ("cdo_reengagement.db") holding the table "event". */
class ReengagementDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "cdo_reengagement.db", null, 1) {

    val database: SQLiteDatabase
        get() = writableDatabase

    /**
     * First use opens the writable database, which runs onCreate for a new file; all callers then
     * share this EventDao.
     */
    val dao: EventDao by lazy { EventDao(writableDatabase) }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE event (_id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, type TEXT, " +
                "incoming INTEGER, business INTEGER, phonebook INTEGER, screen TEXT, " +
                "datasource_id TEXT, phone TEXT, rating INTEGER, review TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        @Volatile
        private var instance: ReengagementDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): ReengagementDatabase? =
            instance ?: synchronized(this) {
                // Checked again under the lock so two first callers racing here build only one
                // helper; the application context keeps the shared instance from holding on to an
                // activity.
                instance ?: ReengagementDatabase(context.applicationContext ?: context).also { instance = it }
            }
    }
}
