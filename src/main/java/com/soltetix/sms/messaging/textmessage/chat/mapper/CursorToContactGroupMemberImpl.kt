/*
 * Reads contact group memberships. getGroupMembersCursor queries the contacts Data table once
 * PermissionManager allows it, and map turns each row's lookup key and group row id into a
 * GroupMember.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.GroupMembership
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager
import javax.inject.Inject

class CursorToContactGroupMemberImpl @Inject constructor(
    private val context: Context,
    private val permissionManager: PermissionManager
) : CursorToContactGroupMember {

    companion object {
        val URI = ContactsContract.Data.CONTENT_URI
        val PROJECTION = arrayOf(ContactsContract.Data.LOOKUP_KEY, GroupMembership.GROUP_ROW_ID)
        const val SELECTION = "${ContactsContract.Data.MIMETYPE} = ?"

        const val COLUMN_LOOKUP_KEY = 0
        const val COLUMN_GROUP_ID = 1
    }

    /**
     * A null lookup key becomes an empty string.
     */
    override fun map(from: Cursor) = CursorToContactGroupMember.GroupMember(
        lookupKey = from.getString(COLUMN_LOOKUP_KEY) ?: "",
        groupId = from.getLong(COLUMN_GROUP_ID)
    )

    override fun getGroupMembersCursor(): Cursor? {
        return when (permissionManager.hasContacts()) {
            // Data holds every kind of contact detail; binding the MIME type to
            // GroupMembership.CONTENT_ITEM_TYPE is what makes the second column a group id.
            true -> context.contentResolver.query(URI, PROJECTION, SELECTION,
                arrayOf(GroupMembership.CONTENT_ITEM_TYPE), null)
            false -> null
        }
    }
}
