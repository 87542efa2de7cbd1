/*
 * Robolectric tests that run the SDK's network flow against a local SdkServer. setUp points the
 * SDK at a new server and a new WorkManager, and tearDown cancels the work and drops the
 * singletons. Each test starts a request through initCalldorado, UpgradeUtil.configRequest or the
 * package-replaced broadcast. It then waits in awaitWork for the unique work to finish and checks
 * the stored configs and the requests the server recorded. The server's packages map and
 * maintenance flag decide how it answers.
 */
package com.calldorado

import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.calldorado.configs.ClientConfig
import com.calldorado.configs.CommunicationConfig
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDao
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel
import com.calldorado.util.UpgradeUtil
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils
import com.soltetix.sms.messaging.textmessage.chat.phoneIsOnline
import localserver.SdkServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.reportActiveUsers

@RunWith(RobolectricTestRunner::class)
class CalldoradoSdkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SdkServer
    /**
     * The getter asks for the application instance on every use, so each test reads the instance
     * created after the singletons were reset.
     */
    private val configs get() = CalldoradoApplication.getInstance(app).configs

    @Before
    fun setUp() {
        server = startLocalSdk(app)
    }

    @After
    fun tearDown() = stopLocalSdk(app, server)

    @Test
    fun initCalldorado_handshakesWithTheServer() {
        CalldoradoPermissionHandler.initCalldorado(app)

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("InitSDKWorker").state)
        // the SDK's start reported the day's and the month's active user
        val comm = configs.communicationConfig
        // Each timestamp must lie between 0 and 60 000 ms before now, which also rejects a
        // timestamp in the future.
        assertTrue(listOf(comm.latestDauTimestamp, comm.lastDauTs, comm.latestMauTimestamp, comm.lastMauTs).all { System.currentTimeMillis() - it in 0..60_000 })
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("cdo_comm_worker").state)
        val client = configs.clientConfig
        assertTrue(client.sdkInitialized && client.serverHandshakeEx)
        assertTrue(client.getGuid().startsWith("b1-"))
        assertTrue(server.clients.containsKey(client.getGuid()))
        // what was stored survives a restart of the configs
        assertTrue(ClientConfig(app).getGuid() == client.getGuid() && ClientConfig(app).sdkInitialized)
        assertEquals(server.callTimeoutMs, CommunicationConfig(app).configCallTimeout)
        assertEquals(1, CommunicationConfig(app).clientStatId)
        // (the app's own start may have sent its install request here too)
        assertEquals(setOf("install"), server.requests.map { it.getJSONObject("command").getJSONObject("config").getString("from") }.toSet())
    }

    @Test
    fun activeUser_isReportedOnceADay() {
        val comm = configs.communicationConfig
        reportActiveUsers(app, comm)
        val reported = comm.latestDauTimestamp

        reportActiveUsers(app, comm)
        assertEquals(reported, comm.latestDauTimestamp)
        // a day later it is reported again
        comm.latestDauTimestamp = reported - 86_400_000L
        reportActiveUsers(app, comm)
        assertTrue(comm.latestDauTimestamp >= reported)
    }

    @Test
    fun nonZeroRet_failsWithoutInitialising() {
        // Mapping the app's package to another account makes the server reject the install
        // request.
        server.packages[app.packageName] = "another-account"

        UpgradeUtil.configRequest(app, "install")

        assertEquals(WorkInfo.State.FAILED, awaitWork("cdo_comm_worker").state)
        assertFalse(configs.clientConfig.sdkInitialized)
        assertEquals("Package name already in use by another ExampleSDK account!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedRequest_doesNotFailTheNextOne() {
        server.packages[app.packageName] = "another-account"
        UpgradeUtil.configRequest(app, "install")
        assertEquals(WorkInfo.State.FAILED, awaitWork("cdo_comm_worker").state)

        // Removing the mapping lets the second request through, which shows that the earlier
        // failed run does not block the unique work.
        server.packages.remove(app.packageName)
        UpgradeUtil.configRequest(app, "install")

        // The earlier failed run could already count as finished, so this waits for SUCCEEDED
        // specifically.
        awaitWork("cdo_comm_worker") { it.state == WorkInfo.State.SUCCEEDED }
        assertTrue(configs.clientConfig.sdkInitialized)
    }

    @Test
    fun serverError_storesTheFailureAndRetries() {
        server.maintenance = true

        UpgradeUtil.configRequest(app, "install")

        // One completed attempt while the work is back in ENQUEUED means the worker asked to be
        // retried.
        val work = awaitWork("cdo_comm_worker") { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED }
        assertEquals("Unsuccessful network response, code = 503", configs.clientConfig.lastNetworkError)
        assertEquals(1, configs.communicationConfig.pendingCommFailed)
    }

    @Test
    fun anEventRecordedWhileARequestIsOnItsWay_isKeptForTheNextOne() {
        val events = EventDao.getInstance(app)
        fun call(phone: String) = EventModel(EventModel.CallerType.UNKNOWN, false, false, false,
            EventModel.EventType.PHONECALL, "2026-12-17 10:00:00", "unknown", phone)
        events.insertEvent(call("+4520304050"))
        // While this lock is held, the server's thread blocks when it tries to record the request.
        // The wait below ends once some thread is blocked in SdkServer code, so the second event
        // is inserted while the request is in flight.
        synchronized(server.requests) { // the server reads the request and waits to record it
            UpgradeUtil.configRequest(app, "install")
            awaitWork("cdo_comm_worker") { _ -> Thread.getAllStackTraces().any { (thread, stack) ->
                thread.state == Thread.State.BLOCKED && stack.any { it.className.startsWith("localserver.SdkServer") } } }
            events.insertEvent(call("+4570809010"))
        }

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("cdo_comm_worker").state)
        // The request carried only the first event, and after success only the second event is
        // left in the table.
        assertTrue("+4520304050" in server.requests.last().getJSONObject("command").getJSONArray("event").toString())
        assertEquals(listOf("+4570809010"), events.all.map { it.phone })
    }

    @Test
    fun processServerReply_storesAddressesAndFollowUpScreens() {
        val reply = JSONObject(
            """{"command":{"config":{"ret":0,"clid":"b1-x"},
               "server-address":{"ret":"0","said":"7","addresses":["http://127.0.0.1:1","http://127.0.0.1:2"]},
               "follow-up":{"fuid":"f-3","screens":[{"name":"missed","actions":[{"type":"native","name":"n1","topic-id":"t1"}]}]}}}"""
        )
        // Setting the pointer to 1 first shows that storing a new address list resets it to 0.
        configs.communicationConfig.setServerAddressPointer(1)

        NetworkWorkManagerUtils.processServerReply(app, NetworkWorkManagerUtils.parseJsonReply(app, reply), false)

        val stored = CommunicationConfig(app)
        assertEquals(listOf("http://127.0.0.1:1", "http://127.0.0.1:2"), stored.getServerAddress().addresses)
        assertEquals("7", stored.getServerAddress().serverAddressId)
        assertEquals(0, stored.serverAddressPointer)
        assertEquals("f-3", configs.featureConfig.fuid)
        // The follow-up screens are kept as one JSON string under "FollowUpLists".
        val screen = JSONObject(configs.featureConfig.prefs.getString("FollowUpLists", "")!!).getJSONArray("screens").getJSONObject(0)
        assertEquals("missed", screen.getString("name"))
        assertEquals("t1", screen.getJSONArray("actions").getJSONObject(0).getString("topic-id"))
    }

    @Test
    fun upgradeReceiver_sendsAnUpdateRequest() {
        // The initialized flag is set both in storage and on the instance, so the receiver sees an
        // initialized SDK whichever one it reads.
        configs.clientConfig.saveValue("sdkIsInitialized", true, true, false)
        configs.clientConfig.sdkInitialized = true

        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        // Idling the main looper delivers the broadcast to the upgrade receiver.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("cdo_comm_worker").state)
        assertTrue(server.requests.any { it.getJSONObject("command").getJSONObject("config").getString("from") == "update" })
    }

    /** Runs the main looper until the unique work [name] is in a state [done] accepts. */
    private fun awaitWork(name: String, done: (WorkInfo) -> Boolean = { it.state.isFinished }): WorkInfo {
        val wm = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            phoneIsOnline(app)
            shadowOf(Looper.getMainLooper()).idle()
            // For a unique work name, lastOrNull takes the newest entry.
            val info = wm.getWorkInfosForUniqueWork(name).get().lastOrNull()
            if (info != null && done(info)) return info
            // After 20 seconds the wait gives up and reports the last state it saw.
            if (System.currentTimeMillis() > deadline) throw AssertionError("$name still ${info?.state}")
            // The short sleep gives the worker threads time to run before the next check.
            Thread.sleep(20)
        }
    }

}
