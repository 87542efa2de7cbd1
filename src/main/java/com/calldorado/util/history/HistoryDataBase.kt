/*
 * Stores one row per app version code in a SQLite table and reads it back as HistoryModel values.
 * The helper creates the table on first open and rebuilds it empty on a schema upgrade. Its single
 * inner HistoryDAO runs every query through the helper's own readable or writable database, so
 * rows written by insertAll are the ones getAll and hasAppVersionCode see.
 */
package com.calldorado.util.history

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The versions the app was installed in ("cdo_history.db", table "history"). */
class HistoryDataBase(context: Context) :
    SQLiteOpenHelper(context, "cdo_history.db", null, 2) {

    private val dao = HistoryDAO()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE history (app_version_code INTEGER PRIMARY KEY, calldorado_version TEXT NOT NULL, " +
                "uuid TEXT, app_version TEXT, target_sdk INTEGER, min_sdk INTEGER, client_id TEXT, timestamp INTEGER)"
        )
    }

    /**
     * An upgrade drops the table with all its rows and recreates it, so history recorded under the
     * old schema does not survive.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS history")
        onCreate(db)
    }

    fun historyDAO(): HistoryDAO = dao

    /** Empties every table of the database. */
    fun clearAllTables() {
        // Deletes the rows but keeps the table; a null where clause matches every row.
        writableDatabase.delete("history", null, null)
    }

    inner class HistoryDAO {
        fun getAll(): List<HistoryModel> =
            readableDatabase.query("history", null, null, null, null, null, "app_version_code").use { c ->
                val list = ArrayList<HistoryModel>()
                // use closes the cursor even if a column lookup throws; a null uuid or app_version
                // is read as an empty string, while client_id keeps its null.
                while (c.moveToNext()) list.add(
                    HistoryModel(
                        c.getString(c.getColumnIndexOrThrow("uuid")) ?: "",
                        c.getString(c.getColumnIndexOrThrow("calldorado_version")),
                        c.getString(c.getColumnIndexOrThrow("app_version")) ?: "",
                        c.getInt(c.getColumnIndexOrThrow("app_version_code")),
                        c.getInt(c.getColumnIndexOrThrow("target_sdk")),
                        c.getInt(c.getColumnIndexOrThrow("min_sdk")),
                        c.getString(c.getColumnIndexOrThrow("client_id")),
                        c.getLong(c.getColumnIndexOrThrow("timestamp")),
                    )
                )
                list
            }

        /** The code itself when a row has it, else 0. */
        fun hasAppVersionCode(code: Int): Int =
            readableDatabase.rawQuery(
                "SELECT app_version_code FROM history WHERE app_version_code = ?", arrayOf(code.toString())
            ).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

        fun insertAll(vararg models: HistoryModel) {
            val db = writableDatabase
            for (m in models) {
                // Each model is inserted on its own. app_version_code is the primary key, so a
                // model whose code is already stored is rejected (insert returns -1 rather than
                // throwing), while the others are still written.
                db.insert("history", null, ContentValues().apply {
                    put("uuid", m.uuid)
                    put("calldorado_version", m.calldoradoVersion)
                    put("app_version", m.appVersion)
                    put("app_version_code", m.appVersionCode)
                    put("target_sdk", m.targetSdk)
                    put("min_sdk", m.minSdk)
                    put("client_id", m.clientId)
                    put("timestamp", m.timestamp)
                })
            }
        }
    }
}
