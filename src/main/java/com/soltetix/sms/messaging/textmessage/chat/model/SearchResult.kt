package com.soltetix.sms.messaging.textmessage.chat.model

/**
 * One hit of the conversation search: the conversation and how many of its messages hold the query.
 */
data class SearchResult(
    val query: CharSequence,
    val conversation: Conversation,
    val messages: Int
)
