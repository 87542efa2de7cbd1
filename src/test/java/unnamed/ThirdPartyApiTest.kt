/*
 * Checks that a config reply turns on the features its umlaut object enables only once the user
 * has accepted the EULA and the privacy policy, and that a later reply with enabled false leaves
 * no active features. A local SDK server is started before each test and stopped after it.
 */
package unnamed

import com.calldorado.Calldorado
import com.calldorado.startLocalSdk
import com.calldorado.stopLocalSdk
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils
import localserver.SdkServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThirdPartyApiTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SdkServer

    @Before
    fun setUp() {
        server = startLocalSdk(app)
    }

    @After
    fun tearDown() = stopLocalSdk(app, server)

    /**
     * Wraps the umlaut object in a config command and passes it through parseJsonReply and then
     * processServerReply.
     */
    private fun configReply(umlaut: String) = NetworkWorkManagerUtils.processServerReply(app, NetworkWorkManagerUtils.parseJsonReply(app,
        JSONObject("""{"command":{"config":{"ret":0,"clid":"b1-x","eula-accepted":true,"umlaut":$umlaut}}}""")), false)

    private fun consent(given: Boolean) = Calldorado.acceptConditions(app,
        mapOf(Calldorado.Condition.EULA to given, Calldorado.Condition.PRIVACY_POLICY to given))

    @Test
    fun configReply_startsTheFeaturesItEnables_onceTheUserConsented() {
        consent(true)

        configReply("""{"enabled":true,"voice":true,"wifi-scan":true}""")

        assertEquals(UmlautConfig(false, false, true, false, false, true, false, false),
            ThirdPartyManager.instance!!.activeFeatures)

        configReply("""{"enabled":false,"voice":true}""")
        assertNull(ThirdPartyManager.instance!!.activeFeatures)
    }

    @Test
    fun withoutConsent_nothingRuns() {
        consent(false)

        // The reply that enables features in the other test must do nothing here, as consent was
        // refused.
        configReply("""{"enabled":true,"voice":true}""")

        assertNull(ThirdPartyManager.instance!!.activeFeatures)
    }
}
