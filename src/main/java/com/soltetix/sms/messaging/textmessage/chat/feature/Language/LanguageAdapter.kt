/*
 * Shows LanguageModel rows, each with a name, a flag and a selected/unselected radio pair. The
 * selected radio is tinted with themeColor. isSelected is read from items on every bind, so after
 * the caller changes it, the adapter must be notified for the rows to redraw.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setTint
import com.soltetix.sms.messaging.textmessage.chat.databinding.RvLanguageBinding

import java.util.ArrayList

/**
 * Clicks report only the row's position; the adapter never changes isSelected itself.
 */
class LanguageAdapter(
    val items: ArrayList<LanguageModel>,
    val themeColor: Int,
    val onItemClick: (position: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class LanguageViewHolder(val binding: RvLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only LanguageViewHolder and there is a
        // single view type.
        val rowdata = (holder as LanguageViewHolder)
        val rowlist = items[position]

        rowdata.binding.apply {
            langname.text = rowlist.langName
            langflag.setImageResource(rowlist.flagRes)
            // Exactly one radio view is visible per row; both visibilities are set each time so
            // that recycled rows don't keep a previous row's state.
            if (items[position].isSelected) {
                selectradio.visibility = View.VISIBLE
                unselectradio.visibility = View.GONE
                selectradio.setTint(themeColor)
            } else {
                selectradio.visibility = View.GONE
                unselectradio.visibility = View.VISIBLE
            }
            // The lambda reports the position this row was bound at.
            root.setOnClickListener({
                onItemClick.invoke(position)
            }
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return LanguageViewHolder(RvLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


}
