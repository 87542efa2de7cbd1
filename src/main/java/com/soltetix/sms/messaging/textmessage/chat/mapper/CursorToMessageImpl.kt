/*
 * Reads every SMS and MMS from the combined mms-sms provider and turns each row into a Message.
 * map reads columns by name and branches on the type discriminator. An MMS costs two more queries:
 * one for its counterpart address and one, through CursorToPart, for its parts.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import android.provider.Telephony.Sms
import com.soltetix.sms.messaging.textmessage.chat.extensions.map
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.model.MmsPart
import io.realm.RealmList
import javax.inject.Inject

class CursorToMessageImpl @Inject constructor(
    private val context: Context,
    private val cursorToPart: CursorToPart,
    private val permissionManager: PermissionManager
) : CursorToMessage {

    companion object {
        val URI: Uri = Uri.parse("content://mms-sms/complete-conversations")
        val PROJECTION = arrayOf(
            MmsSms.TYPE_DISCRIMINATOR_COLUMN,
            MmsSms._ID,
            Mms.THREAD_ID,
            Sms.ADDRESS,
            Sms.TYPE,
            Mms.MESSAGE_BOX,
            Mms.DATE,
            Mms.DATE_SENT,
            Mms.READ,
            Mms.SEEN,
            Mms.LOCKED,
            Mms.SUBSCRIPTION_ID,
            Sms.BODY,
            Mms.SUBJECT
        )

        // The MMS address table's types for the sender and a recipient
        const val ADDRESS_FROM = 137
        const val ADDRESS_TO = 151
    }

    override fun map(from: Cursor) = Message().apply {
        // Lookup by name, so PROJECTION's order is irrelevant; a column absent from the cursor
        // throws IllegalArgumentException.
        fun string(column: String): String? = from.getString(from.getColumnIndexOrThrow(column))
        fun long(column: String): Long = from.getLong(from.getColumnIndexOrThrow(column))

        // A null discriminator counts as "sms", sending the row down the else branch.
        type = string(MmsSms.TYPE_DISCRIMINATOR_COLUMN) ?: "sms"
        contentId = long(MmsSms._ID)
        threadId = long(Mms.THREAD_ID)
        read = long(Mms.READ) != 0L
        seen = long(Mms.SEEN) != 0L
        locked = long(Mms.LOCKED) != 0L
        subId = long(Mms.SUBSCRIPTION_ID).toInt()

        when (type) {
            "mms" -> {
                // MMS dates are stored in seconds
                date = long(Mms.DATE) * 1000
                // e.g. 90 s becomes 90000 ms; an unset 0 stays 0.
                dateSent = long(Mms.DATE_SENT) * 1000
                boxId = long(Mms.MESSAGE_BOX).toInt()
                subject = string(Mms.SUBJECT) ?: ""
                // Runs after boxId is set, since the box decides which address type is fetched.
                address = getMmsAddress(contentId, boxId)
                parts = RealmList<MmsPart>().apply {
                    // use closes the parts cursor; a null cursor leaves the list empty.
                    cursorToPart.getPartsCursor(contentId)?.use { cursor -> addAll(cursor.map(cursorToPart::map)) }
                }
            }
            else -> {
                date = long(Mms.DATE)
                dateSent = long(Mms.DATE_SENT)
                // SMS keep their box in TYPE, where MMS use MESSAGE_BOX.
                boxId = long(Sms.TYPE).toInt()
                address = string(Sms.ADDRESS) ?: ""
                body = string(Sms.BODY) ?: ""
            }
        }
    }

    /** The sender of a received MMS, else its first recipient. */
    private fun getMmsAddress(messageId: Long, boxId: Int): String {
        // Inbox messages look up the sender; every other box looks up a recipient.
        val addressType = if (boxId == Mms.MESSAGE_BOX_INBOX) ADDRESS_FROM else ADDRESS_TO
        val uri = Uri.parse("content://mms/$messageId/addr")
        // Only the first matching row counts, so an MMS to several people yields one address. No
        // row, a null value or a null cursor gives "".
        return context.contentResolver.query(uri, arrayOf(Mms.Addr.ADDRESS), "${Mms.Addr.TYPE} = ?",
            arrayOf(addressType.toString()), null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null } ?: ""
    }

    override fun getMessagesCursor(): Cursor? {
        return when (permissionManager.hasReadSms()) {
            // No selection: every message, ordered by DATE descending.
            true -> context.contentResolver.query(URI, PROJECTION, null, null, "${Mms.DATE} DESC")
            false -> null
        }
    }
}
