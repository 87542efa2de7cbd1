package com.android.providers.telephony

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Stands in for the phone's SMS/MMS store (the Telephony providers behind content://mms-sms,
 * content://sms and content://mms), which a JVM host lacks. It keeps the provider's tables in an
 * in-memory SQLite database with a few threads, and answers the queries, inserts, updates and deletes the
 * app's sync and repositories make. Tests and the start register it for the three authorities.
 */
class TelephonyProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    // Both kinds of message in one table, as the provider's complete-conversations view shows them;
    // MMS dates are in seconds, as the real provider keeps them
    private val completeConversations = """
        SELECT 'sms' AS transport_type, _id, thread_id, address, type, NULL AS msg_box, date, date_sent,
            read, seen, locked, sub_id, body, NULL AS sub FROM sms
        UNION ALL
        SELECT 'mms', _id, thread_id, NULL, NULL, msg_box, date, date_sent, read, seen, locked, sub_id,
            NULL, sub FROM pdu"""

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        listOf(
            "CREATE TABLE threads (_id INTEGER PRIMARY KEY, date INTEGER, recipient_ids TEXT)",
            "CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY, address TEXT)",
            "CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, type INTEGER, date INTEGER," +
                " date_sent INTEGER, read INTEGER, seen INTEGER, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT 1, body TEXT)",
            "CREATE TABLE pdu (_id INTEGER PRIMARY KEY, thread_id INTEGER, msg_box INTEGER, date INTEGER, date_sent INTEGER," +
                " read INTEGER, seen INTEGER, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT 1, sub TEXT)",
            "CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, seq INTEGER, ct TEXT, name TEXT, cl TEXT, text TEXT)",
            "CREATE TABLE addr (_id INTEGER PRIMARY KEY, msg_id INTEGER, address TEXT, type INTEGER)"
        ).forEach(db::execSQL)
        seed(System.currentTimeMillis())
        return true
    }

    /** A few threads: an unread one-time code, a chat, a group MMS with a photo, a short code. */
    private fun seed(now: Long) {
        val minute = 60_000L
        listOf("+16505550100", "+16505550111", "+16505550122", "22395").forEachIndexed { i, address ->
            insert("canonical_addresses", "_id" to i + 1L, "address" to address)
        }
        sms(1, "+16505550100", 1, now - 5 * minute, false, "Your OTP is 482913. Do not share it with anyone.")
        sms(2, "+16505550111", 1, now - 3 * 60 * minute, true, "Are we still on for lunch tomorrow?")
        sms(2, "+16505550111", 2, now - 2 * 60 * minute, true, "Yes, 12:30 at the usual place")
        sms(4, "22395", 1, now - 3 * 24 * 60 * minute, true, "Your parcel will arrive on Friday")
        val mmsDate = now - 26 * 60 * minute
        insert("pdu", "_id" to 1L, "thread_id" to 3L, "msg_box" to 1, "date" to mmsDate / 1000,
            "date_sent" to mmsDate / 1000, "read" to 1, "seen" to 1, "sub" to "Trip")
        insert("part", "mid" to 1L, "seq" to 0, "ct" to "text/plain", "text" to "Photos from the trip")
        insert("part", "mid" to 1L, "seq" to 1, "ct" to "image/jpeg", "name" to "beach.jpg")
        File(context!!.cacheDir, "mms-part-2").outputStream().use { // the photo: a plain blue picture
            Bitmap.createBitmap(64, 48, Bitmap.Config.RGB_565).apply { eraseColor(Color.rgb(0x4F, 0xA3, 0xD9)) }
                .compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        insert("addr", "msg_id" to 1L, "address" to "+16505550122", "type" to 137)
        insert("addr", "msg_id" to 1L, "address" to "+16505550100", "type" to 151)
        thread(1, "1", now - 5 * minute)
        thread(2, "2", now - 2 * 60 * minute)
        thread(3, "1 3", mmsDate)
        thread(4, "4", now - 3 * 24 * 60 * minute)
    }

    private fun sms(threadId: Long, address: String, type: Int, date: Long, read: Boolean, body: String) {
        insert("sms", "thread_id" to threadId, "address" to address, "type" to type, "date" to date,
            "date_sent" to date, "read" to if (read) 1 else 0, "seen" to if (read) 1 else 0, "body" to body)
    }

    private fun thread(id: Long, recipientIds: String, date: Long) {
        insert("threads", "_id" to id, "recipient_ids" to recipientIds, "date" to date)
    }

    private fun insert(table: String, vararg values: Pair<String, Any>) {
        db.insertOrThrow(table, null, ContentValues().apply {
            values.forEach { (key, value) ->
                when (value) {
                    is Long -> put(key, value)
                    is Int -> put(key, value)
                    else -> put(key, value.toString())
                }
            }
        })
    }

    /** The table (or view) a URI names, with the key column and value the URI's path may carry. */
    private fun source(uri: Uri): Triple<String, String, String?> {
        val segments = listOf(uri.authority) + uri.pathSegments
        return when {
            segments.getOrNull(1) == "conversations" -> Triple("threads", "_id", segments.getOrNull(2))
            segments.getOrNull(1) == "complete-conversations" -> Triple("($completeConversations)", "_id", null)
            segments.getOrNull(1) == "canonical-addresses" -> Triple("canonical_addresses", "_id", null)
            segments.getOrNull(1) == "part" -> Triple("part", "_id", segments.getOrNull(2))
            segments.getOrNull(2) == "addr" -> Triple("addr", "msg_id", segments[1])
            segments.getOrNull(2) == "part" -> Triple("part", "mid", segments[1])
            segments[0] == "sms" -> Triple("sms", "_id", segments.getOrNull(1))
            segments[0] == "mms" -> Triple("pdu", "_id", segments.getOrNull(1))
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
    }

    /** Adds the key of the URI, if any, to the caller's selection; values stay parameters. */
    private fun where(column: String, id: String?, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        if (id == null) return selection to args
        val clause = listOfNotNull("$column = ?", selection?.let { "($it)" }).joinToString(" AND ")
        return clause to arrayOf(id) + (args ?: emptyArray())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        if (uri.pathSegments.firstOrNull() == "threadID") {
            return db.rawQuery("SELECT ? AS _id", arrayOf(threadId(uri.getQueryParameters("recipient")).toString()))
        }
        val (table, column, id) = source(uri)
        val (clause, args) = where(column, id, selection, selectionArgs)
        val sql = "SELECT ${projection?.joinToString() ?: "*"} FROM $table" +
            (clause?.let { " WHERE $it" } ?: "") + (sortOrder?.let { " ORDER BY $it" } ?: "")
        return db.rawQuery(sql, args)
    }

    /** The thread of exactly these addresses (content://mms-sms/threadID), made with their canonical addresses if new. */
    private fun threadId(addresses: List<String>): Long {
        val ids = addresses.map { address ->
            db.rawQuery("SELECT _id FROM canonical_addresses WHERE address = ?", arrayOf(address)).use { c ->
                if (c.moveToFirst()) c.getLong(0) else db.insertOrThrow("canonical_addresses", null,
                    ContentValues().apply { put("address", address) })
            }
        }.distinct().sorted().joinToString(" ")
        return db.rawQuery("SELECT _id FROM threads WHERE recipient_ids = ?", arrayOf(ids)).use { c ->
            if (c.moveToFirst()) c.getLong(0) else db.insertOrThrow("threads", null, ContentValues().apply {
                put("recipient_ids", ids)
                put("date", System.currentTimeMillis())
            })
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (table, column, id) = source(uri)
        val (clause, args) = where(column, id, selection, selectionArgs)
        return db.update(table, values, clause, args)
    }

    /** Deleting a thread deletes its messages too. */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (table, column, id) = source(uri)
        if (table == "threads" && id != null) {
            db.delete("sms", "thread_id = ?", arrayOf(id))
            db.delete("pdu", "thread_id = ?", arrayOf(id))
        }
        val (clause, args) = where(column, id, selection, selectionArgs)
        return db.delete(table, clause, args)
    }

    /**
     * A row the app writes: a message (content://sms/sent, content://mms/sent) at content://sms/<id> or
     * content://mms/<id>; an MMS's address or part (content://mms/<id>/addr, /part), a part at content://mms/part/<id>.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val (table, column, id) = source(uri)
        val row = (values ?: ContentValues()).apply { if (column != "_id") put(column, id) }
        val base = "content://${uri.authority}" + if (table == "part") "/part" else ""
        return ContentUris.withAppendedId(Uri.parse(base), db.insertOrThrow(table, null, row))
    }

    /** A part's data (content://mms/part/<id>), kept in a file of the app's cache as the provider keeps it in its own. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "mms-part-${source(uri).third}"), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = null
}
