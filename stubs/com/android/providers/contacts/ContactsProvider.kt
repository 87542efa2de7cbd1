package com.android.providers.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * Stands in for the phone's address book (the Contacts provider behind content://com.android.contacts),
 * which a JVM host lacks. It keeps the phone numbers of two contacts in an in-memory SQLite table
 * with the columns of ContactsContract's Phone rows, and answers queries of data/phones and of one data row.
 */
class ContactsProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, lookup TEXT, account_type_and_data_set TEXT," +
            " data1 TEXT, data2 INTEGER, data3 TEXT, display_name TEXT, photo_uri TEXT, starred INTEGER," +
            " contact_last_updated_timestamp INTEGER, is_super_primary INTEGER)")
        listOf(
            arrayOf<Any>("alice", "+16505550100", 2, "Alice Martin", 1),
            arrayOf<Any>("alice", "+16505550199", 3, "Alice Martin", 0),
            arrayOf<Any>("bob", "+16505550111", 2, "Bob Chen", 0)
        ).forEach { (lookup, number, type, name, starred) ->
            db.insertOrThrow("phones", null, ContentValues().apply {
                put("contact_id", if (lookup == "alice") 1 else 2)
                put("lookup", lookup as String)
                put("data1", number as String)
                put("data2", type as Int)
                put("display_name", name as String)
                put("starred", starred as Int)
                put("contact_last_updated_timestamp", 0L)
                put("is_super_primary", 0)
            })
        }
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        // A picked number is its data row, content://com.android.contacts/data/<id>
        val id = uri.lastPathSegment?.toLongOrNull()?.toString()
        require(uri.path == "/data/phones" || uri.path == "/data/$id") { "Unknown URI $uri" }
        return if (id == null) db.query("phones", projection, selection, selectionArgs, null, null, sortOrder)
        else db.query("phones", projection, "_id = ?", arrayOf(id), null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
