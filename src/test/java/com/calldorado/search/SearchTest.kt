/*
 * Stores a number in the SDK's phone store, sends the pending search, and waits for the local
 * server's reply, then checks what the communication config keeps. setUp starts the server,
 * initialises the SDK and waits for the handshake flag before any test sends a search. The
 * manual-search test turns on manual search and attaches a listener, then expects the aftercall to
 * open with the returned name. The last test builds the aftercall with only a number extra, with
 * no search stored.
 */
package com.calldorado.search

import android.content.Intent
import android.os.Looper
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.CommunicationConfig
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.calldorado.search.manual_search.CDOSearchProcessListener
import com.calldorado.ui.aftercall.CallerIdActivity
import com.soltetix.sms.messaging.textmessage.chat.phoneIsOnline
import com.calldorado.startLocalSdk
import com.calldorado.stopLocalSdk
import localserver.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ManualSearchManager

/** A number's look-up: the communication worker's "search" command against the local server's number directory, and the aftercall screen it opens. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SdkServer
    /**
     * This is a getter, so every read goes through getInstance at that moment.
     */
    private val configs get() = CalldoradoApplication.getInstance(app).configs

    @Before
    fun setUp() {
        server = startLocalSdk(app)
        CalldoradoPermissionHandler.initCalldorado(app)
        // Searches are sent only after the handshake flag is set, so each test starts from the
        // same state.
        await { configs.clientConfig.serverHandshakeEx }
    }

    @After
    fun tearDown() = stopLocalSdk(app, server)

    @Test
    fun search_storesTheNameTheServerKnows() {
        CalldoradoApplication.getInstance(app).getPhoneStore().store("+4520304050")

        // The number is stored first because sendPendingSearch takes the number from the phone
        // store.
        Search.sendPendingSearch(app)

        await { configs.communicationConfig.search != null }
        // A new CommunicationConfig reads stored values, so this shows the reply was saved and not
        // only held in memory.
        val search = CommunicationConfig(app).getSearch2()
        assertEquals(0, search.returnCode)
        assertEquals("Ada Lovelace", search.getName(app))
    }

    @Test
    fun search_ofAnUnknownNumberFindsNoName() {
        CalldoradoApplication.getInstance(app).getPhoneStore().store("+4511111111")

        Search.sendPendingSearch(app)

        await { configs.communicationConfig.search != null }
        assertEquals(1, CommunicationConfig(app).getSearch2().returnCode)
        // An unknown number gives return code 1 and an empty name, not null.
        assertEquals("", CommunicationConfig(app).getSearch2().getName(app))
    }

    @Test
    fun manualSearch_opensTheAftercallWithTheName() {
        configs.communicationConfig.manualSearch = true
        // The listener's callbacks do nothing, so the manual path runs without side effects from
        // the test.
        ManualSearchManager.getInstance(app).listener = object : CDOSearchProcessListener {
            override fun onSearchSent() {}
            override fun onSearchSuccess(cached: Boolean) {}
            override fun onSearchFailed(reason: String) {}
        }
        CalldoradoApplication.getInstance(app).getPhoneStore().store("+4570809010")

        Search.sendPendingSearch(app)

        // The aftercall starts after the reply arrives, so the start is polled.
        await { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CallerIdActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CallerIdActivity::class.java, intent).setup().get()
        assertEquals("Pizza Napoli", activity.callerView.text.toString())
    }

    @Test
    fun aftercall_withoutANameShowsTheNumber() {
        // No search is stored, so the screen has only this extra to show.
        val intent = Intent(app, CallerIdActivity::class.java).putExtra("searchNumber", "+4511111111")

        val activity = Robolectric.buildActivity(CallerIdActivity::class.java, intent).setup().get()

        assertEquals("+4511111111", activity.callerView.text.toString())
    }

    /**
     * Polls up to 20 s; unlike the call-flow version, idle() runs only the tasks due now and does
     * not move the clock.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            phoneIsOnline(app)
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

}
