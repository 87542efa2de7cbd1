/*
 * Saves, finds, lists and deletes ScheduledMessage rows in the default Realm, and the save assigns
 * each new row its id. Save and delete each open the Realm, write inside a transaction and close
 * it again.
 */
package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.ScheduledMessage
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the scheduled messages in the default Realm until they are sent. */
@Singleton
class ScheduledMessageRepositoryImpl @Inject constructor() : ScheduledMessageRepository {

    override fun saveScheduledMessage(date: Long, subId: Int, recipients: List<String>, body: String): ScheduledMessage {
        return Realm.getDefaultInstance().use { realm ->
            val id = (realm.where(ScheduledMessage::class.java).max("id")?.toLong() ?: 0) + 1
            val message = ScheduledMessage(id, date, subId, RealmList<String>().apply { addAll(recipients) }, body)
            // insertOrUpdate does not hand back a managed object, so the message returned below is
            // the unmanaged one built here.
            realm.executeTransaction { realm.insertOrUpdate(message) }
            message
        }
    }

    override fun getScheduledMessage(id: Long): ScheduledMessage? {
        return Realm.getDefaultInstance()
            .where(ScheduledMessage::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    override fun getScheduledMessages(): RealmResults<ScheduledMessage> {
        // Sorted by date ascending, so the earliest send time comes first.
        return Realm.getDefaultInstance()
            .where(ScheduledMessage::class.java)
            .sort("date")
            .findAll()
    }

    override fun deleteScheduledMessage(id: Long) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // An id that matches no row deletes nothing.
                realm.where(ScheduledMessage::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
            }
        }
    }
}
