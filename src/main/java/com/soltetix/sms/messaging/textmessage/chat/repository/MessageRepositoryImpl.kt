package com.soltetix.sms.messaging.textmessage.chat.repository

import android.content.ContentValues
import android.content.Context
import android.provider.Telephony
import android.telephony.SmsManager
import android.telephony.SmsMessage
import com.soltetix.sms.messaging.textmessage.chat.model.Contact
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads messages from the default Realm. The instances are not closed, since the results returned
 * are live and closing would invalidate them.
 */
@Singleton
class MessageRepositoryImpl @Inject constructor(private val context: Context) : MessageRepository {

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

    @Suppress("DEPRECATION")
    override fun sendMessage(subId: Int, threadId: Long, addresses: List<String>, body: String) {
        val smsManager = if (subId == -1) SmsManager.getDefault() else SmsManager.getSmsManagerForSubscriptionId(subId)
        val now = System.currentTimeMillis()
        val sent = addresses.map { address ->
            // A text that fits one SMS goes as one; a longer one in the parts the radio divides it into
            if (SmsMessage.calculateLength(body, false)[0] <= 1) {
                smsManager.sendTextMessage(address, null, body, null, null)
            } else {
                smsManager.sendMultipartTextMessage(address, null, smsManager.divideMessage(body), null, null)
            }
            val uri = context.contentResolver.insert(Telephony.Sms.Sent.CONTENT_URI, ContentValues().apply {
                put(Telephony.Sms.THREAD_ID, threadId)
                put(Telephony.Sms.ADDRESS, address)
                put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_SENT)
                put(Telephony.Sms.DATE, now)
                put(Telephony.Sms.DATE_SENT, now)
                put(Telephony.Sms.READ, 1)
                put(Telephony.Sms.SEEN, 1)
                put(Telephony.Sms.BODY, body)
            })
            Message(threadId = threadId, contentId = uri?.lastPathSegment?.toLongOrNull() ?: 0,
                address = address, boxId = Telephony.Sms.MESSAGE_TYPE_SENT, type = "sms", date = now,
                dateSent = now, seen = true, read = true, subId = subId, body = body)
        }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                var id = realm.where(Message::class.java).max("id")?.toLong() ?: 0
                sent.forEach { message ->
                    message.id = ++id
                    realm.insertOrUpdate(message)
                }
                val last = realm.where(Message::class.java).equalTo("id", id).findFirst()
                realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()?.apply {
                    lastMessage = last
                    draft = ""
                } ?: realm.insertOrUpdate(Conversation(id = threadId, lastMessage = last,
                    recipients = RealmList<Recipient>().apply { addAll(addresses.map { recipient(realm, it) }) }))
            }
        }
    }

    /** The address's recipient in Realm, else a new one with the contact whose number it is. */
    private fun recipient(realm: Realm, address: String): Recipient =
        realm.where(Recipient::class.java).equalTo("address", address).findFirst() ?: Recipient(
            id = (realm.where(Recipient::class.java).max("id")?.toLong() ?: 0) + 1, address = address,
            contact = realm.where(Contact::class.java).findAll().firstOrNull { contact ->
                contact.numbers.any { it.address == address }
            }).also { realm.insertOrUpdate(it) }
}
