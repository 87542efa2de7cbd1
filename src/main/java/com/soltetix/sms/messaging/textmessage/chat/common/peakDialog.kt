/*
 * Shows a Material alert dialog whose body is a RecyclerView backed by the given adapter, with an
 * optional title. Any click emitted by the adapter's menuItemClicks dismisses the dialog, and
 * dismissing it disposes that subscription. Each call to show builds a new dialog and a new
 * subscription around the same adapter.
 */
package com.soltetix.sms.messaging.textmessage.chat.common

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.dpToPx
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setPadding
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent

/**
 * The context is used only to convert padding from dp to pixels.
 */
class peakDialog(val context: Context, val adapter: MenuItemAdapter) {

    /**
     * Read when show runs, so it must be set before show is called.
     */
    var title: String? = null

    init {
        getAppComponent()
    }

    fun show(activity: Activity) {
        val recyclerView = RecyclerView(activity)
            .apply {
                layoutManager = LinearLayoutManager(activity)
                // The qualifier is needed because a bare adapter inside apply refers to the
                // RecyclerView's own property.
                adapter = this@peakDialog.adapter
                setPadding(
                    top = 8.dpToPx(this@peakDialog.context),
                    bottom = 8.dpToPx(this@peakDialog.context)
                )
            }

        val alert = MaterialAlertDialogBuilder(
            ContextThemeWrapper(activity, R.style.Popup_Black)
        )
            .setTitle(title)
            .setView(recyclerView)
            .create()

        // Any emission dismisses the dialog, whichever item was clicked.
        val disposable = adapter.menuItemClicks
            .subscribe { alert.dismiss() }

        // Disposing on every dismissal, including back presses, keeps the subscription from
        // outliving its dialog.
        alert.setOnDismissListener { disposable.dispose() }

        alert.show()
    }

}
