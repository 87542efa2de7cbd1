/*
 * Shows a list of US states as single-choice rows, each with a radio button, and remembers which
 * row was last tapped. Each holder passes its click position to a lambda built in
 * onCreateViewHolder, which saves it in selectedPosition and then forwards it to the caller's
 * clickListener. onBindViewHolder checks only the row whose position equals selectedPosition.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.ui.views.radiobutton.RadioButtonMaterial
import com.calldorado.util.LegislationUtil
import com.soltetix.sms.messaging.textmessage.chat.R

class UsaStatesAdapter(val items: List<*>, val clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at NO_POSITION, so no row is checked until one is tapped.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.brandedsdk_item_selectable_holder, viewGroup, false)
        return StateViewHolder(v) { position ->
            selectedPosition = position
            clickListener(position)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as StateViewHolder
        // Items come from an untyped list, so any item that is not a LegislationUtil.UsaStates
        // throws ClassCastException here.
        val model: LegislationUtil.UsaStates = items[position] as LegislationUtil.UsaStates
        holder.titleView.text = model.value
        // Only the selected row may stay checked when a holder is recycled
        if (holder.radioButton.isChecked != (position == selectedPosition)) {
            holder.radioButton.isChecked = position == selectedPosition
        }
    }

    class StateViewHolder(itemView: View, clickListener: (Int) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val radioButton: RadioButtonMaterial

        init {
            titleView = itemView.findViewById(R.id.title)
            radioButton = itemView.findViewById(R.id.radio)
            // bindingAdapterPosition is read when the click happens, so it gives the holder's
            // current row, and it can be NO_POSITION while the holder is not bound.
            itemView.setOnClickListener { clickListener(bindingAdapterPosition) }
        }
    }
}
