/*
 * Drives ComposeActivity through the paths that open it: a tap on a conversation in MainActivity,
 * the compose button with a contact picked in ContactsActivity, and Navigator.showCompose. Each
 * test seeds the phone's store with installPhone. It then checks what the SmsManager shadow
 * recorded, what the message adapter lists, what Realm keeps (scheduled messages and drafts) and
 * what the view model's state holds. After each step, idle() lets background work finish and
 * posted tasks run.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Looper
import android.telephony.SmsManager
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.soltetix.sms.messaging.textmessage.chat.assertOnScreen
import com.soltetix.sms.messaging.textmessage.chat.feature.contacts.ContactsActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import com.soltetix.sms.messaging.textmessage.chat.injection.DaggerAppComponent
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent
import com.soltetix.sms.messaging.textmessage.chat.installPhone
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.model.ScheduledMessage
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** The compose screen, opened as the conversation list opens it: a tap on the chat thread (id 2). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ComposeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Eight rounds of 40 ms real sleep and 100 ms of looper time, so background threads can finish
     * and post back before the next assertion.
     */
    private fun idle() = repeat(8) {
        Thread.sleep(40)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun openChat(): ActivityController<ComposeActivity> {
        installPhone(app)
        // Idling lets the sync fill MainActivity's list before a row is looked up.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        main.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Returns the controller rather than the activity, so a test can drive later lifecycle
        // steps and reuse its intent.
        return Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().also { idle() }
    }

    /**
     * Message bodies in adapter order; the cast fails if an item is not a Message.
     */
    private fun ComposeActivity.bodies() = (0 until messageAdapter.itemCount).map { (messageAdapter.getItem(it) as Message).body }

    @Test
    fun sendsAnSmsThatShowsInTheThread() {
        val compose = openChat().get()
        // The thread starts with these two messages, in this order.
        assertEquals(listOf("Are we still on for lunch tomorrow?", "Yes, 12:30 at the usual place"), compose.bodies())
        compose.binding.message.setText("See you there")
        assertOnScreen(compose.binding.send)
        compose.binding.send.performClick()
        idle()
        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("+16505550111", sent.destinationAddress)
        assertEquals("See you there", sent.text)
        assertEquals("See you there", compose.bodies().last())
        // The input is cleared after the send.
        assertEquals("", compose.binding.message.text.toString())
        // Reads thread 2's sent messages (type 2) from the SMS provider ordered by _id, so last()
        // is the newest row.
        val stored = app.contentResolver.query(android.net.Uri.parse("content://sms"), arrayOf("body"),
            "thread_id = ? AND type = 2", arrayOf("2"), "_id")!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals("See you there", stored.last())
    }

    /** Opens the attach panel and picks 5 January 2027, 9:30 in the schedule's date then time pickers; returns that time. */
    private fun ComposeActivity.pickSchedule(): Long {
        // The schedule button shows only once attach has opened the panel.
        assertOnScreen(binding.attach)
        binding.attach.performClick()
        idle()
        assertOnScreen(binding.schedule)
        // Schedule opens a date picker first, and confirming it opens the time picker.
        binding.schedule.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // Both updateDate and Calendar number months from 0, so they name the same month here
            // and below.
            updateDate(2027, 0, 5)
            getButton(Dialog.BUTTON_POSITIVE).performClick()
        }
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(9, 30)
            getButton(Dialog.BUTTON_POSITIVE).performClick()
        }
        idle()
        // Builds the expected time in the default time zone with seconds and milliseconds zeroed,
        // matching what the pickers set; callers compare it with the stored value exactly.
        return Calendar.getInstance().apply { set(2027, 0, 5, 9, 30, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    }

    @Test
    fun schedulePicksADateThenATime() {
        val compose = openChat().get()
        // The state's scheduled field holds the picked time in epoch milliseconds.
        assertEquals(compose.pickSchedule(), compose.viewModel.state.value!!.scheduled)
        assertEquals(View.VISIBLE, compose.binding.scheduledGroup.visibility)
        compose.binding.scheduledCancel.performClick()
        // Cancelling sets it back to 0, which means not scheduled.
        assertEquals(0L, compose.viewModel.state.value!!.scheduled)
    }

    @Test
    fun aScheduledMessageIsKeptAndSentAtItsTime() {
        val compose = openChat().get()
        val time = compose.pickSchedule()
        compose.binding.message.setText("Happy new year")
        compose.binding.send.performClick()
        // single() fails unless exactly one ScheduledMessage is kept.
        val kept = Realm.getDefaultInstance().where(ScheduledMessage::class.java).findAll().single()
        assertEquals(listOf(time, "Happy new year", listOf("+16505550111")), listOf(kept.date, kept.body, kept.recipients.toList()))
        // A scheduled send clears the schedule and sends nothing yet.
        assertEquals(0L, compose.viewModel.state.value!!.scheduled)
        assertNull(shadowOf(SmsManager.getDefault()).lastSentTextMessageParams)

        // The app sets an alarm for the scheduled time; sending its PendingIntent does what the
        // alarm would do when that time comes.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(time, alarm.triggerAtTime)
        alarm.operation!!.send()
        idle()
        assertEquals("Happy new year", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.text)
        assertEquals("Happy new year", compose.bodies().last())
        // Once sent, the scheduled row is deleted.
        assertEquals(0, Realm.getDefaultInstance().where(ScheduledMessage::class.java).count())
    }

    @Test
    fun showComposeHandsInItsBodyAndImages_aTappedImageLeaves() {
        // A media URI handed in with the body; nothing is read from it here.
        val image = android.net.Uri.parse("content://media/external/images/media/7")
        (getAppComponent() as DaggerAppComponent).navigatorProvider.get().showCompose("Look at this", listOf(image))
        // Built from the intent that showCompose started on the application.
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { idle() }
        assertEquals("Look at this", compose.binding.message.text.toString())
        assertEquals(listOf(image), compose.attachmentAdapter.data)
        // The holder is created and bound by hand rather than through layout.
        val holder = compose.attachmentAdapter.onCreateViewHolder(compose.binding.attachments, 0)
        compose.attachmentAdapter.onBindViewHolder(holder, 0)
        // Tapping an attachment removes it from the adapter.
        holder.itemView.performClick()
        idle()
        assertEquals(emptyList<android.net.Uri>(), compose.attachmentAdapter.data)
    }

    @Test
    fun aNewMessageGoesToThePickedRecipientInANewThread() {
        installPhone(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        // The compose button opens an empty compose screen, which asks ContactsActivity for a
        // recipient by result.
        main.binding.compose.performClick()
        val compose = Robolectric.buildActivity(ComposeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val picking = shadowOf(compose).nextStartedActivityForResult
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java, picking.intent).setup().get()
        contacts.binding.search.setText("alice")
        idle()
        // The search matches two numbers in this order; position 1 picks the second.
        assertEquals(listOf("+16505550100", "+16505550199"), contacts.contactsAdapter.data.map { it.second })
        contacts.binding.contacts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Delivers the contacts screen's result to the compose screen, as the system would.
        shadowOf(compose).receiveResult(picking.intent, Activity.RESULT_OK, shadowOf(contacts).resultIntent)
        assertEquals("+16505550199", compose.chipsAdapter.data.single().address)
        compose.binding.message.setText("Hello Alice")
        compose.binding.send.performClick()
        idle()
        assertEquals("+16505550199", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.destinationAddress)
        // The send created a new thread, id 5 in the seeded store.
        assertEquals(5L, compose.viewModel.state.value!!.threadId)
        assertEquals(listOf("Hello Alice"), compose.bodies())
        // After the send, the chips row is gone.
        assertEquals(View.GONE, compose.binding.chips.visibility)
    }

    @Test
    fun aLongPressedMessageIsCopiedFromTheMenu() {
        val compose = openChat().get()
        compose.binding.messageList.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        idle()
        val menu = ShadowDialog.getLatestDialog()
        // Walks the dialog's view tree level by level, each level being the children of the one
        // before and stopping on an empty one, and takes the first TextView reading Copy text.
        val rows = menu.findViewById<ViewGroup>(android.R.id.content).let { root ->
            generateSequence(listOf<View>(root)) { level -> level.flatMap { (it as? ViewGroup)?.children ?: emptySequence() }.ifEmpty { null } }
                .flatten().filterIsInstance<TextView>().first { it.text == "Copy text" }
        }
        (rows.parent as View).performClick()
        // The copied text is the body of the message at adapter position 1.
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("Yes, 12:30 at the usual place", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Picking an item dismisses the menu.
        assertEquals(false, menu.isShowing)
    }

    @Test
    fun leavingSavesTheDraftAndReturningShowsIt() {
        val controller = openChat()
        controller.get().binding.message.setText("Running late")
        // Pausing, stopping and destroying the activity is what saves the draft into the
        // Conversation row.
        controller.pause().stop().destroy()
        val draft = Realm.getDefaultInstance().where(Conversation::class.java).equalTo("id", 2L).findFirst()!!.draft
        assertEquals("Running late", draft)
        // A new activity built from the same intent loads the saved draft into the input.
        val again = Robolectric.buildActivity(ComposeActivity::class.java, controller.intent).setup().get()
        assertEquals("Running late", again.binding.message.text.toString())
    }
}
