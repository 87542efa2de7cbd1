package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.Message
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads messages from the default Realm. The instances are not closed, since the results returned
 * are live and closing would invalidate them.
 */
@Singleton
class MessageRepositoryImpl @Inject constructor() : MessageRepository {

    override fun getMessages(threadId: Long, query: String): RealmResults<Message> {
        return Realm.getDefaultInstance()
            .where(Message::class.java)
            .equalTo("threadId", threadId)
            .let { if (query.isBlank()) it else it.contains("body", query) }
            .sort("date", Sort.ASCENDING)
            .findAll()
    }

    override fun getMessage(id: Long): Message? {
        return Realm.getDefaultInstance()
            .where(Message::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    override fun getUnreadMessagescount(threadId: Long): RealmResults<Message> {
        return Realm.getDefaultInstance()
            .where(Message::class.java)
            .equalTo("threadId", threadId)
            .equalTo("read", false)
            .findAll()
    }
}
