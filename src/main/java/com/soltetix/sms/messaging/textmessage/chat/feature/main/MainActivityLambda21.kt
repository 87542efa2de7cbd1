/*
 * Runs one of several MainActivity callbacks behind a single function type, with the integer fixed
 * at construction choosing the branch on every call. The argument is cast per branch: a
 * Colors.Theme in branch 0, a Long or an Int for the date filters in 3 and 4, and it is ignored
 * elsewhere. Branch 0 repaints the themed views, branch 1 unwinds the search UI and emits
 * NavItem.BACK, and the rest forward to keyboard, filter, recycler or selection helpers on the
 * activity. Every branch that reads activity.binding or lastState needs the activity's views to be
 * bound before it is invoked.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat

import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.common.util.Colors
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.dismissKeyboard
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.resolveThemeColor
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.scrapViews
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setBackgroundTint
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setTint

// caseId selects which of MainActivity's callbacks this instance runs
class MainActivityLambda21(private val activity: MainActivity, private val caseId: Int) : (Any?) -> Unit {

    /**
     * Any caseId other than 0 through 5 clears the selection. The cast in each branch throws
     * ClassCastException when obj has another type.
     */
    override fun invoke(obj: Any?) {
        when (caseId) {
            0 -> {
                // A non-Theme argument throws here, before any view is touched.
                val theme = obj as Colors.Theme
                val states = arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf(-android.R.attr.state_activated))
                val secondaryColor = activity.resolveThemeColor(android.R.attr.textColorSecondary)
                ColorStateList(states, intArrayOf(theme.theme, secondaryColor))
                val progress: ProgressBar = activity.binding.syncing.progress
                val themeColor = theme.theme
                // The determinate and indeterminate tints of the sync progress bar both take the
                // theme color, so either mode matches.
                progress.progressTintList = ColorStateList.valueOf(themeColor)
                activity.binding.syncing.progress.indeterminateTintList = ColorStateList.valueOf(themeColor)
                // The compose button gets the theme color as its fill and textPrimary as its icon
                // tint, which keeps the icon readable on the themed background.
                activity.binding.compose.setBackgroundTint(themeColor)
                activity.binding.compose.setTint(theme.textPrimary)
                activity.binding.drawer.inboxiv.setBackgroundTint(themeColor)
                activity.binding.drawer.archivediv.setBackgroundTint(themeColor)
                activity.binding.drawer.backupiv.setBackgroundTint(themeColor)
                activity.binding.drawer.scheduleiv.setBackgroundTint(themeColor)
                activity.binding.drawer.blockiv.setBackgroundTint(themeColor)
                activity.binding.drawer.settingiv.setBackgroundTint(themeColor)
                activity.binding.drawer.shareiv.setBackgroundTint(themeColor)
                activity.binding.drawer.rateiv.setBackgroundTint(themeColor)
                activity.binding.drawer.policyiv.setBackgroundTint(themeColor)
                activity.binding.drawer.hedermessage.setTextColor(themeColor)
                activity.binding.drawer.langiv.setBackgroundTint(themeColor)
                // Unselected tabs use the fixed bg2 color rather than a theme value, so only the
                // selected tab changes with the theme.
                val unselectedColor = ContextCompat.getColor(activity, R.color.bg2)
                val tabLayout = activity.binding.tabLayout
                val dimension = tabLayout.resources.getDimension(R.dimen.tabRadius)
                // The first child of the TabLayout is treated as the strip that holds the tab
                // views. The cast throws if that child is not a ViewGroup.
                val viewGroup = tabLayout.getChildAt(0) as ViewGroup
                val tabCount = tabLayout.tabCount
                // Fresh drawables are built for each tab, so each tab's background follows its own
                // selected state. For example, 3 tabs yield 6 GradientDrawables and 3
                // StateListDrawables.
                for (i in 0 until tabCount) {
                    val childAt = viewGroup.getChildAt(i)
                    // A slot with no child view is skipped, which happens when tabCount is larger
                    // than the strip's child count.
                    if (childAt != null) {
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.cornerRadius = dimension
                        gradientDrawable.setColor(themeColor)
                        val gradientDrawable2 = GradientDrawable()
                        gradientDrawable2.cornerRadius = dimension
                        gradientDrawable2.setColor(unselectedColor)
                        val stateListDrawable = StateListDrawable()
                        // A StateListDrawable uses the first state that matches, so selected tabs
                        // get the theme fill and all other tabs get the bg2 fill.
                        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), gradientDrawable)
                        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), gradientDrawable2)
                        childAt.background = stateListDrawable
                    }
                }
            }
            1 -> {
                // This is back handling. If the search bar is visible, it is hidden, its
                // text cleared and the toolbar and tabs come back. Either way back is forwarded as
                // NavItem.BACK, which returns to the Inbox; outside a search it first clears the
                // selection.
                if (activity.binding.llSearch.visibility == View.VISIBLE) {
                    activity.binding.llSearch.visibility = View.GONE
                    // The query is cleared, so the search bar opens empty the next time it is
                    // shown.
                    activity.binding.etSearch.setText(null as CharSequence?)
                    activity.binding.maintoolbar.visibility = View.VISIBLE
                    activity.binding.tabLayout.visibility = View.VISIBLE
                    // The compose button comes back only on the Inbox page, with defaultSms set
                    // and the drawer closed. A null lastState keeps it hidden.
                    val lastState = activity.lastState
                    val isInbox = lastState?.page is Inbox
                    val defaultSms = lastState != null && lastState.defaultSms
                    val drawerOpen = lastState != null && lastState.drawerOpen
                    activity.binding.compose.visibility = if (isInbox && defaultSms && !drawerOpen) View.VISIBLE else View.GONE
                    // Selecting the first tab resets the tab row. getTabAt returns null when there
                    // is no such tab, and that case is skipped.
                    val tabAt = activity.binding.tabLayout.getTabAt(0)
                    if (tabAt != null) {
                        tabAt.select()
                    }
                    activity.backPressedSubject.onNext(NavItem.BACK)
                } else {
                    // Outside search, the selection is cleared and the options menu is rebuilt
                    // before back is emitted, so any selection-only menu items are refreshed.
                    activity.clearSelection()
                    activity.invalidateOptionsMenu()
                    val backItem = NavItem.BACK
                    activity.backPressedSubject.onNext(backItem)
                }
            }
            2 -> {
                activity.dismissKeyboard()
            }
            3 -> {
                // The value must be a boxed Long, or the cast throws before the filter is applied.
                activity.viewModel.applyFilter(DateFilter.Date(obj as Long))
            }
            4 -> {
                // The value must be a boxed Int, which becomes the year filter.
                activity.viewModel.applyFilter(DateFilter.Year(obj as Int))
            }
            5 -> {
                activity.binding.recyclerView.scrapViews()
            }
            else -> {
                activity.clearSelection()
            }
        }
    }
}
