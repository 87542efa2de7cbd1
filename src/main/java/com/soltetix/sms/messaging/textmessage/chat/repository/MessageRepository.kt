package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.Message
import io.realm.RealmResults

interface MessageRepository {

    /** The messages of a thread, oldest first; a non-blank query keeps those whose body holds it
     * (case-sensitive, as Realm's contains). */
    fun getMessages(threadId: Long, query: String = ""): RealmResults<Message>

    fun getMessage(id: Long): Message?

    /** The unread messages of a thread (the list shows their count). */
    fun getUnreadMessagescount(threadId: Long): RealmResults<Message>

    /**
     * Sends the body to each address through the phone's SmsManager (that of subId, -1 for the
     * default) and writes it to the phone's store and to Realm under the thread, which Realm gets if
     * it lacks it.
     */
    fun sendMessage(subId: Int, threadId: Long, addresses: List<String>, body: String)
}
