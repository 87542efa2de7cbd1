/*
 * Shows search results as one row per conversation, with a header above the first row, and opens a
 * result's conversation on tap. setData replaces the list, shows emptyView only when the list is
 * empty and redraws all rows.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.common.Navigator
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.common.util.DateFormatter
import com.soltetix.sms.messaging.textmessage.chat.databinding.SearchListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.model.SearchResult

class SearchAdapter(
    private val dateFormatter: DateFormatter,
    private val navigator: Navigator
) : RecyclerView.Adapter<peakViewHolder<SearchListItemBinding>>() {

    var data: List<SearchResult> = listOf()
        private set

    /**
     * Optional. While it is null, setData skips the empty-state toggle.
     */
    var emptyView: View? = null

    fun setData(data: List<SearchResult>) {
        this.data = data
        emptyView?.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        peakViewHolder(parent, SearchListItemBinding::inflate).apply {
            // Set once per holder. adapterPosition is read at tap time, so the tap follows
            // whichever result the holder shows at that moment.
            binding.root.setOnClickListener { navigator.showConversation(data[adapterPosition].conversation.id) }
        }

    override fun onBindViewHolder(holder: peakViewHolder<SearchListItemBinding>, position: Int) {
        val result = data[position]
        holder.binding.run {
            // The header is shown on position 0 and explicitly hidden elsewhere, since holders are
            // reused.
            resultsHeader.visibility = if (position == 0) View.VISIBLE else View.GONE
            avatars.setRecipients(result.conversation.recipients)
            title.text = result.conversation.title
            date.text = dateFormatter.getConversationTimestamp(result.conversation.date)
            snippet.text = result.conversation.snippet
        }
    }
}
