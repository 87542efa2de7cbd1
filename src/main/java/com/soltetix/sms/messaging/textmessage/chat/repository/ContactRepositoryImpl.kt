package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.Contact
import com.soltetix.sms.messaging.textmessage.chat.model.PhoneNumber
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject
import javax.inject.Singleton

/** Reads the contacts the sync copied into the default Realm. */
@Singleton
class ContactRepositoryImpl @Inject constructor() : ContactRepository {

    override fun getNumbers(query: String): List<Pair<Contact, PhoneNumber>> {
        return Realm.getDefaultInstance()
            .where(Contact::class.java)
            .sort("name", Sort.ASCENDING)
            .findAll()
            .flatMap { contact -> contact.numbers.map { number -> contact to number } }
            .filter { (contact, number) -> contact.name.contains(query, true) || number.address.contains(query) }
    }
}
