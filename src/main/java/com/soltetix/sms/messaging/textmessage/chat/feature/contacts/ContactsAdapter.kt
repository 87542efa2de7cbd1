/*
 * Holds the (name, number) pairs that ContactsActivity builds and shows one row per pair. A tap on
 * a row emits that row's number on numberClicks. Assigning data replaces the whole list and
 * redraws every row.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.contacts

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.databinding.ContactListItemBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The numbers to pick from, one row each as (name, number); a tap reports the number. */
class ContactsAdapter : RecyclerView.Adapter<peakViewHolder<ContactListItemBinding>>() {

    val numberClicks: Subject<String> = PublishSubject.create()

    var data: List<Pair<String, String>> = listOf()
        set(value) {
            field = value
            // This is a full refresh, since no difference between the old and new list is
            // computed.
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = peakViewHolder(parent, ContactListItemBinding::inflate)

    override fun onBindViewHolder(holder: peakViewHolder<ContactListItemBinding>, position: Int) {
        val (name, address) = data[position]
        holder.binding.title.text = name
        holder.binding.subtitle.text = address
        // A row whose name equals its number, such as the typed-number row, shows the number once,
        // in the title.
        holder.binding.subtitle.visibility = if (name == address) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { numberClicks.onNext(address) }
    }
}
