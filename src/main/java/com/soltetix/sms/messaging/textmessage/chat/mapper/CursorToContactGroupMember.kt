package com.soltetix.sms.messaging.textmessage.chat.mapper

import android.database.Cursor

interface CursorToContactGroupMember {

    /** A contact (by lookup key) in a group (by id). */
    data class GroupMember(val lookupKey: String, val groupId: Long)

    fun map(from: Cursor): GroupMember

    /** Every group membership of the address book; null without the contacts permission. */
    fun getGroupMembersCursor(): Cursor?
}
