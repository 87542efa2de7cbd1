package com.soltetix.sms.messaging.textmessage.chat.repository

import android.app.PendingIntent
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.Telephony
import android.telephony.SmsManager
import android.telephony.SmsMessage
import com.soltetix.sms.messaging.textmessage.chat.common.util.AppFileProvider
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToMessageImpl
import com.soltetix.sms.messaging.textmessage.chat.model.Contact
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.model.MmsPart
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import com.soltetix.sms.messaging.textmessage.chat.receiver.MmsSentReceiver
import com.soltetix.sms.messaging.textmessage.chat.util.MmsPdu
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.VCardVersion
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
    private fun smsManager(subId: Int) = if (subId == -1) SmsManager.getDefault() else SmsManager.getSmsManagerForSubscriptionId(subId)

    override fun sendMessage(subId: Int, threadId: Long, addresses: List<String>, body: String) {
        val smsManager = smsManager(subId)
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
        store(threadId, addresses, sent)
    }

    override fun sendMms(subId: Int, threadId: Long, addresses: List<String>, body: String, attachments: List<Uri>) {
        val resolver = context.contentResolver
        val parts = listOfNotNull(body.takeIf { it.isNotBlank() }?.let { Triple("text/plain", "text.txt", it.toByteArray()) }) +
            attachments.mapIndexed { i, uri ->
                if (uri.authority == ContactsContract.AUTHORITY) Triple("text/x-vCard", "contact$i.vcf", vCard(uri).toByteArray())
                else Triple(resolver.getType(uri) ?: "image/jpeg", "image$i.jpg", resolver.openInputStream(uri)!!.use { it.readBytes() })
            }
        val now = System.currentTimeMillis()
        val id = resolver.insert(Telephony.Mms.Sent.CONTENT_URI, ContentValues().apply {
            put(Telephony.Mms.THREAD_ID, threadId)
            put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_OUTBOX)
            put(Telephony.Mms.DATE, now / 1000)
            put(Telephony.Mms.DATE_SENT, now / 1000)
            put(Telephony.Mms.READ, 1)
            put(Telephony.Mms.SEEN, 1)
            put(Telephony.Mms.SUBSCRIPTION_ID, subId)
        })!!.lastPathSegment!!.toLong()
        addresses.forEach { address ->
            resolver.insert(Uri.parse("content://mms/$id/addr"), ContentValues().apply {
                put(Telephony.Mms.Addr.ADDRESS, address)
                put(Telephony.Mms.Addr.TYPE, CursorToMessageImpl.ADDRESS_TO)
            })
        }
        // The text is kept in its row, the other parts' data in the part's file
        val stored = parts.mapIndexed { seq, (type, name, data) ->
            val text = body.takeIf { type == "text/plain" }
            val part = resolver.insert(Uri.parse("content://mms/$id/part"), ContentValues().apply {
                put(Telephony.Mms.Part.SEQ, seq)
                put(Telephony.Mms.Part.CONTENT_TYPE, type)
                put(Telephony.Mms.Part.NAME, name)
                put(Telephony.Mms.Part.TEXT, text)
            })!!
            if (text == null) resolver.openOutputStream(part)!!.use { it.write(data) }
            MmsPart(id = part.lastPathSegment!!.toLong(), messageId = id, type = type, seq = seq, name = name, text = text)
        }
        val (file, request) = AppFileProvider.newFile(context, "send_$id.pdu")
        file.writeBytes(MmsPdu.sendRequest(addresses, parts))
        context.grantUriPermission("com.android.phone", request, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        smsManager(subId).sendMultimediaMessage(context, request, null, null, PendingIntent.getBroadcast(context, id.toInt(),
            Intent(context, MmsSentReceiver::class.java).putExtra("id", id), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        store(threadId, addresses, listOf(Message(threadId = threadId, contentId = id, address = addresses.first(),
            boxId = Telephony.Mms.MESSAGE_BOX_OUTBOX, type = "mms", date = now, dateSent = now, seen = true, read = true,
            subId = subId, parts = RealmList<MmsPart>().apply { addAll(stored) })))
    }

    /** A contact's phone row as a vCard: the name and the number. */
    private fun vCard(contact: Uri): String = context.contentResolver.query(contact,
        arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)!!.use { cursor ->
        cursor.moveToFirst()
        Ezvcard.write(VCard().apply {
            setFormattedName(cursor.getString(0))
            addTelephoneNumber(cursor.getString(1))
        }).version(VCardVersion.V3_0).prodId(false).go()
    }

    override fun markMmsSent(contentId: Long, sent: Boolean) {
        val box = if (sent) Telephony.Mms.MESSAGE_BOX_SENT else Telephony.Mms.MESSAGE_BOX_FAILED
        context.contentResolver.update(ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, contentId),
            ContentValues().apply { put(Telephony.Mms.MESSAGE_BOX, box) }, null, null)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.where(Message::class.java).equalTo("type", "mms").equalTo("contentId", contentId).findFirst()?.boxId = box
            }
        }
    }

    /** Sent messages join the thread in Realm, which gets the thread (with its recipients) if it lacks it. */
    private fun store(threadId: Long, addresses: List<String>, sent: List<Message>) {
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
