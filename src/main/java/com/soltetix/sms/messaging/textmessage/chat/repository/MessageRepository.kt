package com.soltetix.sms.messaging.textmessage.chat.repository

import android.net.Uri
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

    /**
     * Sends the body and the attachments (images; contacts' phone rows as vCards) to the addresses as
     * one MMS through the phone's SmsManager, from a send request the app writes; the MMS is stored in
     * the phone's store and in Realm as outgoing until its sent result (MmsSentReceiver) marks it.
     */
    fun sendMms(subId: Int, threadId: Long, addresses: List<String>, body: String, attachments: List<Uri>)

    /** The sent result of the MMS with this row id in the phone's store: marked sent, or failed. */
    fun markMmsSent(contentId: Long, sent: Boolean)
}
