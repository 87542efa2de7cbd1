package com.soltetix.sms.messaging.textmessage.chat.extensions

import android.database.Cursor

/**
 * Maps every row from the first one; the cursor is left at its end and not closed.
 */
fun <T> Cursor.map(mapper: (Cursor) -> T): List<T> {
    return (0 until count).map { index ->
        moveToPosition(index)
        mapper(this)
    }
}
