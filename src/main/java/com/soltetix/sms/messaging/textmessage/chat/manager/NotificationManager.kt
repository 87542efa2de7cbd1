package com.soltetix.sms.messaging.textmessage.chat.manager

interface NotificationManager {

    /** Removes the notification of a conversation. */
    fun cancel(threadId: Long)
}
