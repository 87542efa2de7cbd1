/*
 * Sends the phone's broadcasts to the app under Robolectric and follows their effects into the
 * conversation list, the blocked-messages screen, the quick reply that gets launched, and the
 * alarm manager. setUp makes the app the SMS role holder, seeds the phone's store and registers
 * the platform's blocked-number provider. deliver() builds real 3GPP PDUs and sends them in an
 * SMS_DELIVER broadcast; idle() then lets background work post its results and runs the main
 * looper. The app's Dagger graph is reached through getAppComponent so the tests can act on
 * repositories directly.
 */
package com.soltetix.sms.messaging.textmessage.chat.receiver

import android.app.KeyguardManager
import android.app.role.RoleManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.BlockedNumberContract
import android.provider.Telephony
import android.telephony.SmsManager
import android.telephony.SmsMessage
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.blockednumber.BlockedNumberProvider
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply.MessageReplyActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockingActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import com.soltetix.sms.messaging.textmessage.chat.injection.DaggerAppComponent
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent
import com.soltetix.sms.messaging.textmessage.chat.installPhone
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowRoleManager
import java.time.Duration

/** The phone's broadcasts reach the app: an incoming SMS, and the boot that clears the alarms. */
@RunWith(RobolectricTestRunner::class)
class IncomingSmsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the current component; the cast exposes the generated class's
     * provider fields.
     */
    private val graph get() = getAppComponent() as DaggerAppComponent
    /**
     * A number with no contact, so its conversation is titled with the number itself.
     */
    private val stranger = "+16505550177"

    @Before
    fun setUp() {
        // The app is the phone's SMS app, so the phone delivers it the SMS and keeps its block list
        ShadowRoleManager.addRoleHolder(RoleManager.ROLE_SMS, app.packageName, Process.myUserHandle())
        installPhone(app)
        Robolectric.setupContentProvider(BlockedNumberProvider::class.java, BlockedNumberContract.AUTHORITY)
    }

    /**
     * Four rounds of a short sleep plus a second of looper time, so that delayed main-thread tasks
     * started by a broadcast get to run.
     */
    private fun idle() = repeat(4) {
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** The phone's SMS_DELIVER broadcast: a PDU for each sender and text, led by an empty service centre address. */
    private fun deliver(vararg messages: Pair<String, String>) {
        // Each sender and text pair becomes one PDU, encoded as an unread SIM message stamped with
        // the current time.
        val pdus = messages.map { (address, body) -> byteArrayOf(0) +
            SmsMessage.getSmsPdu(-1, SmsManager.STATUS_ON_ICC_UNREAD, null, address, body, System.currentTimeMillis()).encodedMessage
        }
        // The PDUs go in the pdus extra as an Object array, and the format extra names 3GPP,
        // matching the shape of the platform's SMS_DELIVER broadcast.
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
            .putExtra("pdus", pdus.toTypedArray<Any>()).putExtra("format", SmsMessage.FORMAT_3GPP))
        idle()
    }

    private fun MainActivity.titles() =
        (0 until conversationsAdapter.itemCount).map { (conversationsAdapter.getItem(it) as Conversation).title }

    /**
     * Returns the next started activity only if it is the quick reply; nextStartedActivity
     * consumes the intent either way.
     */
    private fun startedQuickReply() = shadowOf(app).nextStartedActivity
        ?.takeIf { it.component?.className == MessageReplyActivity::class.java.name }

    @Test
    fun anSmsFromAContactAndANewNumberListsBothUnreadAndOpensTheQuickReply() {
        val main = startMain()
        deliver("+16505550199" to "Dinner at 8?", stranger to "Hi, it's Sam")
        // The two senders take the top two rows in either order; the first is titled by the
        // contact name stored for its number.
        assertEquals(setOf("Alice Martin", stranger), main.titles().take(2).toSet())
        assertTrue((0..1).all { (main.conversationsAdapter.getItem(it) as Conversation).unread })
        // Six rows: the four seeded threads plus one new thread for each sender.
        assertEquals(6, main.conversationsAdapter.itemCount)
        // The quick reply opens for the new number's thread, whose id is read from the threadId
        // extra.
        val threadId = startedQuickReply()!!.getLongExtra("threadId", 0)
        assertEquals(stranger, graph.getConversationRepository().getConversation(threadId)!!.title)
    }

    @Test
    fun anSmsFromABlockedNumberIsListedUnderBlockedMessagesOnly() {
        graph.provideBlockingRepositoryProvider.get().blockNumber(stranger)
        val main = startMain()
        deliver(stranger to "Win a prize!")
        assertFalse(stranger in main.titles())
        assertNull(startedQuickReply())

        // The blocking screen lists the blocked conversation once its blocked-messages entry is
        // tapped; the rows are read from the RecyclerView's laid-out children.
        val blocking = Robolectric.buildActivity(BlockingActivity::class.java).setup().get()
        blocking.findViewById<View>(R.id.blockedMessages).performClick()
        idle()
        val list = blocking.findViewById<RecyclerView>(R.id.conversations)
        assertEquals(listOf(stranger), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
    }

    @Test
    fun onALockedPhoneTheQuickReplyOpensOnceUnlocked() {
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        // While the keyguard reports the phone as locked, delivery does not open the quick reply.
        keyguard.setIsDeviceLocked(true)
        startMain()
        deliver(stranger to "Are you there?")
        assertNull(startedQuickReply())

        keyguard.setIsDeviceLocked(false)
        // Unlocking the phone and sending USER_PRESENT makes the app open the quick reply for the
        // waiting thread.
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        idle()
        val threadId = startedQuickReply()!!.getLongExtra("threadId", 0)
        assertEquals(stranger, graph.getConversationRepository().getConversation(threadId)!!.title)
    }

    @Test
    fun afterABootTheScheduledMessagesAlarmIsSetAgain() {
        // An hour ahead, so the alarm lies in the future.
        val date = System.currentTimeMillis() + 3_600_000
        val message = graph.provideScheduledMessageRepositoryProvider.get()
            .saveScheduledMessage(date, -1, listOf(stranger), "Happy birthday!")
        // The boot broadcast makes the app set the alarm for the saved message again.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // peekNextScheduledAlarm returns the earliest alarm without removing it; the
        // PendingIntent's saved intent shows which receiver and which message id it carries.
        val alarm = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(date, alarm.triggerAtMs)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(SendScheduledMessageReceiver::class.java.name to message.id, intent.component!!.className to intent.getLongExtra("id", 0))
    }
}
