package com.soltetix.sms.messaging.textmessage.chat.common.util.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

fun View.setPadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setBackgroundTint(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

fun ImageView.setTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/** Scrolls to the top when rows are inserted there while the list already shows its first row. */
fun RecyclerView.Adapter<*>.autoScrollToStart(recyclerView: RecyclerView) {
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0 && !recyclerView.canScrollVertically(-1)) recyclerView.scrollToPosition(0)
        }
    })
}

/** Drops the recycled views so they are bound again, e.g. after a theme change. */
fun RecyclerView.scrapViews() {
    val adapter = adapter
    this.adapter = null
    recycledViewPool.clear()
    this.adapter = adapter
}
