package com.calldorado.ui.wic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

/**
 * The option rows of the call's small dialogs: a canned SMS text ([isSms]) or a choice with its
 * radio button (id 2000). A tap tells [wicOptionListener] the row and its text.
 */
class WICAdapter(private val context: Context, private val options: List<String>, private val isSms: Boolean) : BaseAdapter() {
    fun interface WicOptionListener {
        fun onOptionClick(position: Int, message: String?)
    }

    @JvmField
    var wicOptionListener: WicOptionListener? = null

    override fun getCount() = options.size

    override fun getItem(position: Int) = options[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val row = LinearLayout(context)
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        if (!isSms) {
            row.addView(RadioButton(context).apply { id = 2000; isClickable = false })
        }
        row.addView(TextView(context).apply { text = options[position] })
        row.setOnClickListener { wicOptionListener?.onOptionClick(position, options[position]) }
        return row
    }
}
