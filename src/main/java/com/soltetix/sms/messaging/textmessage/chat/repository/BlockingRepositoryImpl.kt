/*
 * Keeps the app's Realm list of blocked numbers and the Android system blocked-number provider in
 * step, and sets the blocked flag of single-recipient conversations from that list. Blocking
 * writes a Realm row and a system entry, while unblocking removes system entries before deleting
 * Realm rows. syncWithSystem pulls the system list into Realm, deleting, adding and re-flagging.
 * It runs in the background at construction, on every provider change and on each
 * getBlockedNumbers call. isSyncing stops sync runs from overlapping, and migrateIfNeeded runs
 * before any sync so that numbers held only in Realm reach the system list before a sync could
 * delete them.
 */
package com.soltetix.sms.messaging.textmessage.chat.repository

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.provider.BlockedNumberContract
import com.soltetix.sms.messaging.textmessage.chat.extensions.anyOf
import com.soltetix.sms.messaging.textmessage.chat.model.BlockedNumber
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils
import io.reactivex.Completable
import io.realm.Realm
import io.realm.RealmResults
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class BlockingRepositoryImpl @Inject constructor(
    private val context: Context,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val prefs: SharedPreferences
) : BlockingRepository {

    /**
     * Claimed by syncWithSystem for the length of a run; a call that arrives meanwhile returns at
     * once and is not queued, so it relies on a later trigger.
     */
    private val isSyncing = java.util.concurrent.atomic.AtomicBoolean(false)

    init {
        // The sync job and the migration job may run at the same time on io threads;
        // migrateIfNeeded is synchronized and syncWithSystem calls it first, so whichever job gets
        // there first does the copy and the other sees the flag.
        syncWithSystemAsync()
        
        Completable.fromAction { migrateIfNeeded() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({}, { e -> Timber.e(e, "Error during initial blocking migration") })
        
        try {
            // notifyForDescendants is true, so changes to single-row URIs under the list also
            // fire; registration errors are logged and swallowed, and then only explicit calls
            // trigger a sync.
            context.contentResolver.registerContentObserver(
                android.provider.BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                true,
                object : android.database.ContentObserver(null) {
                    // With a null Handler this callback is not posted to a Looper; it only
                    // schedules an async sync, so it does no work itself.
                    override fun onChange(selfChange: Boolean) {
                        syncWithSystemAsync()
                    }
                }
            )
        } catch (e: Exception) {
            Timber.e(e, "Could not register ContentObserver for blocked numbers")
        }
    }

    // Mirrors the system blocked list into Realm and refreshes the blocked flag of single-recipient conversations
    private fun syncWithSystemInRealm(systemBlockedNumbers: List<String>, normalizedSystemNumbers: Set<String>, realm: Realm) {
        // First pass: a Realm row survives if its normalized address is in the normalized system
        // set (a fast lookup) or if phoneNumberUtils.compare matches it to any raw system number;
        // every other row is deleted.
        val realmBlockedNumbers = realm.where(BlockedNumber::class.java).findAll()
        
        val toRemove = realmBlockedNumbers.filter { realmNum ->
            val normalizedRealm = com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils.normalizeNumber(realmNum.address)
            if (normalizedSystemNumbers.contains(normalizedRealm)) return@filter false
            !systemBlockedNumbers.any { sysNum -> phoneNumberUtils.compare(realmNum.address, sysNum) }
        }
        // filter copies the matches into a plain list first, so the deletes do not run while the
        // query results are being iterated.
        toRemove.forEach { it.deleteFromRealm() }
        
        // Re-queried after the deletes so that the existence check below sees only the surviving
        // rows.
        val currentRealmBlocked = realm.where(BlockedNumber::class.java).findAll()

        // Second pass: each system number that no Realm row matches, by normalized equality or by
        // compare, gets a new Realm row with its raw system text.
        systemBlockedNumbers.forEach { sysNum ->
            val normalizedSys = com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils.normalizeNumber(sysNum)
            val existsInRealm = if (currentRealmBlocked.isEmpty()) false else currentRealmBlocked.any { realmNum ->
                normalizedSys == com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils.normalizeNumber(realmNum.address) ||
                phoneNumberUtils.compare(sysNum, realmNum.address)
            }
            
            if (!existsInRealm) {
                // New id is the current max plus one, or 0 when the table is empty and max is
                // null; with ids 0 and 3 present the next is 4. It is read again for each insert
                // so that inserts in this loop get distinct ids.
                val nextId = (realm.where(BlockedNumber::class.java).max("id")?.toLong() ?: -1L) + 1
                realm.insert(BlockedNumber(nextId, sysNum))
            }
        }
        
        // Third pass works on the final list, after the deletes and inserts.
        val finalBlockedNumbers = realm.where(BlockedNumber::class.java).findAll()
        val normalizedBlocked = finalBlockedNumbers.map { 
            com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils.normalizeNumber(it.address) 
        }.toSet()

        realm.where(Conversation::class.java).findAll().forEach { conversation ->
            val isBlocked = if (conversation.recipients.size == 1) {
                conversation.recipients.any { recipient ->
                    normalizedBlocked.contains(com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils.normalizeNumber(recipient.address)) ||
                    finalBlockedNumbers.any { phoneNumberUtils.compare(recipient.address, it.address) }
                }
            } else false
            
            // Writes only on a change, so conversations whose flag is already right are not
            // modified in the transaction.
            if (conversation.blocked != isBlocked) {
                conversation.blocked = isBlocked
            }
        }
    }

    private fun addToSystem(address: String) {
        // When the current user may not block numbers, nothing is written and nothing is logged.
        if (BlockedNumberContract.canCurrentUserBlockNumbers(context)) {
            try {
                val values = ContentValues().apply {
                    put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, address)
                }
                // Insert errors are logged and swallowed, so the Realm row is kept even when the
                // system list did not get the number.
                context.contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)
            } catch (e: Exception) {
                Timber.e(e, "Failed to add to system blocked list")
            }
        }
    }

    @Synchronized
    private fun migrateIfNeeded() {
        // Runs once the app may block numbers (until then, at each start and sync). The flag is written only
        // after every insert succeeds; a failed insert leaves it unset so a later start or sync retries.
        if (prefs.getBoolean("blocking_migration_done", false)) return
        if (!BlockedNumberContract.canCurrentUserBlockNumbers(context)) return

        try {
            // inSystem is matched by exact string, so a Realm number formatted differently from
            // its system entry is inserted again.
            Realm.getDefaultInstance().use { realm ->
                // A number blocked since the app may block is in the system list already.
                val inSystem = systemNumbers()
                val existingBlocked = realm.where(BlockedNumber::class.java).findAll()
                existingBlocked.filter { it.address !in inSystem }.forEach { blockedNumber ->
                    val values = ContentValues().apply {
                        put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, blockedNumber.address)
                    }
                    // An insert that throws ends the loop and jumps to the catch, which skips
                    // setting the flag.
                    context.contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)
                }
            }
            prefs.edit().putBoolean("blocking_migration_done", true).apply()
            Timber.d("Blocking migration completed")
            
            // Reached from syncWithSystem, this nested call finds isSyncing set and returns at
            // once, and the outer sync does the work; reached from the init job with no sync
            // running, it does a full sync.
            syncWithSystem()
        } catch (e: Exception) {
            Timber.e(e, "Migration to system blocked list failed")
        }
    }

    private fun removeFromSystem(address: String) {
        if (BlockedNumberContract.canCurrentUserBlockNumbers(context)) {
            try {
                context.contentResolver.delete(
                    BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                    "${BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER} = ?",
                    arrayOf(address)
                )
            } catch (e: Exception) {
                Timber.e(e, "Failed to remove from system blocked list")
            }
        }
    }

    private fun removeMatchingFromSystem(address: String) {
        // The exact stored text is removed first; the query below then removes system entries
        // stored in other formats that compare equal to the address, such as a number with and
        // without separators.
        removeFromSystem(address)
        if (!BlockedNumberContract.canCurrentUserBlockNumbers(context)) return
        try {
            systemNumbers().filter { phoneNumberUtils.compare(it, address) }.forEach { removeFromSystem(it) }
        } catch (e: Exception) {
            Timber.e(e, "Failed to query system blocked list")
        }
    }

    /** The system list's numbers as stored, empty when the query returns no cursor. */
    private fun systemNumbers(): List<String> =
        context.contentResolver.query(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
            arrayOf(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER), null, null, null)
            ?.use { cursor -> List(cursor.count) { cursor.moveToNext(); cursor.getString(0) }.filterNotNull() }.orEmpty()

    /**
     * An address that compares equal to an existing row adds no Realm row; that row's stored text
     * is sent to the system list again, which restores a missing system entry.
     */
    private fun blockNumberInRealm(addresses: Array<out String>, realm: Realm) {
        val realmBlocked = realm.where(BlockedNumber::class.java).findAll()
        
        addresses.forEach { address ->
            val existing = realmBlocked.find { phoneNumberUtils.compare(it.address, address) }
            if (existing == null) {
                val nextId = (realm.where(BlockedNumber::class.java).max("id")?.toLong() ?: -1L) + 1
                val blockedNumber = BlockedNumber(nextId, address)
                realm.insertOrUpdate(blockedNumber)
                addToSystem(address)
            } else {
                addToSystem(existing.address)
            }
        }

        // Only sets single-recipient conversations to blocked; this method never clears the flag.
        realm.where(Conversation::class.java).findAll().forEach { conversation ->
            if (conversation.recipients.size == 1) {
                conversation.recipients.forEach { recipient ->
                    if (addresses.any { phoneNumberUtils.compare(recipient.address, it) }) {
                        conversation.blocked = true
                    }
                }
            }
        }
    }

    private fun unblockNumberInRealm(id: Long, realm: Realm) {
        // The address is copied to a plain String before the delete, because a deleted managed
        // object can no longer be read.
        val address = realm.where(BlockedNumber::class.java).equalTo("id", id).findFirst()?.address
        realm.where(BlockedNumber::class.java).equalTo("id", id).findAll().deleteAllFromRealm()

        // For an unknown id nothing is deleted and no conversation changes.
        if (address != null) {
            realm.where(Conversation::class.java).findAll().forEach { conversation ->
                if (conversation.recipients.size == 1) {
                    conversation.recipients.forEach { recipient ->
                        if (phoneNumberUtils.compare(recipient.address, address)) {
                            conversation.blocked = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Rows are deleted by id, but conversations are cleared by comparing recipients with the
     * requested addresses, not with the deleted rows' stored text.
     */
    private fun unblockNumbersInRealm(ids: LongArray, addresses: Array<out String>, realm: Realm) {
        realm.where(BlockedNumber::class.java)
                .anyOf("id", ids)
                .findAll()
                .deleteAllFromRealm()

        realm.where(Conversation::class.java).findAll().forEach { conversation ->
            if (conversation.recipients.size == 1) {
                conversation.recipients.forEach { recipient ->
                    if (addresses.any { phoneNumberUtils.compare(recipient.address, it) }) {
                        conversation.blocked = false
                    }
                }
            }
        }
    }

    /**
     * addToSystem runs inside the transaction on the calling thread, so provider writes happen
     * before the Realm commit.
     */
    override fun blockNumber(vararg addresses: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm ->
                blockNumberInRealm(addresses, realm)
            }
        }
    }

    override fun getBlockedNumber(id: Long): BlockedNumber? {
        return Realm.getDefaultInstance()
                .where(BlockedNumber::class.java)
                .equalTo("id", id)
                .findFirst()
    }

    /**
     * Starts a background sync and returns at once; findAllAsync needs a Looper thread, and its
     * results update after the sync commits.
     */
    override fun getBlockedNumbers(): RealmResults<BlockedNumber> {
        syncWithSystemAsync()
        return Realm.getDefaultInstance()
                .where(BlockedNumber::class.java)
                .findAllAsync()
    }

    private fun syncWithSystemAsync() {
        Completable.fromAction { syncWithSystem() }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({}, { e -> Timber.e(e, "Error syncing with system") })
    }

    /**
     * Matches only by phoneNumberUtils.compare, scanning every row; unlike sync, it does no
     * normalized lookup.
     */
    override fun isBlocked(address: String): Boolean {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(BlockedNumber::class.java).findAll().any {
                phoneNumberUtils.compare(it.address, address)
            }
        }
    }

    override fun syncWithSystem() {
        // getAndSet claims the run atomically; the finally clears it on every exit, the early
        // returns included.
        if (isSyncing.getAndSet(true)) return
        
        try {
            val canBlock = BlockedNumberContract.canCurrentUserBlockNumbers(context)
            if (!canBlock) {
                Timber.w("Sync skipped: App does not have permission to manage blocked numbers")
                return
            }
            // The app's own list goes to the system list first, else the sync would delete it.
            migrateIfNeeded()
            // While the copy has not been done, the sync stops here, because pulling the system
            // list into Realm would delete numbers held only in Realm.
            if (!prefs.getBoolean("blocking_migration_done", false)) {
                Timber.w("Sync skipped: blocked numbers not yet copied to the system list")
                return
            }
            
            val systemBlockedNumbers = mutableListOf<String>()
            val normalizedSystemNumbers = mutableSetOf<String>()
            try {
                context.contentResolver.query(
                    BlockedNumberContract.BlockedNumbers.CONTENT_URI, 
                    arrayOf(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER), 
                    null, 
                    null, 
                    null
                )?.use { cursor ->
                    val idx = cursor.getColumnIndex(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER)
                    // Fills the raw list used for compare and the normalized set used for fast
                    // lookups in syncWithSystemInRealm.
                    while (cursor.moveToNext()) {
                        val number = cursor.getString(idx)!!
                        systemBlockedNumbers.add(number)
                        normalizedSystemNumbers.add(com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils.normalizeNumber(number))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to query system blocked list")
                // A failed query returns before touching Realm, so a partly read list never drives
                // deletions.
                return
            }

            // The whole reconciliation runs in one transaction, so rows and conversation flags
            // commit together or not at all.
            try {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { realm ->
                        syncWithSystemInRealm(systemBlockedNumbers, normalizedSystemNumbers, realm)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error during syncRealmWithSystem")
            }
        } finally {
            isSyncing.set(false)
        }
    }

    /**
     * The address is read before any change; system entries, including other formats that compare
     * equal, are removed before the Realm row and the conversation flags.
     */
    override fun unblockNumber(id: Long) {
        Realm.getDefaultInstance().use { realm ->
            val address = realm.where(BlockedNumber::class.java).equalTo("id", id).findFirst()?.address
            if (address != null) {
                removeMatchingFromSystem(address)
            }
            realm.executeTransaction { realm ->
                unblockNumberInRealm(id, realm)
            }
        }
    }

    @Throws(IOException::class)
    override fun unblockNumbers(vararg addresses: String) {
        Realm.getDefaultInstance().use { realm ->
            val idsToUnblock = realm.where(BlockedNumber::class.java).findAll()
                .filter { blocked -> addresses.any { phoneNumberUtils.compare(blocked.address, it) } }
                .map { it.id }
                .toLongArray()

            // Each matching row's stored text is removed from the system list, and then each
            // requested address exactly as given, covering both spellings.
            realm.where(BlockedNumber::class.java).findAll()
                .filter { blocked -> addresses.any { phoneNumberUtils.compare(blocked.address, it) } }
                .forEach { removeFromSystem(it.address) }

            addresses.forEach { removeFromSystem(it) }

            // The provider deletes above also notify the observer, so a background sync runs after
            // this as well.
            realm.executeTransaction { realm ->
                unblockNumbersInRealm(idsToUnblock, addresses, realm)
            }
        }

    }

}
