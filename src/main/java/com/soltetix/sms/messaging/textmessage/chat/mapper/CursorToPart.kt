package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.database.Cursor
import com.soltetix.sms.messaging.textmessage.chat.model.MmsPart

interface CursorToPart {

    fun map(from: Cursor): MmsPart

    /** The parts of one MMS, in their order. */
    fun getPartsCursor(messageId: Long): Cursor?
}
