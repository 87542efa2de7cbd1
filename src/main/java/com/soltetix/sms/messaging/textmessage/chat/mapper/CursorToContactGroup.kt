package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.database.Cursor
import com.soltetix.sms.messaging.textmessage.chat.model.ContactGroup

interface CursorToContactGroup {

    fun map(from: Cursor): ContactGroup

    /** The address book's groups that are not deleted; null without the contacts permission. */
    fun getContactGroupsCursor(): Cursor?
}
