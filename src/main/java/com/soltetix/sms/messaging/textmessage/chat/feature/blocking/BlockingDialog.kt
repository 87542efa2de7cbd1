package com.soltetix.sms.messaging.textmessage.chat.feature.blocking

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.blocking.BlockingClient
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository

/** Asks before blocking (or unblocking) the senders of the selected conversations. */
class BlockingDialog(
    private val conversationRepo: ConversationRepository,
    private val blockingClient: BlockingClient
) {

    fun show(activity: Activity, conversations: List<Any?>, block: Boolean) {
        val addresses = conversations.filterIsInstance<Long>()
            .mapNotNull(conversationRepo::getConversation)
            .flatMap { conversation -> conversation.recipients.map { it.address } }
            .distinct()
        if (addresses.isEmpty()) return

        AlertDialog.Builder(activity)
            .setTitle(if (block) R.string.blocking_block_title else R.string.blocking_unblock_title)
            .setMessage(activity.resources.getQuantityString(R.plurals.blocking_block_message, addresses.size, addresses.size))
            .setPositiveButton(if (block) R.string.blocking_block else R.string.blocking_unblock) { _, _ ->
                val result = if (block) blockingClient.block(addresses) else blockingClient.unblock(addresses)
                result.subscribe()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
