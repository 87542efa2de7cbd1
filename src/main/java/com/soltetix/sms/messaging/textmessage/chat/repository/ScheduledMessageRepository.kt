package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.ScheduledMessage

interface ScheduledMessageRepository {

    /** Stores a message to send at date (ms) and returns it with its new id. */
    fun saveScheduledMessage(date: Long, subId: Int, recipients: List<String>, body: String): ScheduledMessage

    fun getScheduledMessage(id: Long): ScheduledMessage?

    fun deleteScheduledMessage(id: Long)
}
