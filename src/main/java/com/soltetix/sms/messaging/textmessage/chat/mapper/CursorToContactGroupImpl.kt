/*
 * Reads contact groups from the contacts provider. getContactGroupsCursor asks PermissionManager
 * first and queries only id and title, and map turns the cursor's current row into a ContactGroup.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager
import com.soltetix.sms.messaging.textmessage.chat.model.ContactGroup
import javax.inject.Inject

class CursorToContactGroupImpl @Inject constructor(
    private val context: Context,
    private val permissionManager: PermissionManager
) : CursorToContactGroup {

    companion object {
        val URI = ContactsContract.Groups.CONTENT_URI
        val PROJECTION = arrayOf(ContactsContract.Groups._ID, ContactsContract.Groups.TITLE)
        const val SELECTION = "${ContactsContract.Groups.DELETED} = ?"

        /**
         * Positions in PROJECTION; reordering PROJECTION requires changing these.
         */
        const val COLUMN_ID = 0
        const val COLUMN_TITLE = 1
    }

    /**
     * A null title becomes an empty string, so a mapped ContactGroup's title is never null.
     */
    override fun map(from: Cursor) = ContactGroup(
        id = from.getLong(COLUMN_ID),
        title = from.getString(COLUMN_TITLE) ?: ""
    )

    override fun getContactGroupsCursor(): Cursor? {
        return when (permissionManager.hasContacts()) {
            // The placeholder is bound to "0", excluding groups flagged deleted; no sort order is
            // requested.
            true -> context.contentResolver.query(URI, PROJECTION, SELECTION, arrayOf("0"), null)
            false -> null
        }
    }
}
