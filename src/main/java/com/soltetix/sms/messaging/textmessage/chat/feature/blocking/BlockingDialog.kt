/*
 * Turns a selection into the set of addresses to act on and asks the user to confirm. It then runs
 * the blocking client's call on the io scheduler and flags the conversations only when that call
 * succeeds.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.blocking

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.blocking.BlockingClient
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks before blocking (or unblocking) the senders of the selected conversations through the chosen
 * blocking client; once the client has them, the conversations are flagged. A client that fails (an
 * outside app not installed) says so in a toast.
 */
class BlockingDialog(
    private val conversationRepo: ConversationRepository,
    private val blockingClient: BlockingClient
) {

    fun show(activity: Activity, conversations: List<Any?>, block: Boolean) {
        // Only Long entries count as thread ids; other items in the list are ignored.
        val threadIds = conversations.filterIsInstance<Long>()
        // Unknown thread ids are dropped, and shared recipients count once: threads with [A, B]
        // and [B, C] give [A, B, C], so the plural message shows 3.
        val addresses = threadIds
            .mapNotNull(conversationRepo::getConversation)
            .flatMap { conversation -> conversation.recipients.map { it.address } }
            .distinct()
        // With no address there is nothing to confirm, so no dialog opens.
        if (addresses.isEmpty()) return

        AlertDialog.Builder(activity)
            .setTitle(if (block) R.string.blocking_block_title else R.string.blocking_unblock_title)
            .setMessage(activity.resources.getQuantityString(R.plurals.blocking_block_message, addresses.size, addresses.size))
            .setPositiveButton(if (block) R.string.blocking_block else R.string.blocking_unblock) { _, _ ->
                val result = if (block) blockingClient.block(addresses) else blockingClient.unblock(addresses)
                // The client's call runs on the io scheduler; its result is observed on the main
                // thread, so markBlocked and the toast run there.
                result.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ conversationRepo.markBlocked(block, *threadIds.toLongArray()) }, { e ->
                        Toast.makeText(activity, activity.getString(R.string.blocking_failed, e.message), Toast.LENGTH_LONG).show()
                    })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
