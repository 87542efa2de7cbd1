package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.SearchResult
import io.realm.RealmResults

interface ConversationRepository {

    /**
     * The inbox (or the archive): conversations with a message, not blocked, pinned first, newest
     * first; with from and to (ms), only those whose last message falls between them.
     */
    fun getConversations(archived: Boolean = false, from: Long = 0, to: Long = Long.MAX_VALUE): RealmResults<Conversation>

    fun getBlockedConversations(): RealmResults<Conversation>

    fun getConversation(threadId: Long): Conversation?

    /**
     * The conversations whose title, recipient address, snippet or any message holds the query,
     * pinned first, newest first; a blank query finds nothing.
     */
    fun searchConversations(query: CharSequence): List<SearchResult>

    fun saveDraft(threadId: Long, draft: String)

    fun markArchived(vararg threadIds: Long)

    fun markUnarchived(vararg threadIds: Long)

    fun markPinned(vararg threadIds: Long)

    fun markUnpinned(vararg threadIds: Long)

    fun markRead(vararg threadIds: Long)

    fun markUnread(vararg threadIds: Long)

    fun deleteConversations(vararg threadIds: Long)

    /** Flags the conversations blocked (or not), as the blocking dialog asked its client. */
    fun markBlocked(blocked: Boolean, vararg threadIds: Long)
}
