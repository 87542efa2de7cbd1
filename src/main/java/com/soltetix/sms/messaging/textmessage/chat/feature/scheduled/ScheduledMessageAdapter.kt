/*
 * Binds each ScheduledMessage from the base Realm adapter to a single row layout. A row shows the
 * recipients joined on one line, the body, and the send time formatted for the device's locale.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.scheduled

import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakRealmAdapter
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.databinding.ScheduledMessageListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.model.ScheduledMessage

/** Rows of scheduled messages: their recipients, body and the date and time they go out. */
class ScheduledMessageAdapter : peakRealmAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = peakViewHolder(parent, ScheduledMessageListItemBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates holders for this binding only.
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as peakViewHolder<ScheduledMessageListItemBinding>).binding
        val message = getItem(position) as ScheduledMessage
        // joinToString's default separator is a comma and a space, so two recipients a and b read
        // "a, b".
        binding.recipients.text = message.recipients.joinToString()
        binding.body.text = message.body
        // message.date is used as epoch milliseconds. With both flags set, the text shows the date
        // and the time.
        binding.date.text = DateUtils.formatDateTime(holder.itemView.context, message.date,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
    }
}
