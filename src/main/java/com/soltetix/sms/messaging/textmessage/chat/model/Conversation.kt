package com.soltetix.sms.messaging.textmessage.chat.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A thread of the Telephony provider (id = thread id). The list row reads date, snippet, unread and
 * me from the last message; title is the user-given name, else the recipients' names.
 */
open class Conversation(
    @PrimaryKey var id: Long = 0,
    var archived: Boolean = false,
    var blocked: Boolean = false,
    var pinned: Boolean = false,
    var recipients: RealmList<Recipient> = RealmList(),
    var lastMessage: Message? = null,
    var draft: String = "",
    var name: String = ""
) : RealmObject() {

    val date: Long get() = lastMessage?.date ?: 0

    val snippet: String? get() = lastMessage?.getSummary()

    val unread: Boolean get() = lastMessage?.read == false

    val me: Boolean get() = lastMessage?.isMe() ?: false

    val title: String
        get() = name.takeIf { it.isNotBlank() } ?: recipients.joinToString { it.getDisplayName() }
}
