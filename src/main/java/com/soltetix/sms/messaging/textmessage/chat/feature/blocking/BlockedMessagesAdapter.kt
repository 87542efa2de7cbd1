/*
 * Binds each blocked conversation to a row that shows its recipients' avatars, its title and its
 * date, formatted by the DateFormatter passed in; BlockedMessagesController supplies the list.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.blocking

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakRealmAdapter
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.common.util.DateFormatter
import com.soltetix.sms.messaging.textmessage.chat.databinding.BlockedListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation

/** Rows of blocked conversations: their avatars, title and date. */
class BlockedMessagesAdapter(private val dateFormatter: DateFormatter) : peakRealmAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = peakViewHolder(parent, BlockedListItemBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder only builds BlockedListItemBinding
        // holders.
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as peakViewHolder<BlockedListItemBinding>).binding
        // Every item handed in through updateData must be a Conversation, or this cast throws.
        val conversation = getItem(position) as Conversation
        binding.avatars.setRecipients(conversation.recipients)
        binding.title.text = conversation.title
        binding.date.text = dateFormatter.getConversationTimestamp(conversation.date)
    }
}
