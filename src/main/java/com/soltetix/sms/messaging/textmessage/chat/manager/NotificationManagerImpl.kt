package com.soltetix.sms.messaging.textmessage.chat.manager

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/**
 * A conversation's notification is posted under its thread id, so that id cancels it.
 */
class NotificationManagerImpl @Inject constructor(private val context: Context) : NotificationManager {

    override fun cancel(threadId: Long) {
        NotificationManagerCompat.from(context).cancel(threadId.toInt())
    }
}
