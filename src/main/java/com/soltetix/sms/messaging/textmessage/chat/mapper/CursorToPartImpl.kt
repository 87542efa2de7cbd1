/*
 * Reads the parts of one MMS from the provider's part table, ordered by SEQ. map turns each row
 * into an MmsPart, looking every column up by name.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.Telephony
import com.soltetix.sms.messaging.textmessage.chat.model.MmsPart
import javax.inject.Inject

class CursorToPartImpl @Inject constructor(private val context: Context) : CursorToPart {

    companion object {
        val CONTENT_URI: Uri = Uri.parse("content://mms/part")
    }

    override fun map(from: Cursor) = MmsPart().apply {
        id = from.getLong(from.getColumnIndexOrThrow(Telephony.Mms.Part._ID))
        messageId = from.getLong(from.getColumnIndexOrThrow(Telephony.Mms.Part.MSG_ID))
        type = from.getString(from.getColumnIndexOrThrow(Telephony.Mms.Part.CONTENT_TYPE)) ?: "*/*"
        seq = from.getInt(from.getColumnIndexOrThrow(Telephony.Mms.Part.SEQ))
        // Falls back to CONTENT_LOCATION when NAME is null; if both are null, name stays null.
        name = from.getString(from.getColumnIndexOrThrow(Telephony.Mms.Part.NAME))
            ?: from.getString(from.getColumnIndexOrThrow(Telephony.Mms.Part.CONTENT_LOCATION))
        text = from.getString(from.getColumnIndexOrThrow(Telephony.Mms.Part.TEXT))
    }

    override fun getPartsCursor(messageId: Long): Cursor? {
        // The query goes out without consulting PermissionManager; a null projection returns every
        // column.
        return context.contentResolver.query(CONTENT_URI, null, "${Telephony.Mms.Part.MSG_ID} = ?",
            arrayOf(messageId.toString()), Telephony.Mms.Part.SEQ)
    }
}
