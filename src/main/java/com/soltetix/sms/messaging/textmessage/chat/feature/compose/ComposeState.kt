package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.net.Uri
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import io.realm.RealmResults

/** What the compose screen shows; the view model's reducers copy it field by field. */
data class ComposeState(
    val editingMode: Boolean = false,
    val selectedMessages: Int = 0,
    val threadId: Long = 0,
    val conversationtitle: String = "",
    val messages: RealmResults<Message>? = null,
    val loading: Boolean = false,
    val sendAsGroup: Boolean = true,
    val attachments: List<Uri> = listOf(),
    val scheduled: Long = 0,
    val canSend: Boolean = false,
    val remaining: String = "",
    val subscription: Int = -1,
    val validRecipientNumbers: Int = 0,
    val searchSelectionId: Long = -1,
    val searchSelectionPosition: Int = 0,
    val searchResults: Int = 0,
    val selectedChips: List<Recipient> = listOf(),
    val query: String = "",
    /** Whether the attach panel is open; the message field's touch closes it in place. */
    var attaching: Boolean = false
)
