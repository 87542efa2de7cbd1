/*
 * Handles clicks on MainActivity's compose button, search controls, options button and drawer
 * button, with classId choosing the action. The state is fixed when the listener is built, so each
 * check reads the MainState of that moment, not later ones. Only branch 0 acts when defaultSms is
 * false, by asking for default SMS status. Branches 1 and 2 swap the search row with the toolbar
 * and tabs and move focus and the keyboard to match.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import androidx.core.view.GravityCompat
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.ComposeActivity

// Click handlers of MainActivity's toolbar, search bar and drawer, selected by classId.
class `MainActivity$$ExternalSyntheticLambda12`(
    @JvmField val state: MainState,
    @JvmField val activity: MainActivity,
    @JvmField val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                // Without default SMS status, the compose click asks for that status instead of
                // opening ComposeActivity.
                if (!state.defaultSms) {
                    activity.requestDefaultSms()
                } else {
                    activity.startActivity(Intent(activity, ComposeActivity::class.java))
                }
            }
            1 -> {
                // Search does not open on the Archived page.
                if (state.defaultSms && state.page !is Archived) {
                    activity.binding.llSearch.visibility = View.VISIBLE
                    activity.binding.maintoolbar.visibility = View.GONE
                    activity.binding.tabLayout.visibility = View.GONE
                    // Focus comes first because showSoftInput attaches the keyboard to the focused
                    // field.
                    activity.binding.etSearch.requestFocus()
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(activity.binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            2 -> {
                if (state.defaultSms) {
                    // Undoes branch 1: the toolbar and tabs come back, the query is cleared and
                    // the keyboard is hidden.
                    activity.binding.llSearch.visibility = View.GONE
                    activity.binding.maintoolbar.visibility = View.VISIBLE
                    activity.binding.tabLayout.visibility = View.VISIBLE
                    activity.binding.etSearch.text?.clear()
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(activity.binding.etSearch.windowToken, 0)
                    // Selects the first tab again; if there is no tab at index 0, the safe call
                    // skips this.
                    activity.binding.tabLayout.getTabAt(0)?.select()
                }
            }
            3 -> {
                if (state.defaultSms) {
                    // Clears the query and hides the close icon; the search row stays open.
                    activity.binding.etSearch.text?.clear()
                    activity.binding.imgClose.visibility = View.GONE
                }
            }
            4 -> {
                if (state.defaultSms) {
                    // The popup is anchored to the clicked view, and item clicks go to a listener
                    // built from the activity.
                    val menu = PopupMenu(activity, view)
                    menu.menuInflater.inflate(2131689479, menu.menu)
                    menu.setOnMenuItemClickListener(`MainActivity$$ExternalSyntheticLambda32`(activity))
                    menu.show()
                }
            }
            else -> {
                if (state.defaultSms) {
                    // Any other classId opens the drawer from the start edge, which is the left in
                    // left-to-right layouts.
                    activity.binding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
        }
    }
}
