package com.callcontrol.datashare

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.telephony.PhoneNumberUtils

/**
 * Stands in for the Call Control app's content provider (authority CallControl.AUTHORITY), which the SDK
 * stand-in talks to: reports add or lift the app's blocking rules, and a lookup of a number under
 * NEW_FILTERED_URI answers one row with the block reason while a rule blocks it, none otherwise.
 * Tests register it with Robolectric.
 */
class CallControlAppProvider : ContentProvider() {

    private val rules = mutableSetOf<String>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val number = values?.getAsString("number") ?: return null
        synchronized(rules) {
            if (values.getAsBoolean("block") == true) rules.add(number) else rules.removeAll { PhoneNumberUtils.normalizeNumber(it) == PhoneNumberUtils.normalizeNumber(number) }
        }
        return Uri.withAppendedPath(CallControl.RULES_URI, Uri.encode(number))
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf("reason")
        val cursor = MatrixCursor(columns)
        val number = uri.lastPathSegment
        if (uri.toString().startsWith(CallControl.NEW_FILTERED_URI.toString()) && number != null &&
            synchronized(rules) { rules.any { PhoneNumberUtils.normalizeNumber(it) == PhoneNumberUtils.normalizeNumber(number) } }) {
            cursor.addRow(columns.map { if (it == "reason") "Blocked by your Call Control rules" else null })
        }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
