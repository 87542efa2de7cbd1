/*
 * Shows each blocked number's address in a row and passes unblock taps to the callback the
 * controller supplies.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.blocking

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakRealmAdapter
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.databinding.BlockedNumberListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.model.BlockedNumber

/** Rows of blocked numbers; a row's unblock button hands its id to unblock. */
class BlockedNumbersAdapter(private val unblock: (Long) -> Unit) : peakRealmAdapter() {

    /**
     * The listener is set once per holder and looks up the item at tap time, so a recycled row
     * unblocks the number it shows now.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        peakViewHolder(parent, BlockedNumberListItemBinding::inflate).apply {
            // The as? cast makes a tap do nothing when the item there is not a BlockedNumber.
            binding.unblock.setOnClickListener { (getItem(bindingAdapterPosition) as? BlockedNumber)?.let { unblock(it.id) } }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as peakViewHolder<BlockedNumberListItemBinding>).binding
        binding.number.text = (getItem(position) as BlockedNumber).address
    }
}
