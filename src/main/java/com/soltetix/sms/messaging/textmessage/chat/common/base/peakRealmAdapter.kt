/*
 * Binds RecyclerView rows to one RealmResults at a time and tracks the selected row ids.
 * updateData moves the change listener onto the new results, and each Realm change or swap
 * refreshes the empty view and rebinds every row. Each selection toggle publishes the new id list
 * on selectionChanges before rebinding.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.realm.RealmChangeListener
import io.realm.RealmObject
import io.realm.RealmResults

/** A list adapter over live Realm results, with the selection of rows by id. */
abstract class peakRealmAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: RealmResults<RealmObject>? = null
    /**
     * This is kept as one instance so that it can be removed from the old results.
     */
    private val dataChanged = RealmChangeListener<RealmResults<RealmObject>> { dataUpdated() }

    var selection = listOf<Long>()
    var forceSelectionMode = false
    val selectionChanges: Subject<List<Long>> = BehaviorSubject.create()

    /** Shown in place of the list while it is empty. */
    var emptyView: View? = null
        set(value) {
            field = value
            // Visibility is set at once, since the view may be assigned after data has arrived.
            value?.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
        }

    fun getItem(position: Int): Any? = data?.getOrNull(position)

    override fun getItemCount() = data?.size ?: 0

    @Suppress("UNCHECKED_CAST")
    fun updateData(data: RealmResults<*>?) {
        // If the same instance is passed again, it returns here, so no second listener is added.
        if (this.data === data) return
        this.data?.removeChangeListener(dataChanged)
        this.data = data as RealmResults<RealmObject>?
        this.data?.addChangeListener(dataChanged)
        dataUpdated()
    }

    private fun dataUpdated() {
        emptyView?.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
        notifyDataSetChanged()
    }

    fun isSelected(id: Long) = id in selection

    /** Toggles the row; while nothing is selected it takes force to start selecting. */
    fun toggleSelection(id: Long, force: Boolean = true): Boolean {
        // Example: with nothing selected, select(5) returns false and changes nothing, while
        // toggleSelection(5) selects 5 and returns true.
        if (!force && selection.isEmpty()) return false
        selection = if (id in selection) selection - id else selection + id
        selectionChanges.onNext(selection)
        notifyDataSetChanged()
        return true
    }

    fun select(id: Long) {
        toggleSelection(id, force = false)
    }
}
