/*
 * Holds the immutable render state of the quick-reply screen: thread, title, expansion, remaining
 * text, chosen SIM subscription and whether sending is allowed.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply

import com.soltetix.sms.messaging.textmessage.chat.compat.SubscriptionInfoCompat

data class MessageReplyState(
        val hasError: Boolean,
        val threadId: Long,
        val title: String,
        val expanded: Boolean,
        val data: Pair<*, *>?,
        val remaining: String,
        val subscription: SubscriptionInfoCompat?,
        val canSend: Boolean
)
