package com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import com.soltetix.sms.messaging.textmessage.chat.injection.DaggerAppComponent
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A quick reply asked for while the phone is locked opens once the user unlocks it. */
@RunWith(RobolectricTestRunner::class)
class QuickReplyUnlockTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun opensQuickReplyOnceThePhoneIsUnlocked() {
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setIsDeviceLocked(true)
        val preferences = (getAppComponent() as DaggerAppComponent).preferencesProvider.get()
        MIQuickReply_UnlockHelper.startMonitoring(app, preferences, 2L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(app).nextStartedActivity)

        keyguard.setIsDeviceLocked(false)
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MessageReplyActivity::class.java.name, started.component!!.className)
        assertEquals(2L, started.getLongExtra("threadId", 0))
        assertEquals(0L, preferences.pendingQuickReplyThreadId.get())
    }
}
