/*
 * Reads message threads once PermissionManager confirms SMS read access. getConversationsCursor
 * asks the threads table for ids and recipient-id lists of threads dated after lastSync, newest
 * first, and map turns each row into a Conversation.
 */
package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.content.Context
import android.database.Cursor
import android.provider.Telephony.Threads
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import io.realm.RealmList
import javax.inject.Inject

class CursorToConversationImpl @Inject constructor(
    private val context: Context,
    private val permissionManager: PermissionManager
) : CursorToConversation {

    companion object {
        val URI = Threads.CONTENT_URI.buildUpon().appendQueryParameter("simple", "true").build()
        val PROJECTION = arrayOf(Threads._ID, Threads.RECIPIENT_IDS)
        /**
         * The placeholder takes lastSync as a string; with 0, every thread with a positive date
         * matches.
         */
        const val SELECTION = "${Threads.DATE} > ?"

        const val ID = 0
        const val RECIPIENT_IDS = 1
    }

    override fun map(from: Cursor) = Conversation().apply {
        id = from.getLong(ID)
        // Ids are split on single spaces, and blanks or non-numbers are dropped, e.g. "4 7  x"
        // gives Recipients 4 and 7; a null column gives none.
        recipients = RealmList()
        (from.getString(RECIPIENT_IDS) ?: "").split(" ")
            .mapNotNull { it.trim().toLongOrNull() }
            .forEach { recipientId -> recipients.add(Recipient(id = recipientId)) }
    }

    override fun getConversationsCursor(lastSync: Long): Cursor? {
        return when (permissionManager.hasReadSms()) {
            true -> context.contentResolver.query(URI, PROJECTION, SELECTION, arrayOf(lastSync.toString()),
                "${Threads.DATE} DESC")
            false -> null
        }
    }
}
