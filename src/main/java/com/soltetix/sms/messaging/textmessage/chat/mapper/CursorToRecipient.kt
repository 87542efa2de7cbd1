package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.database.Cursor
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient

interface CursorToRecipient {

    fun map(from: Cursor): Recipient

    /** The provider's canonical addresses (id, address); null without the SMS permission. */
    fun getRecipientCursor(): Cursor?
}
