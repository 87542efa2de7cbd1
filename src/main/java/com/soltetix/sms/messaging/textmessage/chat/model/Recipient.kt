package com.soltetix.sms.messaging.textmessage.chat.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One address of a conversation (a canonical address of the Telephony provider), with the contact
 * it matched, if any.
 */
open class Recipient(
    @PrimaryKey var id: Long = 0,
    var address: String = "",
    var contact: Contact? = null,
    var lastUpdate: Long = 0
) : RealmObject() {

    /** The contact's name when there is one, else the address itself. */
    fun getDisplayName(): String = contact?.name?.takeIf { it.isNotBlank() } ?: address
}
