package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.ScheduledMessage
import io.realm.RealmResults

interface ScheduledMessageRepository {

    /** Stores a message to send at date (ms) and returns it with its new id. */
    fun saveScheduledMessage(date: Long, subId: Int, recipients: List<String>, body: String): ScheduledMessage

    fun getScheduledMessage(id: Long): ScheduledMessage?

    /** All the messages kept, the last to go out last. */
    fun getScheduledMessages(): RealmResults<ScheduledMessage>

    fun deleteScheduledMessage(id: Long)
}
