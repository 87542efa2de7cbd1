package com.calldorado.ui.news

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A list layout that lays out [extraLayoutSpace] pixels beyond the screen (-1: the default). */
class ExtraSpaceLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    var extraLayoutSpace = -1

    /** Rows are fetched ahead while the list scrolls. */
    fun setItemPrefetchEnabled() = setItemPrefetchEnabled(true)

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (this.extraLayoutSpace < 0) return super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        extraLayoutSpace[0] = this.extraLayoutSpace
        extraLayoutSpace[1] = this.extraLayoutSpace
    }
}
