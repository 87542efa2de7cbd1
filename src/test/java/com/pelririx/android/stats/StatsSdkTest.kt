package com.pelririx.android.stats

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.stats2.ApiTimer
import com.calldorado.Calldorado
import com.calldorado.configs.ClientConfig
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.workers.ConfigDispatchWorker
import com.pelririx.android.stats.workers.StatsDispatchWorker
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.SplashActivity
import kotlinx.coroutines.runBlocking
import localserver.StatsServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/**
 * The stats SDK as the app starts it: PelririxStats.initialise from ApplicationClass waits for the
 * caller-id SDK's client id, then the events go to the local stats server.
 */
@RunWith(RobolectricTestRunner::class)
class StatsSdkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StatsServer
    private val firebaseEvents: MutableList<Pair<String, Bundle>> = Collections.synchronizedList(ArrayList())

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun storedEvents(): List<Event> = runBlocking { StatsUtils.getEvents(app) }

    private fun runWorker(worker: Class<out androidx.work.ListenableWorker>) {
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(worker).build())
    }

    @Before
    fun startServerAndTheSdk() {
        // What the manifest's startup provider does on a phone (work-testing is not served here).
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build()))
        server = StatsServer.start()
        StatsUtils.prefs(app).preferences.edit().putString(StatsUtils.SERVER_ADDRESS_KEY, server.url).commit()
        // Robolectric keeps the SDK's state from the apps of earlier tests in this JVM: start it
        // again as this app's start does (AppStartTest sees the start itself).
        PelririxStats.sdkState = PelririxStats.SdkState.NOT_INITIALISED
        ApiTimer.isActive = false // a request of an earlier test's app may have been cut off
        ApiTimer.isEnabled = false
        PelririxStats.initialise(app)
        // The caller-id SDK's handshake stores the client id; the stats SDK waits for it.
        ClientConfig(app).setGuid("b1-stats-test")
        await("the SDK to initialise") { PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED }
        await("its first requests") { !ApiTimer.isActive && !ApiTimer.isEnabled }
        PelririxStats.listenToFirebaseEvents { name, bundle -> firebaseEvents.add(name to bundle) }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun anEventFromTheAppReachesTheServerWhenTheDispatchWorkerRunsAndLeavesTheStore() {
        // Not critical: stored, and sent by the next stats request (the dispatch worker's).
        Calldorado.sendStat(app, "aftercall_shown")
        runWorker(StatsDispatchWorker::class.java)

        await("the server to get the event") { server.events.values.any { it.getString("name") == "aftercall_shown" } }
        await("the store to be emptied") { storedEvents().none { it.name == "aftercall_shown" } }
        assertEquals(0, StatsUtils.prefs(app).preferences.getInt("last_ret_value_stats", -1))
    }

    @Test
    fun aConfigReplyStoresTheCgidAndLaterEventsCarryIt() {
        runWorker(ConfigDispatchWorker::class.java)
        await("the cgid") { StatsUtils.prefs(app).getCgid().isNotEmpty() }
        // the cgid the server handed out (the app's own start may have asked for it first)
        val cgid = StatsUtils.prefs(app).getCgid()
        assertTrue(cgid in server.cgids.values)

        CalldoradoStats.dispatchCDOEvent(app, "after_config", true)

        await("the server to get the event") { server.events.values.any { it.getString("name") == "after_config" } }
        val sent = server.events.values.first { it.getString("name") == "after_config" }
        assertEquals(cgid, sent.getString("cgid"))
    }

    @Test
    fun aFailingReplyKeepsTheEventsAndRecordsTheFailure() {
        server.failStatus = 503
        CalldoradoStats.dispatchCDOEvent(app, "while_failing", true, mapOf("adunit" to "unit-1"))

        await("the failure") { firebaseEvents.any { it.first == "event_http_failure" } }
        assertEquals(503, firebaseEvents.first { it.first == "event_http_failure" }.second.getInt("code"))
        val kept = storedEvents().single { it.name == "while_failing" }
        assertEquals("unit-1", JSONObject(kept.optionalParams!!).getString("adunit"))
        assertTrue(server.events.isEmpty())
    }

    @Test
    fun theLifecycleTrackerGivesASessionAndADailyActiveUserEvent() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The app comes to the foreground, as the startup provider's ProcessLifecycleOwner reports
        // it on a phone (Robolectric creates no manifest providers).
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED

        await("the session events") {
            (storedEvents().map { it.name } + server.events.values.map { it.getString("name") })
                .containsAll(listOf("first_app_open", "app_session", "app_dau"))
        }
    }

    @Test
    fun aLauncherScreenCreatedAgainLeavesOneSetOfTrackers() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screen = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val observers = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(observers, (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount)
    }
}
