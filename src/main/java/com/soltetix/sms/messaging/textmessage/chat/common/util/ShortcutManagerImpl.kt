/*
 * Turns the repository's non-archived conversations into launcher shortcuts, then replaces the
 * app's dynamic shortcut set with them in one call.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.soltetix.sms.messaging.textmessage.chat.manager.ShortcutManager
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository
import javax.inject.Inject

/**
 * Publishes one launcher shortcut per recent inbox conversation (pinned first, then the newest),
 * each opening the compose screen on its thread.
 */
class ShortcutManagerImpl @Inject constructor(
    private val context: Context,
    private val conversationRepo: ConversationRepository
) : ShortcutManager {

    override fun updateShortcuts() {
        // The cap is the smaller of 3 and the launcher's limit. For example, a limit of 4 gives 3,
        // and a limit of 2 gives 2.
        val max = minOf(MAX_SHORTCUTS, ShortcutManagerCompat.getMaxShortcutCountPerActivity(context))
        // Blank titles are dropped before take, so they use up no slots. With five conversations
        // where the second is untitled, the shortcuts go to the first, third and fourth.
        val shortcuts = conversationRepo.getConversations(archived = false)
            .filter { it.title.isNotBlank() }
            .take(max)
            .map { conversation ->
                val intent = Intent(Intent.ACTION_VIEW)
                    .setComponent(ComponentName(context.packageName, COMPOSE_ACTIVITY))
                    .putExtra("threadId", conversation.id)
                ShortcutInfoCompat.Builder(context, "${conversation.id}")
                    .setShortLabel(conversation.title)
                    .setLongLabel(conversation.title)
                    .setIntent(intent)
                    .build()
            }
        // This replaces every dynamic shortcut, so conversations that are no longer listed lose
        // theirs, and an empty list clears them all.
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
    }

    companion object {
        const val MAX_SHORTCUTS = 3
        const val COMPOSE_ACTIVITY = "com.soltetix.sms.messaging.textmessage.chat.feature.compose.ComposeActivity"
    }
}
