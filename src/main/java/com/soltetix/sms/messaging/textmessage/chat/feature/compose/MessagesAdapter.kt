/*
 * Shows a conversation's messages as rows and reports taps through Rx subjects. getItemViewType
 * sorts each Message into view type 1 (isMe, outgoing layout) or 0 (incoming), and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder fills the body, timestamp and
 * attachment views that both layouts share. Each row's attachments go to a nested PartsAdapter
 * that reports taps on partClicks. A tap on the row itself either changes the selection kept by
 * the base adapter or emits the message id on clicks.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakRealmAdapter
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.common.util.DateFormatter
import com.soltetix.sms.messaging.textmessage.chat.databinding.MessageListItemInBinding
import com.soltetix.sms.messaging.textmessage.chat.databinding.MessageListItemOutBinding
import com.soltetix.sms.messaging.textmessage.chat.extensions.isImage
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The thread's messages: the user's own in outgoing rows, the others in incoming rows, an MMS with its images and contacts. */
class MessagesAdapter(private val dateFormatter: DateFormatter) : peakRealmAdapter() {

    /**
     * Receives a message's id when a row tap is not taken by the selection, as decided in
     * onBindViewHolder.
     */
    val clicks: Subject<Long> = PublishSubject.create()
    /**
     * Shared with every row's PartsAdapter, which emits the Uri of a tapped image or vCard here.
     */
    val partClicks: Subject<Uri> = PublishSubject.create()
    val cancelSending: Subject<Long> = PublishSubject.create()

    /**
     * Must agree with the viewType check in onCreateViewHolder, where 1 picks the outgoing
     * binding.
     */
    override fun getItemViewType(position: Int) = if ((getItem(position) as Message).isMe()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) peakViewHolder(parent, MessageListItemOutBinding::inflate)
        else peakViewHolder(parent, MessageListItemInBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position) as Message
        // Both layouts expose body, timestamp and attachments, so the Triple lets the rest of the
        // method treat them alike.
        val (body, timestamp, attachments) = when (val binding = (holder as peakViewHolder<*>).binding) {
            is MessageListItemOutBinding -> Triple(binding.body, binding.timestamp, binding.attachments)
            else -> Triple((binding as MessageListItemInBinding).body, binding.timestamp, binding.attachments)
        }
        body.text = message.text
        attachments.layoutManager = LinearLayoutManager(attachments.context, LinearLayoutManager.HORIZONTAL, false)
        // A new LayoutManager and PartsAdapter are built on each bind. Text parts are left out, so
        // only images and vCards (the type is compared case-insensitively) appear beside the body.
        attachments.adapter = PartsAdapter(message.parts.filter { it.isImage() || it.type.equals("text/x-vCard", true) }, partClicks)
        timestamp.text = dateFormatter.getConversationTimestamp(message.date)
        holder.itemView.isActivated = isSelected(message.id)
        // The tap emits the id on clicks only when toggleSelection(message.id, false) returns
        // false. A long press returns toggleSelection's result as its handled flag.
        holder.itemView.setOnClickListener { if (!toggleSelection(message.id, false)) clicks.onNext(message.id) }
        holder.itemView.setOnLongClickListener { toggleSelection(message.id) }
    }
}
