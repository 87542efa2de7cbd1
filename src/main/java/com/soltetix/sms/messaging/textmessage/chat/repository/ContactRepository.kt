package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.Contact
import com.soltetix.sms.messaging.textmessage.chat.model.PhoneNumber

interface ContactRepository {

    /** The address book's numbers, each with its contact, whose name or number holds the query; by name. */
    fun getNumbers(query: String): List<Pair<Contact, PhoneNumber>>
}
