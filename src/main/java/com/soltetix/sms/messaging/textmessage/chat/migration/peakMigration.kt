package com.soltetix.sms.messaging.textmessage.chat.migration

import android.content.Context
import com.soltetix.sms.messaging.textmessage.chat.blocking.BlockingClient
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The app's one-time data steps, run at start once Realm is set up. Each step runs until it
 * succeeds once; prefs.migrationVersion records the last one done.
 */
class peakMigration(
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val prefs: Preferences,
    private val blockingClient: BlockingClient
) {

    companion object {
        /** Conversations flagged blocked get their numbers onto the blocking client's list. */
        const val VERSION_BLOCKED_NUMBERS = 1
    }

    fun performMigration() {
        if (prefs.migrationVersion.get() >= VERSION_BLOCKED_NUMBERS) return

        // Addresses are read here, on the caller's thread, since Realm objects stay on theirs
        val addresses = conversationRepo.getBlockedConversations()
            .flatMap { conversation -> conversation.recipients.map { it.address } }
            .distinct()

        blockingClient.block(addresses)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { prefs.migrationVersion.set(VERSION_BLOCKED_NUMBERS) },
                { e -> Timber.e(e, "Blocked numbers migration failed") })
    }
}
