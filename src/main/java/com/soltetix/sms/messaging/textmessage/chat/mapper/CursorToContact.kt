package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.database.Cursor
import com.soltetix.sms.messaging.textmessage.chat.model.Contact

interface CursorToContact {

    /** Maps one row of getContactsCursor() to a contact holding that row's phone number. */
    fun map(from: Cursor): Contact

    /** One row per phone number of the address book; null without the contacts permission. */
    fun getContactsCursor(): Cursor?
}
