/*
 * Tests number blocking end to end: the conversation list's block action, the blocking screen and
 * its blocked-numbers list, the Android system block list behind BlockedNumberContract, and
 * blocking through a CallControl client chosen by preference. setUp gives the app the SMS role and
 * registers a BlockedNumberProvider, so the repository can read and write the system list. Most
 * tests then check that three places agree: the repository's isBlocked, the blocked flag on the
 * Conversation row in Realm, and the rows in the system list. Work runs on Rx io threads, so each
 * action is followed by settle() before asserting, and startMain enters through SplashActivity
 * from the launcher intent.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.blocking

import android.Manifest
import android.app.role.RoleManager
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.ProviderInfo
import android.os.Looper
import android.os.Process
import android.provider.BlockedNumberContract
import android.provider.BlockedNumberContract.BlockedNumbers
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.blockednumber.BlockedNumberProvider
import com.callcontrol.datashare.CallControl
import com.callcontrol.datashare.CallControlAppProvider
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.blocking.BlockingClient
import com.soltetix.sms.messaging.textmessage.chat.blocking.CallControlBlockingClient
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.SplashActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import com.soltetix.sms.messaging.textmessage.chat.injection.DaggerAppComponent
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent
import com.soltetix.sms.messaging.textmessage.chat.model.BlockedNumber
import com.soltetix.sms.messaging.textmessage.chat.installPhone
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import com.soltetix.sms.messaging.textmessage.chat.repository.BlockingRepositoryImpl
import com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowRoleManager
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BlockingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Getters, so each use reads from the app's current Dagger graph.
     */
    private val graph get() = getAppComponent() as DaggerAppComponent
    private val blockingRepo get() = graph.provideBlockingRepositoryProvider.get()
    /**
     * Kept in E.164 form; tests check it against other written forms of the same number, with
     * parentheses or dashes.
     */
    private val address = "+16505550100"

    @Before
    fun setUp() {
        // The app holds the SMS role, so the system block list takes its numbers
        ShadowRoleManager.addRoleHolder(RoleManager.ROLE_SMS, app.packageName, Process.myUserHandle())
        // the phone's store holds thread 1 with $address, which MainActivity syncs
        installPhone(app)
        // Registers the platform blocked-number provider under its authority, so queries, inserts
        // and deletes on BlockedNumbers.CONTENT_URI reach it.
        Robolectric.setupContentProvider(BlockedNumberProvider::class.java, BlockedNumberContract.AUTHORITY)
    }

    /** Lets Rx's io threads finish and the main looper run what they posted. */
    private fun settle() = repeat(10) {
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun startMain(): MainActivity {
        // The launcher intent, so SplashActivity sees a normal start; the !! fails if the manifest
        // declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        settle()
        // MainActivity is built from the intent the splash started, so it gets whatever extras the
        // splash passes.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        return main
    }

    /**
     * Selects the conversation as its row's long press does (the list has no layout manager yet, so no
     * rows are laid out) and blocks it from the toolbar menu, confirming the dialog.
     */
    private fun blockFirstConversation(main: MainActivity) {
        // Adapter position 1, not 0, is selected; the tests then expect the Conversation with id 1
        // to be blocked.
        main.conversationsAdapter.toggleSelection(1)
        // clickMenuItem fires the activity's options item for R.id.block, which asks for
        // confirmation in an AlertDialog.
        shadowOf(main).clickMenuItem(R.id.block)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * Reads the original-number column of the system block list, one string per row in cursor
     * order; an empty table gives an empty list.
     */
    private fun systemList() = app.contentResolver.query(BlockedNumbers.CONTENT_URI,
        arrayOf(BlockedNumbers.COLUMN_ORIGINAL_NUMBER), null, null, null)!!.use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    /**
     * findFirst()!! throws if thread 1 was never synced into Realm, so tests sync before calling
     * this.
     */
    private fun conversationBlocked() = Realm.getDefaultInstance().use {
        it.where(Conversation::class.java).equalTo("id", 1L).findFirst()!!.blocked
    }

    /**
     * Lists the number text of each row attached to the numbers list; rows not laid out as
     * children are not included.
     */
    private fun shownNumbers(activity: BlockingActivity) =
        activity.findViewById<RecyclerView>(R.id.numbers).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.number).text.toString() }
        }

    @Test
    fun blockingFromTheConversationListBlocksTheNumberEverywhere() {
        val main = startMain()
        blockFirstConversation(main)

        // The national form with parentheses matches the stored E.164 number, so matching is by
        // number rather than by exact text.
        assertTrue(blockingRepo.isBlocked("(650) 555-0100"))
        assertTrue(conversationBlocked())
        // The system list holds exactly one row, the number as the conversation stored it.
        assertEquals(listOf(address), systemList())

        // The drawer's blocking item leads to the blocking screen, and on to the blocked numbers
        main.findViewById<View>(R.id.drawerBlocking).performClick()
        val next = shadowOf(app).nextStartedActivity
        val blocking = Robolectric.buildActivity(BlockingActivity::class.java, next).setup().get()
        blocking.findViewById<View>(R.id.blockedNumbers).performClick()
        settle()
        // The number blocked from the list appears on the blocked-numbers screen.
        assertEquals(listOf(address), shownNumbers(blocking))
    }

    @Test
    fun theBlockedNumbersScreenAddsAndUnblocksNumbers() {
        graph.syncRepositoryProvider.get().syncMessages() // the phone\'s threads, as MainActivity syncs them
        val blocking = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        blocking.findViewById<View>(R.id.blockedNumbers).performClick()
        settle()
        // With nothing blocked, the empty view is visible.
        assertEquals(View.VISIBLE, blocking.findViewById<View>(R.id.empty).visibility)

        blocking.findViewById<View>(R.id.add).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TextView>(R.id.input)!!.text = address
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf(address), shownNumbers(blocking))
        // Adding the number also flags the existing conversation with it and writes it to the
        // system list.
        assertTrue(conversationBlocked())
        assertEquals(listOf(address), systemList())

        // The first row's unblock button; its removal must reach all three places.
        blocking.findViewById<RecyclerView>(R.id.numbers).getChildAt(0)!!.findViewById<View>(R.id.unblock).performClick()
        settle()
        assertEquals(emptyList<String>(), shownNumbers(blocking))
        assertFalse(blockingRepo.isBlocked(address))
        assertFalse(conversationBlocked())
        assertEquals(emptyList<String>(), systemList())
    }

    @Test
    fun backLeavesTheBlockedNumbersThenTheScreen() {
        val blocking = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        blocking.findViewById<View>(R.id.blockedNumbers).performClick()
        settle()
        // The first back closes the blocked numbers and returns to the screen's menu, where
        // blockedNumbers is shown again and the activity is still alive.
        blocking.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(blocking.findViewById<View>(R.id.blockedNumbers) != null && !blocking.isFinishing)
        blocking.onBackPressedDispatcher.onBackPressed()
        // The second back finishes the activity.
        assertTrue(blocking.isFinishing)
    }

    @Test
    fun numbersBlockedInTheSystemListReachTheApp() {
        graph.syncRepositoryProvider.get().syncMessages() // the phone\'s threads, as MainActivity syncs them
        blockingRepo.isBlocked(address) // the repository is up and watching the system list
        // A dashed national form, which must still match the E.164 address.
        app.contentResolver.insert(BlockedNumbers.CONTENT_URI,
            ContentValues().apply { put(BlockedNumbers.COLUMN_ORIGINAL_NUMBER, "650-555-0100") })
        // settle lets the repository pick up the provider change and flag the conversation.
        settle()
        assertTrue(blockingRepo.isBlocked(address))
        assertTrue(conversationBlocked())

        // Deleting every row unblocks the number in the app as well.
        app.contentResolver.delete(BlockedNumbers.CONTENT_URI, null, null)
        settle()
        assertFalse(blockingRepo.isBlocked(address))
        assertFalse(conversationBlocked())
    }

    @Test
    fun unblockingANumberAlsoUnblocksItsOtherFormInTheSystemList() {
        // blockNumber writes one form and the insert adds the dashed one, so the system list now
        // holds the number twice.
        blockingRepo.blockNumber(address)
        app.contentResolver.insert(BlockedNumbers.CONTENT_URI,
            ContentValues().apply { put(BlockedNumbers.COLUMN_ORIGINAL_NUMBER, "650-555-0100") })
        settle()
        // The id of the first BlockedNumber in Realm, which unblockNumber takes.
        val id = Realm.getDefaultInstance().use { it.where(BlockedNumber::class.java).findFirst()!!.id }
        blockingRepo.unblockNumber(id)
        settle()
        // Unblocking by id removes both rows, so no written form of the number stays in the system
        // list.
        assertEquals(emptyList<String>(), systemList())
        assertFalse(blockingRepo.isBlocked(address))
    }

    @Test
    fun theAppsOwnListMovesToTheSystemListOnceTheAppMayBlock() {
        val prefs = graph.provideSharedPreferencesProvider.get()
        // At the app's start the SMS role was not held yet: nothing moved, and the move waits
        assertFalse(prefs.getBoolean("blocking_migration_done", false))
        // An app-only block with id 0, written straight into Realm.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { realm.insert(BlockedNumber(0, address)) } }

        // Built now that setUp has granted the SMS role, the new repository runs the move when it
        // is constructed.
        BlockingRepositoryImpl(app, PhoneNumberUtils(app), prefs)
        settle()
        // The number reaches the system list, and the flag records that the move is done.
        assertEquals(listOf(address), systemList())
        assertTrue(prefs.getBoolean("blocking_migration_done", false))
    }

    @Test
    fun theConversationListBlocksThroughTheClientThePreferenceNames() {
        val prefs = graph.preferencesProvider.get()
        // Makes the CallControl client the block target instead of the system list.
        prefs.blockingManager.set(Preferences.BLOCKING_MANAGER_CC)
        // Registers the CallControl provider under its authority so the client can reach it.
        Robolectric.buildContentProvider(CallControlAppProvider::class.java)
            .create(ProviderInfo().apply { authority = CallControl.AUTHORITY })
        blockFirstConversation(startMain())

        val lookup = CallControlBlockingClient(app).getAction(address).blockingGet()
        // The lookup for the blocked number carries the reason the provider returns.
        assertEquals("Blocked by your Call Control rules", (lookup as CallControlBlockingClient.LookupResult).blockReason)
        // a number without a rule is let through
        assertEquals(BlockingClient.Action.Unblock, CallControlBlockingClient(app).getAction("+4512345678").blockingGet())
        // The conversation is flagged blocked in Realm, but the repository does not hold the
        // number, because the block went to the client.
        assertTrue(conversationBlocked())
        assertFalse(blockingRepo.isBlocked(address))

        // Should I Answer is not installed: the block fails and says so
        prefs.blockingManager.set(Preferences.BLOCKING_MANAGER_SIA)
        // The flag is cleared so the second attempt starts from an unblocked conversation.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            realm.where(Conversation::class.java).equalTo("id", 1L).findFirst()!!.blocked = false } }
        blockFirstConversation(startMain())
        // The failure shows in a toast, and the conversation stays unblocked.
        assertEquals("Could not block: Should I Answer is not installed", ShadowToast.getTextOfLatestToast())
        assertFalse(conversationBlocked())
    }
}
