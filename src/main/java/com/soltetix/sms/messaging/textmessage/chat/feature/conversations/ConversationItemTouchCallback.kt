/*
 * An ItemTouchHelper callback for conversation rows. Dragging is off, and a swipe to either side
 * emits the row's item id on swipes.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.conversations

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** A swipe of a conversation row emits its thread id; rows don't swipe while some are selected. */
class ConversationItemTouchCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    /**
     * viewHolder.itemId is meaningful only when the adapter uses stable ids; otherwise it is
     * RecyclerView.NO_ID.
     */
    val swipes: Subject<Long> = PublishSubject.create()
    var adapter: RecyclerView.Adapter<*>? = null
    var hasSelection = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * Returning 0 disables swiping for every row while hasSelection is true. The caller keeps that
     * flag current.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (hasSelection) 0 else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipes.onNext(viewHolder.itemId)
    }
}
