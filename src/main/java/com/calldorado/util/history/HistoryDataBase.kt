package com.calldorado.util.history

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The versions the app was installed in ("cdo_history.db", table "history"). */
class HistoryDataBase(context: Context) :
    SQLiteOpenHelper(context, "cdo_history.db", null, 1) {

    private val dao = HistoryDAO()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE history (app_version_code INTEGER PRIMARY KEY, calldorado_version TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun historyDAO(): HistoryDAO = dao

    inner class HistoryDAO {
        fun getAll(): List<HistoryModel> =
            readableDatabase.query("history", null, null, null, null, null, "app_version_code").use { c ->
                val list = ArrayList<HistoryModel>()
                while (c.moveToNext()) list.add(HistoryModel(c.getInt(0), c.getString(1)))
                list
            }
    }
}
