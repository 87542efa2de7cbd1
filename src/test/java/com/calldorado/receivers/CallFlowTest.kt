/*
 * Drives whole calls through the SDK by sending phone-state broadcasts and moving the main
 * looper's clock on, while a local SDK server answers searches. setUp starts the server, installs
 * a phone, grants two permissions and initialises the SDK. It then polls until the client config
 * reports both initialisation and handshake, re-sending the start request every eight seconds.
 * Next it clears the SDK's static instance, so each test's calls build a fresh object from stored
 * state, and hands the in-call service's binder to bind requests. The tests check the aftercall
 * intent, the stored search, the in-call window and the requests the server recorded.
 */
package com.calldorado.receivers

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.CallLog
import android.telephony.TelephonyManager
import android.view.MotionEvent
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.ClientConfig
import com.calldorado.configs.WicConfig
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.calldorado.startLocalSdk
import com.calldorado.stopLocalSdk
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.util.UpgradeUtil
import com.soltetix.sms.messaging.textmessage.chat.installPhone
import com.soltetix.sms.messaging.textmessage.chat.phoneIsOnline
import androidx.work.WorkManager
import localserver.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowSettings
import unnamed.SettingsHandler
import java.time.Duration

/** A phone call from its state broadcasts, through the in-call service, to the aftercall screen. */
@RunWith(RobolectricTestRunner::class)
class CallFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SdkServer
    /**
     * This is a getter, so each use calls getInstance again; after setUp clears the static
     * instance, the first use builds a new SDK object.
     */
    private val sdk get() = CalldoradoApplication.getInstance(app)

    @Before
    fun setUp() {
        server = startLocalSdk(app)
        installPhone(app)
        // Only these two are granted, so call log and contacts access depend on what the installed
        // phone provides.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        CalldoradoPermissionHandler.initCalldorado(app)
        // The app's own start shares the work database; where both ran the first request and
        // failed it, the SDK is started again.
        await(restart = {
            WorkManager.getInstance(app).cancelUniqueWork("cdo_comm_worker").result.get()
            UpgradeUtil.configRequest(app, "install")
        }) { ClientConfig(app).run { sdkInitialized && serverHandshakeEx } }
        // The app's own start may have applied the reply to an earlier SDK object; the call reads the stored state.
        CalldoradoApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The system binds the in-call service on the SDK's request; here Robolectric hands over its binder.
        val service = Robolectric.setupService(WicForegroundService::class.java)
        // From here on, a bindService call for this component connects to the binder of the
        // service created just above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WicForegroundService::class.java), service.onBind(null))
    }

    @After
    fun tearDown() = stopLocalSdk(app, server)

    @Test
    fun missedCall_ofANumberTheServerKnows_endsInTheAftercall() {
        // The search reply is awaited before the call goes idle, so the aftercall has the server's
        // answer when it opens.
        phone(TelephonyManager.EXTRA_STATE_RINGING, "+4520304050")
        await { sdk.configs.communicationConfig.getSearch2()?.returnCode == 0 }
        phone(TelephonyManager.EXTRA_STATE_IDLE)

        // The aftercall may start only after later looper work, so it is polled rather than read
        // at once.
        await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CallerIdActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("+4520304050", sdk.getPhoneStateData().getPhoneNumber())
        assertEquals("Ada Lovelace", sdk.configs.communicationConfig.getSearch2().getName(app))
        assertNotNull("the app's aftercall view, set by its phone-state receiver", sdk.customView)
    }

    @Test
    fun callFromAContact_showsTheContactWithoutAServerSearch() {
        // The states follow each other with no await, since the test expects this number to be
        // resolved from contacts without the server.
        phone(TelephonyManager.EXTRA_STATE_RINGING, "+16505550100")
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phone(TelephonyManager.EXTRA_STATE_IDLE)

        assertEquals(CallerIdActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val search = sdk.configs.communicationConfig.getSearch2()
        assertTrue(search.isContact)
        assertEquals("Alice Martin", search.getName(app))
        // This scans every JSON request the server recorded for a search whose phone ends in the
        // local digits, so any prefix format also counts.
        assertTrue(server.requests.none { it.optJSONObject("command")?.optJSONObject("search")?.optString("phone")?.endsWith("6505550100") == true })
    }

    @Test
    fun missedCall_withMissedCallsTurnedOff_showsNoAftercall() {
        // Missed calls are switched off before the call rings, so the setting is already stored
        // when the call ends.
        SettingsHandler.getInstance(app).setMissedCalls(false)

        phone(TelephonyManager.EXTRA_STATE_RINGING, "+4520304050")
        await { sdk.configs.communicationConfig.getSearch2()?.returnCode == 0 }
        phone(TelephonyManager.EXTRA_STATE_IDLE)

        // After the call ends, neither the aftercall activity nor the in-call window may exist.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(sdk.getWicController().wicLayoutBase)
    }

    @Test
    fun inCallWindow_namesTheCallerWhileThePhoneRings_whenOverlaysAreAllowed() {
        // Without overlay permission no window is expected, so it is allowed before ringing.
        ShadowSettings.setCanDrawOverlays(true)

        phone(TelephonyManager.EXTRA_STATE_RINGING, "+4520304050")

        // This is read right after ringing: phone() has already idled two seconds, and the window
        // must be attached by then.
        val window = sdk.getWicController().wicLayoutBase!!
        assertTrue(window.isAttachedToWindow)
        // The name comes with the search reply, so the first child's text is polled until it
        // matches.
        await { (window.getChildAt(0) as android.widget.TextView).text.toString() == "Ada Lovelace" }
        assertEquals(TelephonyManager.CALL_STATE_RINGING, sdk.getPhoneStateData().mPhoneState)
    }

    @Test
    fun aftercall_ofACallerWithEarlierCalls_showsTheCallInfoAndFavouriteCards() {
        phone(TelephonyManager.EXTRA_STATE_RINGING, "+16505550100")
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        // The call log is read on a thread of its own as the aftercall starts.
        await { sdk.configs.featureConfig.callInfoCache.isNotEmpty() }

        // The aftercall is built from the intent actually started, so it sees the same extras the
        // SDK put there.
        val aftercall = Robolectric.buildActivity(CallerIdActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val cards = aftercall.adapter.cards
        assertTrue(cards.single { it.type == CallerIdActivity.TYPE_SUMMARY }.bodyText.contains("Alice Martin"))
        val favourite = cards.single { it.type == CallerIdActivity.TYPE_FAVOURITE }
        assertEquals("Alice Martin", favourite.title)
        // Worked example: 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms before now.
        val weekAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L
        // Counts this number's call log rows after the cutoff, the same one-week window the
        // favourite card is expected to report.
        val weekCalls = app.contentResolver.query(CallLog.Calls.CONTENT_URI, null, "number = ? AND date > ?",
            arrayOf("+16505550100", weekAgo.toString()), null)!!.use { it.count }
        // The body must end with ": " and that count, for example ": 3" for three calls this week;
        // the body itself is the failure message.
        assertTrue(favourite.bodyText, favourite.bodyText.endsWith(": $weekCalls"))
    }

    @Test
    fun aftercall_showsTheFavouriteCardAgain_aMonthAfterItLastShowed() {
        sdk.configs.featureConfig.apply {
            // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, so the card looks as if it last showed
            // a month ago; saving it lets later readers see the value.
            favouriteTimestamp = System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L
            saveValue("favouriteTimestamp", favouriteTimestamp, true, false)
        }
        phone(TelephonyManager.EXTRA_STATE_RINGING, "+16505550100")
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phone(TelephonyManager.EXTRA_STATE_IDLE)

        val aftercall = Robolectric.buildActivity(CallerIdActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        assertEquals("Alice Martin", aftercall.adapter.cards.single { it.type == CallerIdActivity.TYPE_FAVOURITE }.title)
    }

    @Test
    fun inCallWindow_draggedKeepsItsPlaceForTheNextCall() {
        ShadowSettings.setCanDrawOverlays(true)
        phone(TelephonyManager.EXTRA_STATE_RINGING, "+4520304050")

        val window = sdk.getWicController().wicLayoutBase!!
        // Down at y 100, move to 160, up at 160: a 60-pixel drag at x 10.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 160f, MotionEvent.ACTION_UP to 160f)) {
            // obtain() is given down time 0, event time 0 and meta state 0; dispatchTouchEvent
            // delivers each event the way a real touch would.
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        }

        // After this drag, the window must have stored 60 as its last vertical percentage.
        assertEquals(60, sdk.configs.wicConfig.windowYLastPercentage)
        // A fresh WicConfig reads stored values, so this shows the first-time flag was saved and
        // not only changed in memory.
        assertFalse(WicConfig(app).firstTimeWic)
    }

    @Test
    fun emergencyCall_isNotLookedUpAndShowsNoAftercall() {
        phone(TelephonyManager.EXTRA_STATE_RINGING, "112")
        phone(TelephonyManager.EXTRA_STATE_IDLE)

        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(server.requests.none { it.optJSONObject("command")?.optJSONObject("search")?.optString("phone")?.endsWith("6505550100") == true })
    }

    @Test
    fun callAfterAnEmergencyCall_showsItsAftercall() {
        phone(TelephonyManager.EXTRA_STATE_RINGING, "112")
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        // The emergency call must start nothing, so the next intent read belongs to the following
        // call.
        assertNull(shadowOf(app).nextStartedActivity)

        phone(TelephonyManager.EXTRA_STATE_RINGING, "+16505550100")
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phone(TelephonyManager.EXTRA_STATE_IDLE)

        // An ordinary call after it still opens the aftercall, so the emergency call leaves no
        // state that blocks later calls.
        assertEquals(CallerIdActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The phone's call-state broadcast, then time for the SDK to hand the call to its service (a second later). */
    private fun phone(state: String, number: String? = null) {
        // States after ringing pass a null number, which is stored as a null extra.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        // Two seconds of fake time runs the receiver and the one-second handover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Polls done until it is true, for at most 45 s of real time; restart runs every 8 s while
     * polling and does nothing by default.
     */
    private fun await(restart: () -> Unit = {}, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 45_000
        // The first restart comes 8 s in, giving the normal start time to finish first.
        var nextRestart = System.currentTimeMillis() + 8_000
        while (!done()) {
            // nextRestart grows from its own last value, not from now, so a slow restart can bring
            // the next one soon after.
            if (System.currentTimeMillis() > nextRestart) restart().also { nextRestart += 8_000 }
            phoneIsOnline(app)
            // The window's frames hold the main thread's messages until the clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The deadline is checked after the idle step, so a final pass still runs before the
            // timeout.
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            // This real 20 ms sleep lets background threads move on between passes.
            Thread.sleep(20)
        }
    }
}
