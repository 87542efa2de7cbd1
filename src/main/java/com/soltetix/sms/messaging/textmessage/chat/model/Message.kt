package com.soltetix.sms.messaging.textmessage.chat.model

import android.provider.Telephony
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An SMS or MMS of a thread. contentId is the row id in the Telephony provider, type is "sms" or
 * "mms", boxId the provider's box (inbox, sent, outbox...).
 */
open class Message(
    @PrimaryKey var id: Long = 0,
    var threadId: Long = 0,
    var contentId: Long = 0,
    var address: String = "",
    var boxId: Int = 0,
    var type: String = "",
    var date: Long = 0,
    var dateSent: Long = 0,
    var seen: Boolean = false,
    var read: Boolean = false,
    var locked: Boolean = false,
    var subId: Int = -1,
    var body: String = "",
    var subject: String = "",
    var parts: RealmList<MmsPart> = RealmList()
) : RealmObject() {

    /** The text shown for the message: the body of an SMS, the text parts of an MMS. */
    val text: String
        get() = when (type) {
            "mms" -> parts.filter { it.type == "text/plain" }.mapNotNull { it.text }.joinToString("\n")
            else -> body
        }

    fun isSms(): Boolean = type == "sms"

    /** Sent, outgoing, queued and failed messages are the user's own; only received ones are not. */
    fun isMe(): Boolean {
        val inbox = if (isSms()) Telephony.Sms.MESSAGE_TYPE_INBOX else Telephony.Mms.MESSAGE_BOX_INBOX
        val all = if (isSms()) Telephony.Sms.MESSAGE_TYPE_ALL else Telephony.Mms.MESSAGE_BOX_ALL
        return boxId != inbox && boxId != all
    }

    /** A one-line summary: the text, or the subject of an MMS without text. */
    fun getSummary(): String = text.ifBlank { subject }

    /** True when both messages are the user's own, or both come from the same address. */
    fun compareSender(other: Message): Boolean = when {
        isMe() && other.isMe() -> true
        !isMe() && !other.isMe() -> address.equals(other.address, ignoreCase = true) ||
                @Suppress("DEPRECATION") android.telephony.PhoneNumberUtils.compare(address, other.address)
        else -> false
    }
}
