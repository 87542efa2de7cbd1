/*
 * Checks the quick reply flow. MIQuickReply_UnlockHelper.startMonitoring takes a thread id and
 * opens MessageReplyActivity for it once the device is unlocked; the reply screen then sends an
 * SMS to that thread's address. The helper is driven by the shadow KeyguardManager's locked state
 * and an ACTION_USER_PRESENT broadcast, with the main looper advanced so its delays run. The
 * pending id in preferences reads 0 after the launch. The reply tests seed the phone's store and
 * sync it into Realm before building the screen.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import com.soltetix.sms.messaging.textmessage.chat.injection.DaggerAppComponent
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent
import android.telephony.SmsManager
import com.soltetix.sms.messaging.textmessage.chat.assertOnScreen
import com.soltetix.sms.messaging.textmessage.chat.installPhone
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A quick reply asked for while the phone is locked opens once the user unlocks it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class QuickReplyUnlockTest {
    /**
     * A property initialiser, so each test's fresh class instance reads the application
     * Robolectric made for that test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun opensQuickReplyOnceThePhoneIsUnlocked() {
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        // While the device is locked, the helper must not launch anything.
        keyguard.setIsDeviceLocked(true)
        // The preferences come from the app's own Dagger graph, so the helper and the assertions
        // share one store.
        val preferences = (getAppComponent() as DaggerAppComponent).preferencesProvider.get()
        MIQuickReply_UnlockHelper.startMonitoring(app, preferences, 2L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two seconds of looper time pass while locked, and no activity has started.
        assertNull(shadowOf(app).nextStartedActivity)

        // Both the keyguard state and the USER_PRESENT broadcast change, as on a real unlock.
        keyguard.setIsDeviceLocked(false)
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MessageReplyActivity::class.java.name, started.component!!.className)
        assertEquals(2L, started.getLongExtra("threadId", 0))
        // After launching, the helper resets the pending thread id to 0.
        assertEquals(0L, preferences.pendingQuickReplyThreadId.get())
    }

    @Test
    fun aNewerQuickReplyAskedForWithinTheDelayOpensInsteadOfTheOlder() {
        val preferences = (getAppComponent() as DaggerAppComponent).preferencesProvider.get()
        // No lock is set here; the request for thread 3 comes 500 ms after the one for thread 2,
        // within the helper's delay.
        MIQuickReply_UnlockHelper.startMonitoring(app, preferences, 2L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        MIQuickReply_UnlockHelper.startMonitoring(app, preferences, 3L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val started = shadowOf(app).nextStartedActivity
        // Only thread 3 opens, and the null next intent shows the older request for thread 2 was
        // dropped.
        assertEquals(3L, started.getLongExtra("threadId", 0))
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(0L, preferences.pendingQuickReplyThreadId.get())
    }

    @Test
    fun quickReplySendsToTheThread() {
        // Seeds the phone's message store; the sync that follows copies it into Realm so the reply
        // screen can find thread 2.
        installPhone(app)
        (getAppComponent() as DaggerAppComponent).syncRepositoryProvider.get().syncMessages()
        val reply = Robolectric.buildActivity(MessageReplyActivity::class.java,
            Intent(app, MessageReplyActivity::class.java).putExtra("threadId", 2L)).setup().get()
        // The toolbar shows the thread's contact name.
        assertEquals("Bob Chen", reply.binding.toolbar.title.toString())
        // Send stays disabled while the message field is empty.
        assertFalse(reply.binding.send.isEnabled)
        reply.binding.message.setText("On my way")
        assertOnScreen(reply.binding.send)
        reply.binding.send.performClick()
        val sent = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        // The SMS goes to the thread's address with the typed text.
        assertEquals("+16505550111" to "On my way", sent.destinationAddress to sent.text)
        // The sent message joins the thread's two earlier messages as the third item.
        assertEquals(3, reply.messageAdapter.itemCount)
        assertEquals("On my way", (reply.messageAdapter.getItem(2) as Message).body)
    }

    @Test
    fun anUnknownThreadClosesTheQuickReply() {
        installPhone(app)
        val reply = Robolectric.buildActivity(MessageReplyActivity::class.java,
            Intent(app, MessageReplyActivity::class.java).putExtra("threadId", 99L)).setup().get()
        // Thread 99 is not in the store, so the screen finishes itself during setup.
        assertTrue(reply.isFinishing)
    }
}
