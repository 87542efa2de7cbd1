package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.database.Cursor
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation

interface CursorToConversation {

    /**
     * Maps a thread row; its recipients carry only their canonical-address ids, the addresses come
     * from CursorToRecipient.
     */
    fun map(from: Cursor): Conversation

    /** The threads changed after lastSync (ms); null without the SMS permission. */
    fun getConversationsCursor(lastSync: Long = 0): Cursor?
}
