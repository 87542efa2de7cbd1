/*
 * Shows each Recipient's display name as a chip. Taps are only reported through chipDeleted; the
 * owner removes the recipient and assigns data again.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.databinding.ContactChipBinding
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The recipients of a new message as chips; a tap on a chip removes it. */
class ChipsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A PublishSubject keeps no history, so a tap made while nothing subscribes is lost.
     */
    val chipDeleted: Subject<Recipient> = PublishSubject.create()

    var data: List<Recipient> = listOf()
        set(value) {
            field = value
            // No diff is computed, so every assignment redraws all chips.
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        peakViewHolder(parent, ContactChipBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recipient = data[position]
        ((holder as peakViewHolder<*>).binding as ContactChipBinding).name.text = recipient.getDisplayName()
        // The listener is replaced on each bind, so a recycled chip reports the recipient it shows
        // now.
        holder.itemView.setOnClickListener { chipDeleted.onNext(recipient) }
    }
}
