package com.android.providers.calllog

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CallLog.Calls
import java.util.Calendar

/**
 * Stands in for the phone's call log (the CallLog provider behind content://call_log), which a JVM
 * host lacks. It keeps the earlier calls of the last days in an in-memory SQLite table with the
 * columns of CallLog.Calls the caller-id SDK reads (number, date, duration, type, cached name):
 * a call each way a day with the contact Alice Martin over the last five days.
 */
class CallLogProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, date INTEGER, duration INTEGER," +
            " type INTEGER, name TEXT)")
        val now = Calendar.getInstance().timeInMillis
        val hour = 60 * 60 * 1000L
        (1..5).forEach { day ->
            call("+16505550100", now - day * 24 * hour, 60L * day, Calls.INCOMING_TYPE, "Alice Martin")
            call("+16505550100", now - day * 24 * hour - 2 * hour, 30L * day, Calls.OUTGOING_TYPE, "Alice Martin")
        }
        return true
    }

    private fun call(number: String, date: Long, duration: Long, type: Int, name: String) {
        db.insertOrThrow("calls", null, ContentValues().apply {
            put("number", number)
            put("date", date)
            put("duration", duration)
            put("type", type)
            put("name", name)
        })
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        require(uri.path == "/calls") { "Unknown URI $uri" }
        return db.query("calls", projection, selection, selectionArgs, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
