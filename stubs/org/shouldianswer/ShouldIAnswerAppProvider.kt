package org.shouldianswer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.telephony.PhoneNumberUtils

/**
 * Stands in for the Should I Answer app's content provider, which ShouldIAnswerBlockingClient talks to:
 * content://<authority>/numbers/<number> inserts or deletes a number of the app's block list, and a
 * query of it answers one row (number, rating) while the number is on the list. Tests register it with
 * Robolectric.
 */
class ShouldIAnswerAppProvider : ContentProvider() {

    private val blocked = mutableSetOf<String>()

    override fun onCreate() = true

    private fun find(uri: Uri) = uri.lastPathSegment?.let { number -> blocked.filter { PhoneNumberUtils.normalizeNumber(it) == PhoneNumberUtils.normalizeNumber(number) } }.orEmpty()

    override fun insert(uri: Uri, values: ContentValues?): Uri? = synchronized(blocked) {
        uri.lastPathSegment?.let { blocked.add(it); uri }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = synchronized(blocked) {
        find(uri).also { blocked.removeAll(it) }.size
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        synchronized(blocked) {
            MatrixCursor(arrayOf("number", "rating")).apply { find(uri).forEach { addRow(arrayOf(it, "negative")) } }
        }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
