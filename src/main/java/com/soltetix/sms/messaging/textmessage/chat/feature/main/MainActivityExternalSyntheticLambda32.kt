/*
 * Handles item clicks from the main screen's popup menu. The delete entry opens a list dialog of
 * five string-resource choices, and a NativeAdPresenter lambda built from the activity and 1
 * handles the choice. Select-more switches the conversation list into selection mode, and the
 * settings entry starts SettingsActivity.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.app.AlertDialog
import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu

import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.feature.conversations.ConversationsAdapter
import com.soltetix.sms.messaging.textmessage.chat.feature.settings.SettingsActivity
import com.vungle.ads.internal.presenter.`NativeAdPresenter$$ExternalSyntheticLambda0`

class `MainActivity$$ExternalSyntheticLambda32`(val activity: MainActivity) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.getItemId()
        if (itemId == R.id.edit_toolbar_delete_menu) {
            AlertDialog.Builder(this.activity).setTitle(this.activity.getResources().getString(2131951872)).setItems(arrayOf<CharSequence>(this.activity.getResources().getString(2131951860), this.activity.getResources().getString(2131951858), this.activity.getResources().getString(2131951859), this.activity.getResources().getString(2131951861), this.activity.getResources().getString(2131951862)), `NativeAdPresenter$$ExternalSyntheticLambda0`(this.activity, 1)).show()
            // Returning true marks the click as handled, and an id not matched here returns false
            // so the popup's default handling applies.
            return true
        } else if (itemId == R.id.item_select_more){
            // Force selection mode on and publish the current selection
            val conversationsAdapter: ConversationsAdapter = this.activity.conversationsAdapter
            conversationsAdapter.forceSelectionMode = true
            conversationsAdapter.selectionChanges.onNext(conversationsAdapter.selection)
            // A full refresh redraws every bound row, so rows already on screen show the forced
            // selection mode and not only newly bound ones.
            conversationsAdapter.notifyDataSetChanged()
            return true

        } else {
            if (itemId == R.id.menu_setting) {
                this.activity.startActivity(Intent(this.activity, SettingsActivity::class.java))
                return true
            }
            return false
        }
    }
}
