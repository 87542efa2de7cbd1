/*
 * Returns, on each call to invoke, one object for MainActivity chosen by classId. The object may
 * be an RxBinding event stream, a helper such as an ItemTouchHelper or ObjectAnimator, a view
 * found by id, or the MainViewModel. Any id not matched shows a snackbar and returns Unit. Each
 * call builds a new object from the activity's binding and fields, so those must already be set up
 * when invoke runs. Only ViewModelProvider may hand back an existing instance.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxDrawerLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.soltetix.sms.messaging.textmessage.chat.R
import io.reactivex.Observable

// One of several deferred values of MainActivity, selected by classId.
class `MainActivity$$ExternalSyntheticLambda0`(
    @JvmField val activity: MainActivity,
    @JvmField val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // VoidToUnit is passed to map in the click cases (5, 7 and 10), so each click comes out as
        // Unit.
        val objUnit = VoidToUnit
        when (classId) {
            0 -> {
                // An RxBinding textChanges stream emits the search box's current text on
                // subscription and then each later edit.
                return RxTextView.textChanges(activity.binding.etSearch)
            }
            1 -> {
                return ItemTouchHelper(activity.itemTouchCallback)
            }
            2 -> {
                // Start and end are both 0, so the animator moves progress over no range until its
                // values are replaced.
                return ObjectAnimator.ofInt(activity.binding.syncing.progress, "progress", 0, 0)
            }
            3 -> {
                return activity.findViewById<View>(R.id.composeIcon)
            }
            4 -> {
                return activity.findViewById<View>(R.id.optionsItem)
            }
            5 -> {
                return RxView.clicks(activity.binding.empty).map(objUnit)
            }
            6 -> {
                val drawerOpen = RxDrawerLayout.drawerOpen(activity.binding.drawerLayout)
                val onOpen = `MainActivity$$ExternalSyntheticLambda21`(activity, 2)
                // doOnNext runs the wrapped handler as a side effect for each open-state Boolean
                // and passes the value on unchanged.
                return drawerOpen.doOnNext(`MainActivity$$ExternalSyntheticLambda44`(onOpen, 1))
            }
            7 -> {
                // Each drawer row follows the same chain: its clicks become Unit and then pass
                // through a per-row mapper before merging.
                val inboxClicks = RxView.clicks(activity.binding.drawer.drawerInbox).map(objUnit)
                val inboxMapper = `MainActivity$$ExternalSyntheticLambda33`(0)
                val inbox = inboxClicks.map(`MainActivity$$ExternalSyntheticLambda22`(inboxMapper, 26))
                val archivedClicks = RxView.clicks(activity.binding.drawer.drawerArchived).map(objUnit)
                val archivedMapper = `MainActivity$$ExternalSyntheticLambda33`(14)
                val archived = archivedClicks.map(`MainActivity$$ExternalSyntheticLambda22`(archivedMapper, 27))
                val backupClicks = RxView.clicks(activity.binding.drawer.drawerBackup).map(objUnit)
                val backupMapper = `MainActivity$$ExternalSyntheticLambda33`(15)
                val backup = backupClicks.map(`MainActivity$$ExternalSyntheticLambda22`(backupMapper, 28))
                val scheduledClicks = RxView.clicks(activity.binding.drawer.drawerScheduled).map(objUnit)
                val scheduledMapper = `MainActivity$$ExternalSyntheticLambda33`(16)
                val scheduled = scheduledClicks.map(`MainActivity$$ExternalSyntheticLambda22`(scheduledMapper, 29))
                val blockingClicks = RxView.clicks(activity.binding.drawer.drawerBlocking).map(objUnit)
                val blockingMapper = `MainActivity$$ExternalSyntheticLambda33`(17)
                val blocking = blockingClicks.map(`MainActivity$$ExternalSyntheticLambda44`(blockingMapper, 0))
                val settingsClicks = RxView.clicks(activity.binding.drawer.drawerSettings).map(objUnit)
                val settingsMapper = `MainActivity$$ExternalSyntheticLambda33`(13)
                val settings = settingsClicks.map(`MainActivity$$ExternalSyntheticLambda22`(settingsMapper, 25))
                // merge subscribes to all seven sources and emits items in arrival order, so back
                // presses and drawer row picks reach one subscriber. An error from any source ends
                // the merged stream.
                return Observable.merge(
                    listOf<Observable<*>>(
                        activity.backPressedSubject,
                        inbox, archived, backup, scheduled, blocking, settings
                    )
                )
            }
            8 -> {
                return activity.conversationsAdapter.selectionChanges
            }
            9 -> {
                return activity.itemTouchCallback.swipes
            }
            10 -> {
                return RxView.clicks(activity.binding.snackbar.button).map(objUnit)
            }
            11 -> {
                // ViewModelProvider keeps the MainViewModel in the activity's store, so repeated
                // calls get the same instance and viewModelFactory builds it only the first time.
                return ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel::class.java)
            }
            else -> {
                // Every classId above 11 lands here and shows a long snackbar on the main view.
                val snackbar = Snackbar.make(activity.binding.main, 2131952286, Snackbar.LENGTH_LONG)
                snackbar.setAction(2131951722, `MainActivity$$ExternalSyntheticLambda23`(activity, 4))
                // The action text is tinted with the theme colour from activity.colors.
                snackbar.setActionTextColor(activity.colors.theme(null).theme)
                snackbar.show()
                return Unit
            }
        }
    }
}
