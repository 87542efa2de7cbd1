/*
 * Drives the main screen under Robolectric on a fixed phone-sized screen. Before each launch,
 * installPhone seeds the phone's store; the tests then read the list back through the adapter's
 * items and its bound rows. Every user step is followed by idle(), so that results posted back to
 * the main thread are applied before anything is asserted. The tests cover listing and code
 * copying, search, selection actions, swipe with undo, the default-SMS snackbar, the drawer
 * entries, scheduling from compose, and settings. To follow a flow into another screen, the
 * activity that was started is taken from the shadow's queue and built by hand.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.app.Dialog
import android.app.role.RoleManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.databinding.ConversationListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.databinding.ScheduledMessageListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.languageActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.ComposeActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.scheduled.ScheduledActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.settings.SettingsActivity
import com.soltetix.sms.messaging.textmessage.chat.assertOnScreen
import com.soltetix.sms.messaging.textmessage.chat.installPhone
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import com.calldorado.ui.settings.SettingsActivity as CallerIdSettingsActivity

/** Each job of the conversation list, from the app's start on the threads the phone's store holds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MainActivityTest {
    /**
     * The Robolectric application, used as the context for installPhone and for looking up system
     * services.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Eight rounds of a short real sleep followed by 100 ms of looper time. The sleep gives
     * background threads a chance to post their results, and the idle runs what they posted plus
     * any delayed main-thread tasks due in that window. A single idle could let an assert run
     * before off-thread work has landed.
     */
    private fun idle() = repeat(8) {
        Thread.sleep(40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Seeds the phone's store before the activity is built, so the first load already sees the
     * threads; setup() takes the activity through create, start and resume.
     */
    private fun start(): MainActivity {
        installPhone(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Returns conversation ids in adapter order, casting each item; the cast throws if an item is
     * not a Conversation.
     */
    private fun MainActivity.ids() =
        (0 until conversationsAdapter.itemCount).map { (conversationsAdapter.getItem(it) as Conversation).id }

    /**
     * Only positions laid out on the test screen have a view holder; a row that is off screen
     * gives null and the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MainActivity.row(position: Int) =
        binding.recyclerView.findViewHolderForAdapterPosition(position) as peakViewHolder<ConversationListItemBinding>

    @Test
    fun listsThePhonesThreadsNewestFirstAndCopiesACode() {
        val main = start()
        // The seeded threads come back ordered 1 to 4, which for this data is newest first.
        assertEquals(listOf(1L, 2L, 3L, 4L), main.ids())
        val row = main.row(0).binding
        assertEquals("Alice Martin", row.title.text.toString())
        assertEquals("Copy code '482913'", row.otptext.text.toString())
        // Tapping the code area copies the parsed code to the clipboard and shows a toast; both
        // are read back through the platform shadows.
        row.llOtp.performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("482913", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        // The second row's snippet starts with You: because its last message was sent by the user.
        assertEquals("You: Yes, 12:30 at the usual place", main.row(1).binding.snippet.text.toString())
    }

    @Test
    fun searchListsTheMatches() {
        val main = start()
        // Typing into the search field starts the search; the 300 ms sleep and the idle let it run
        // and post its results before the adapter is checked.
        main.binding.etSearch.setText("lunch")
        Thread.sleep(300)
        idle()
        assertEquals(listOf(2L), main.searchAdapter.data.map { it.conversation.id })
        // A search swaps the list's adapter, so an identity comparison shows which adapter is
        // attached.
        assertTrue(main.binding.recyclerView.adapter === main.searchAdapter)
    }

    @Test
    fun selectionActionsMarkReadPinArchiveAndDeleteThenEndTheSelection() {
        val main = start()
        // A long press on a row starts selection mode with that conversation selected.
        main.row(0).itemView.performLongClick()
        idle()
        assertEquals("1 selected", main.binding.toolbarTitle.text.toString())
        assertEquals(View.GONE, main.binding.maintoolbar.visibility)
        // clickMenuItem drives the activity's menu handling directly; the result is checked in the
        // repository, not in the views.
        shadowOf(main).clickMenuItem(R.id.read)
        idle()
        assertFalse(main.viewModel.conversationRepo.getConversation(1)!!.unread)
        // Later steps select by id through the adapter instead of with long presses.
        main.conversationsAdapter.toggleSelection(1L, true)
        shadowOf(main).clickMenuItem(R.id.pin)
        idle()
        assertTrue(main.viewModel.conversationRepo.getConversation(1)!!.pinned)
        main.conversationsAdapter.toggleSelection(4L, true)
        shadowOf(main).clickMenuItem(R.id.archive)
        idle()
        assertEquals(listOf(1L, 2L, 3L), main.ids())
        // A finished action clears the adapter's selection and hides the selection toolbar, which
        // is why each later step selects again.
        assertEquals(emptyList<Long>(), main.conversationsAdapter.selection)
        assertEquals(View.GONE, main.binding.relToolbar.visibility)
        assertFalse(main.binding.toolbar.menu.findItem(R.id.archive).isVisible)
        main.conversationsAdapter.toggleSelection(3L, true)
        shadowOf(main).clickMenuItem(R.id.delete)
        // Delete asks for confirmation, and nothing is removed until the dialog's delete button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        idle()
        assertEquals(listOf(1L, 2L), main.ids())
    }

    @Test
    fun leavingASearchReturnsToTheInbox() {
        val main = start()
        val leaves = listOf({ main.binding.serchback.performClick() }, { main.binding.etSearch.setText("") },
            { main.onBackPressedDispatcher.onBackPressed() })
        for (leave in leaves) {
            main.binding.ivsearch.performClick()
            main.binding.etSearch.setText("lunch")
            Thread.sleep(300)
            idle()
            assertTrue(main.binding.recyclerView.adapter === main.searchAdapter)
            leave()
            Thread.sleep(300)
            idle()
            assertTrue(main.binding.recyclerView.adapter === main.conversationsAdapter)
            assertEquals(listOf(1L, 2L, 3L, 4L), main.ids())
        }
        assertFalse(main.isFinishing)
    }

    @Test
    fun swipeArchivesIntoArchivedAndTheSnackbarUndoes() {
        val main = start()
        // The swipe callback is called directly rather than through a drag gesture; row 1 holds
        // conversation 2, and a swipe towards START archives it.
        main.itemTouchCallback.onSwiped(main.row(1), ItemTouchHelper.START)
        idle()
        assertEquals(listOf(1L, 3L, 4L), main.ids())
        // The drawer's archived entry switches the same list over to archived conversations.
        main.binding.drawer.drawerArchived.performClick()
        idle()
        assertEquals(listOf(2L), main.ids())
        // The snackbar's undo action, found by the Material library's view id, moves conversation
        // 2 back out of the archive and so empties the archived list.
        main.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        idle()
        assertEquals(emptyList<Long>(), main.ids())
        // Going back from the archived list returns to the inbox, which holds all four threads
        // again.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(listOf(1L, 2L, 3L, 4L), main.ids())
    }

    @Test
    fun snackbarAsksToBecomeTheDefaultSmsAppUntilItIs() {
        installPhone(app)
        // The controller is kept so the activity can later be paused and resumed.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val main = controller.get()
        assertEquals("Change", main.binding.snackbar.button.text.toString())
        // Clears earlier starts so the next check sees only what the button launched.
        shadowOf(main).clearNextStartedActivities()
        main.binding.snackbar.button.performClick()
        idle()
        assertTrue(shadowOf(main).nextStartedActivityForResult != null)
        // Grants the SMS role to the app in the shadow RoleManager; the pause and resume that
        // follow let the activity see the role and hide the snackbar.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_SMS)
        controller.pause().resume()
        idle()
        assertEquals(View.GONE, main.binding.snackbar.root.visibility)
    }

    @Test
    fun drawerOpensLanguagePolicyShareAndRating() {
        val main = start()
        main.binding.drawer.drawerLanguage.performClick()
        // nextStartedActivity removes the intent it returns, so each assert reads the start caused
        // by the click just before it.
        assertEquals(languageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.binding.drawer.drawerPolicy.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        main.binding.drawer.drawerShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        main.binding.drawer.drawerRate.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // A low rating shows the no-thanks button and keeps the stars; a top rating then shows the
        // rate-us button, and clicking it closes the dialog.
        dialog.findViewById<View>(R.id.star2).performClick()
        idle()
        assertOnScreen(dialog.findViewById(R.id.nothankes))
        assertOnScreen(dialog.findViewById(R.id.star5))
        dialog.findViewById<View>(R.id.star5).performClick()
        idle()
        assertOnScreen(dialog.findViewById(R.id.rateus))
        dialog.findViewById<View>(R.id.rateus).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun scheduledListsAMessageScheduledInCompose() {
        val main = start()
        main.row(1).itemView.performClick()
        // The row click's intent builds the compose screen for conversation 2, so the message is
        // scheduled to that thread's recipient.
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // A fixed future time; Calendar month values are zero-based, so 0 is the first month.
        val time = Calendar.getInstance().apply { set(2027, 0, 5, 9, 30, 0) }.timeInMillis
        compose.viewModel.setScheduled(time)
        compose.binding.message.setText("Happy new year")
        compose.binding.send.performClick()
        idle()

        main.binding.drawer.drawerScheduled.performClick()
        // The scheduled screen is built from the intent that the drawer entry started.
        val scheduled = Robolectric.buildActivity(ScheduledActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        assertEquals(View.GONE, scheduled.binding.empty.visibility)
        @Suppress("UNCHECKED_CAST")
        val row = (scheduled.binding.messages.findViewHolderForAdapterPosition(0) as peakViewHolder<ScheduledMessageListItemBinding>).binding
        assertEquals(listOf("+16505550111", "Happy new year"), listOf(row.recipients.text.toString(), row.body.text.toString()))
        // The date text includes the year set above and has a nonzero width, which shows the view
        // was laid out.
        assertTrue(row.date.text.contains("2027") && row.date.width > 0)
        scheduled.binding.compose.performClick()
        assertEquals(ComposeActivity::class.java.name, shadowOf(scheduled).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsOpensTheCallerIdSdksSettings() {
        val main = start()
        main.binding.drawer.drawerSettings.performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // A positive height shows the entry is laid out rather than hidden.
        assertTrue(settings.binding.callsetting.height > 0)
        settings.binding.callsetting.performClick()
        val next = shadowOf(settings).nextStartedActivity
        // The tap starts the caller-ID library's own settings activity, which is imported under an
        // alias so it does not clash with the app's SettingsActivity.
        assertEquals(CallerIdSettingsActivity::class.java.name, next.component!!.className)
    }
}
