/*
 * Robolectric tests of what the configs persist. Each test writes through one config instance and
 * reads through a new one, so the assertions prove the value reached storage and did not stay only
 * in memory. They cover the server list and its pointer, the call timeout, the client id and the
 * failure counter.
 */
package com.calldorado

import com.calldorado.configs.BaseConfig
import com.calldorado.configs.ClientConfig
import com.calldorado.configs.CommunicationConfig
import com.calldorado.data.ServerAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalldoradoConfigsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun serverAddressPointerAndCallTimeoutSurviveARestart() {
        val config = CommunicationConfig(app)
        config.setServerAddress(ServerAddress(arrayListOf("http://127.0.0.1:1", "http://127.0.0.1:2")))
        config.setServerAddressPointer(1)
        config.saveValue("cfgCTX", 15000, true, false)

        val restarted = CommunicationConfig(app)
        assertEquals(1, restarted.serverAddressPointer)
        assertEquals(15000, restarted.configCallTimeout)
        assertEquals("http://127.0.0.1:2", restarted.getServerAddress().addresses[restarted.serverAddressPointer])
    }

    @Test
    fun newInstallUsesALocalIdUntilTheServerGivesOne() {
        val local = ClientConfig(app).getGuid()
        assertTrue(local.startsWith("bx-"))
        // A second ClientConfig returns the same local id, so the generated id is stored once and
        // not generated again on each read.
        assertEquals(local, ClientConfig(app).getGuid())

        ClientConfig(app).setGuid("b1-42")
        assertEquals("b1-42", ClientConfig(app).getGuid())
        // The id set from the server is also written to the global store under "cfgGuid".
        assertEquals("b1-42", BaseConfig.globalStore(app).getString("cfgGuid", null))
    }

    @Test
    fun eleventhFailureInARowRestoresTheDefaultServerList() {
        val config = CommunicationConfig(app)
        config.setServerAddress(ServerAddress(arrayListOf("http://127.0.0.1:1")))
        repeat(10) { config.incrementPendingCommFailed() }
        assertEquals(10, CommunicationConfig(app).pendingCommFailed)

        // After ten failures the count reads 10; the eleventh failure resets it to 0 and replaces
        // the list with the default single address.
        config.incrementPendingCommFailed()
        assertEquals(0, CommunicationConfig(app).pendingCommFailed)
        assertEquals(listOf("https://traffic.example"), CommunicationConfig(app).getServerAddress().addresses)
    }
}
