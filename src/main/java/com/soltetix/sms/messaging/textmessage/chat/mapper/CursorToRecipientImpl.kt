/*
 * Reads the provider's canonical-address table once PermissionManager reports SMS read access,
 * mapping each row to a Recipient.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import javax.inject.Inject

class CursorToRecipientImpl @Inject constructor(
    private val context: Context,
    private val permissionManager: PermissionManager
) : CursorToRecipient {

    companion object {
        val URI: Uri = Uri.parse("content://mms-sms/canonical-addresses")

        /**
         * Fixed positions: with a null projection, these assume the table lists the id first and
         * the address second.
         */
        const val COLUMN_ID = 0
        const val COLUMN_ADDRESS = 1
    }

    /**
     * lastUpdate is the clock time at mapping, not a value read from the row.
     */
    override fun map(from: Cursor) = Recipient(
        id = from.getLong(COLUMN_ID),
        address = from.getString(COLUMN_ADDRESS) ?: "",
        lastUpdate = System.currentTimeMillis()
    )

    override fun getRecipientCursor(): Cursor? {
        return when (permissionManager.hasReadSms()) {
            true -> context.contentResolver.query(URI, null, null, null, null)
            false -> null
        }
    }
}
