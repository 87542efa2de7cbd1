/*
 * Rebuilds the app's Realm copy of the phone's messages from the system providers in one pass.
 * syncMessages first claims syncProgress, which serves as both its lock and the progress stream.
 * Then, in a single Realm transaction, it saves each conversation's app-only flags, empties the
 * six tables and refills them: contacts, then recipients linked to a contact, then messages with
 * fresh ids, then conversations joined to their recipients and last message with the saved flags
 * restored. lastSync is stamped only after the transaction completes, and progress returns to Idle
 * at the end.
 */
package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.extensions.map
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContact
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToConversation
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToMessage
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToRecipient
import com.soltetix.sms.messaging.textmessage.chat.model.Contact
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.model.MmsPart
import com.soltetix.sms.messaging.textmessage.chat.model.PhoneNumber
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import com.soltetix.sms.messaging.textmessage.chat.repository.SyncRepository.SyncProgress
import com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SyncRepositoryImpl @Inject constructor(
    private val cursorToConversation: CursorToConversation,
    private val cursorToMessage: CursorToMessage,
    private val cursorToRecipient: CursorToRecipient,
    private val cursorToContact: CursorToContact,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val prefs: Preferences
) : SyncRepository {

    /**
     * Starts as Idle, and as a BehaviorSubject it hands its latest state to each new subscriber;
     * syncMessages also locks on it.
     */
    override val syncProgress: BehaviorSubject<SyncProgress> = BehaviorSubject.createDefault(SyncProgress.Idle)

    override fun syncMessages() {
        // One sync at a time: a second caller returns at once
        synchronized(syncProgress) {
            if (syncProgress.value is SyncProgress.Running) return
            // Set inside the lock so that a concurrent caller sees Running; it stays indeterminate
            // until the message count is known.
            syncProgress.onNext(SyncProgress.Running(0, 0, true))
        }
        // The finally resets to Idle even when the sync throws; otherwise every later call would
        // return at the Running check.
        try {
            // executeTransaction cancels the transaction if the block throws, so a failed sync
            // leaves the previous data in place.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Unmanaged copies holding only the app's flags, keyed by thread id, taken
                    // before the deletes below remove the managed rows.
                    val kept = realm.where(Conversation::class.java).findAll().associate { conversation ->
                        conversation.id to Conversation(archived = conversation.archived, blocked = conversation.blocked,
                            pinned = conversation.pinned, draft = conversation.draft, name = conversation.name)
                    }
                    realm.where(Conversation::class.java).findAll().deleteAllFromRealm()
                    realm.where(Message::class.java).findAll().deleteAllFromRealm()
                    realm.where(MmsPart::class.java).findAll().deleteAllFromRealm()
                    realm.where(Recipient::class.java).findAll().deleteAllFromRealm()
                    realm.where(Contact::class.java).findAll().deleteAllFromRealm()
                    realm.where(PhoneNumber::class.java).findAll().deleteAllFromRealm()

                    // The address book has a row per number; a contact gathers the numbers of its lookup key
                    val contacts = cursorToContact.getContactsCursor()
                        ?.use { cursor -> cursor.map(cursorToContact::map) }.orEmpty()
                        .groupBy { it.lookupKey }.values
                        .map { same -> same.first().apply { same.drop(1).forEach { numbers.addAll(it.numbers) } } }
                    // Each recipient gets the first contact with a number that
                    // PhoneNumberUtils.compare matches to its address, or null; the result is
                    // keyed by recipient id.
                    val recipients = cursorToRecipient.getRecipientCursor()
                        ?.use { cursor -> cursor.map(cursorToRecipient::map) }.orEmpty()
                        .onEach { recipient ->
                            recipient.contact = contacts.firstOrNull { contact ->
                                contact.numbers.any { number -> phoneNumberUtils.compare(number.address, recipient.address) }
                            }
                        }
                        .associateBy { it.id }

                    // The provider's rows are newest first; SMS and MMS row ids overlap, so each gets its own
                    val messages = cursorToMessage.getMessagesCursor()?.use { cursor ->
                        cursor.map { row ->
                            syncProgress.onNext(SyncProgress.Running(cursor.count, row.position + 1, false))
                            // Ids follow the cursor position, so the third row gets id 3 and ids
                            // run from 1 to count without clashing.
                            cursorToMessage.map(row).apply { id = row.position + 1L }
                        }
                    }.orEmpty()
                    // A plain insert suffices because the table was just emptied and the ids above
                    // are distinct.
                    realm.insert(messages)

                    // The latest message of each thread by date: a thread with messages dated 100
                    // and 300 gets the one dated 300.
                    val lastMessages = messages.groupBy { it.threadId }.mapValues { (_, thread) -> thread.maxBy { it.date } }
                    val conversations = cursorToConversation.getConversationsCursor()
                        ?.use { cursor -> cursor.map(cursorToConversation::map) }.orEmpty()
                        .onEach { conversation ->
                            conversation.recipients = RealmList<Recipient>().apply {
                                // Recipient ids not found in the map built above are dropped.
                                addAll(conversation.recipients.mapNotNull { recipients[it.id] })
                            }
                            // Null when no synced message belongs to the thread.
                            conversation.lastMessage = lastMessages[conversation.id]
                            // Threads that had no row before the sync keep whatever flags the
                            // mapper set.
                            kept[conversation.id]?.let { flags ->
                                conversation.archived = flags.archived
                                conversation.blocked = flags.blocked
                                conversation.pinned = flags.pinned
                                conversation.draft = flags.draft
                                conversation.name = flags.name
                            }
                        }
                    realm.insertOrUpdate(conversations)
                }
            }
            // Skipped when the sync throws, so lastSync only records completed runs.
            prefs.lastSync.set(System.currentTimeMillis())
        } finally {
            syncProgress.onNext(SyncProgress.Idle)
        }
    }
}
