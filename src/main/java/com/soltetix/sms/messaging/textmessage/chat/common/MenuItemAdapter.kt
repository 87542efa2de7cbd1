/*
 * Shows a list of strings as menu rows in a RecyclerView and turns each tap into the row's
 * position. Setting data replaces the whole list and redraws every row. Each bind sets the row's
 * title and a click listener that sends the row's position into menuItemClicks, which the dialog's
 * code can subscribe to.
 */
package com.soltetix.sms.messaging.textmessage.chat.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.databinding.MenuListItemBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The rows of the menu dialog; a tap on a row reports its position. */
class MenuItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A PublishSubject gives subscribers only the taps made after they subscribe, with no replay.
     */
    val menuItemClicks: Subject<Int> = PublishSubject.create()

    var data: List<String> = listOf()
        set(value) {
            field = value
            // Redraws every row without diffing, so no row keeps a title or position from the old
            // list.
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        peakViewHolder(parent, MenuListItemBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as peakViewHolder<*>).binding.let { it as MenuListItemBinding }.title.text = data[position]
        // The position is captured at bind time; because setting data rebinds every row, it
        // matches the current list.
        holder.itemView.setOnClickListener { menuItemClicks.onNext(position) }
    }
}
