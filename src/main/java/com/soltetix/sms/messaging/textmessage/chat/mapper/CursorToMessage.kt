package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.database.Cursor
import com.soltetix.sms.messaging.textmessage.chat.model.Message

interface CursorToMessage {

    /**
     * Maps a row of getMessagesCursor(), SMS or MMS. The Realm id is left 0: the sync gives it one,
     * since SMS and MMS row ids overlap.
     */
    fun map(from: Cursor): Message

    /** Every SMS and MMS, newest first; null without the SMS permission. */
    fun getMessagesCursor(): Cursor?
}
