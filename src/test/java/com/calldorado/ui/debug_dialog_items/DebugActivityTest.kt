/*
 * Drives the SDK's debug screen, a ViewPager of five fragments. page() builds one DebugActivity
 * lazily and keeps it for the whole test. Each page is selected, the looper idled, and the
 * fragment taken from the pager's adapter; the checks then walk its view tree for texts and
 * buttons. The ads tests act on the fragment's view models and read settings back through a fresh
 * DebugConfig, so they check what was stored. The rotation test uses its own controller, and the
 * other tests start the SDK and poll for its server work or for the network log files.
 */
package com.calldorado.ui.debug_dialog_items

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.DebugConfig
import com.calldorado.configs.FeatureConfig
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.calldorado.startLocalSdk
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.stopLocalSdk
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.phoneIsOnline
import localserver.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdLoadingType
import unnamed.AdType
import unnamed.AdVariant
import unnamed.BannerRepository
import unnamed.AdsDebugFragment
import unnamed.BaseFragment
import unnamed.CallInfoViewModel
import unnamed.CardPagerAdapter
import unnamed.ConfigAction
import unnamed.DebugViewModel
import java.io.File

/** The SDK's debug screen: its five pages, the ads settings they keep, the history page and the network log. */
@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SdkServer
    /**
     * This is null until page() first builds the activity; after that every page in a test comes
     * from the same activity.
     */
    private var activity: DebugActivity? = null

    @Before fun setUp() { server = startLocalSdk(app) }

    @After fun tearDown() = stopLocalSdk(app, server)

    @Test
    fun eachPageOpensWithItsData() {
        // There is one check per page position, 0 to 4, and each takes that page's root view.
        val shown = listOf<(View) -> Boolean>(
            { texts(it).contains("CDO version: 9.0.7.4202") },
            { it.findViewById<ComposeView>(R.id.compose_content).childCount > 0 },
            { texts(it).any { t -> t.contains("\nDebugConfig\n") } },
            { texts(it).contains("Caller info card settings:") },
            { texts(it).any { t -> t.startsWith("History room database:") } },
        )
        // Each check runs on its own page, and the message names the failing position.
        for (position in 0 until 5) assertTrue("page $position", shown[position](page(position).view!!))

        assertEquals(listOf("Overview", "AdsSdk", "Configs", "Settings", "History"), (0 until 5).map { page(it).title })
        // the settings page's info-card buttons choose what the card shows
        button(page(3).view!!, "callT/t").performClick()
        // A fresh FeatureConfig reads the stored value, which must be 2 after that button.
        assertEquals(2, FeatureConfig(app).infoCardDisplay)
    }

    @Test
    fun overviewSearch_opensTheAftercallOfTheNumber() {
        // The search needs the SDK initialised and through its handshake, as in the other search
        // tests.
        CalldoradoPermissionHandler.initCalldorado(app)
        await { CalldoradoApplication.getInstance(app).configs.clientConfig.serverHandshakeEx }
        val overview = page(0).view!!

        allViews(overview).filterIsInstance<EditText>().first().setText("+4570809010")
        button(overview, "SEARCH1").performClick()

        await { shadowOf(app).peekNextStartedActivity()?.component?.className == CallerIdActivity::class.java.name }
        assertEquals("+4570809010", shadowOf(app).nextStartedActivity.getStringExtra("searchNumber"))
        // The number is also stored in the debugPref preferences under searchNumber1; 0 is
        // MODE_PRIVATE.
        assertEquals("+4570809010", app.getSharedPreferences("debugPref", 0).getString("searchNumber1", null))
    }

    @Test
    fun adsPageSettings_areWhatDebugConfigReadsBack() {
        val ads = page(1) as AdsDebugFragment
        // These providers are scoped to the fragment, so they return the view models kept in that
        // fragment's store.
        val inApp = ViewModelProvider(ads)[DebugViewModel::class.java]
        val aftercall = ViewModelProvider(ads)[CallInfoViewModel::class.java]

        // Each setting goes through onAction, the same entry point the page's controls use.
        inApp.onAction(ConfigAction.SetFillInline(false))
        inApp.onAction(ConfigAction.SetApiKey("applovin-key"))
        inApp.onAction(ConfigAction.SetVersion("3"))
        inApp.onAction(ConfigAction.SetAdType(AdLoadingType.SEQUENTIAL))
        inApp.onAction(ConfigAction.SetFormat(AdType.GAM_ADAPTIVE))
        // the aftercall ads screen: a key typed into its field
        val screen = (ads.view!!.findViewById<ComposeView>(R.id.compose_content).getChildAt(0) as ViewRootForTest).semanticsOwner
        // Finds the semantics node that accepts text and has the field's label among its texts,
        // then calls its SetText action as typing would.
        screen.getAllSemanticsNodes(true).first { n ->
            n.config.contains(SemanticsActions.SetText) && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Applovin Native" } == true
        }.config[SemanticsActions.SetText].action!!(AnnotatedString("aftercall-key"))
        // Idling lets the composed field's change reach the view model.
        shadowOf(Looper.getMainLooper()).idle()
        // These two are set on the repository directly, not through the screen.
        aftercall.repository.setPreloadAmount("4")
        aftercall.repository.setAdMobReloadEnabled(true)

        // A new DebugConfig reads stored values, not the view models' state.
        val read = DebugConfig(app)
        assertFalse(read.shouldInAppGamNativeFill)
        assertEquals("applovin-key", read.inAppApplovinNativeDebugKey)
        assertEquals("3", read.inAppDebugPreloadAmount)
        // SEQUENTIAL is stored as the lower-case string "sequential".
        assertEquals("sequential", read.inAppDebugSelectedAdLoadingType)
        assertEquals(AdType.GAM_ADAPTIVE, BannerRepository(app).resolveAdType(AdVariant.PRIMARY))
        assertEquals("aftercall-key", read.applovinDebugKey)
        assertEquals("aftercall-key", aftercall.mutableState.value.applovinNativeKey)
        assertEquals("4", read.debugPreloadAmount)
        assertEquals("enabled", read.debugIsAdMobReloadEnabledState)
        assertTrue(read.debugMode)
        assertEquals("3", inApp.mutableState.value.preloadAmount)

        // the reset puts every in-app override back and leaves debug mode
        inApp.onAction(ConfigAction.ClearCache)
        // A new reader again, so the reset is checked in storage.
        val reset = DebugConfig(app)
        assertTrue(reset.shouldInAppGamNativeFill)
        assertEquals("", reset.inAppApplovinNativeDebugKey)
        assertFalse(reset.debugMode)
        // The view model's state also goes back to a preload amount of "1".
        assertEquals("1", inApp.mutableState.value.preloadAmount)
    }

    @Test
    fun adsPageShareLogs_worksAfterARotation() {
        // This uses its own controller instead of page(), so the activity can be recreated.
        val controller = Robolectric.buildActivity(DebugActivity::class.java).setup()
        controller.get().findViewById<ViewPager>(R.id.debug_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys and rebuilds the activity as a configuration change does, so the ads
        // fragment must be looked up again afterwards.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val ads = controller.get().supportFragmentManager.fragments.filterIsInstance<AdsDebugFragment>().single()
        // The share action on the restored fragment's view model must still start a chooser.
        ViewModelProvider(ads)[CallInfoViewModel::class.java].onShareLogs("log")

        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun historyPage_insertsShowsAndDeletesARow() {
        val history = page(4).view!!
        // This lambda re-reads the texts on each call, so it reflects each button press.
        val shown = { texts(history).first { it.startsWith("History room database:") } }

        button(history, "Insert random event").performClick()
        assertTrue(shown().contains("HistoryModel(") && shown().contains("calldoradoVersion=5.9.77."))
        assertEquals(1, CalldoradoApplication.getInstance(app).database.historyDAO().getAll().size)

        button(history, "Delete all entries").performClick()
        // After deleting, the page shows an empty list.
        assertEquals("History room database:\n[]", shown())
    }

    @Test
    fun networkLog_switchedOn_recordsTheSdkRequests() {
        val configsPage = page(2).view!!
        // The switch is found by its text; single() needs exactly one match.
        allViews(configsPage).filterIsInstance<Switch>().single { it.text == "Network log" }.performClick()

        // The SDK starts after the log is switched on, so its first requests are recorded.
        CalldoradoPermissionHandler.initCalldorado(app)
        val logDir = File(app.filesDir, "api_logs")
        // Polls until a log file holds the decrypted-response marker, meaning a whole exchange was
        // written.
        await { logDir.listFiles()?.any { it.readText().contains("-- decrypted response --") } == true }

        // Exactly one log file is expected in the directory.
        val log = logDir.listFiles()!!.single().readText()
        assertTrue(log.contains("[POST] ${server.url}"))
        assertTrue(log.contains("-- decrypted request json --"))
        assertTrue(log.contains("status: 200"))
    }

    private fun page(position: Int): BaseFragment {
        // The activity is built on the first call only, and later calls reuse it.
        val activity = activity ?: Robolectric.buildActivity(DebugActivity::class.java).setup().get().also { activity = it }
        val pager = activity.findViewById<ViewPager>(R.id.debug_pager)
        pager.currentItem = position
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment comes from the pager's adapter for that position.
        return (pager.adapter as CardPagerAdapter).getItem(position)
    }

    /**
     * Returns the view and all its descendants in pre-order, root first.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = allViews(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun button(v: View, text: String) = allViews(v).filterIsInstance<Button>().single { it.text == text }

    /** Waits up to 20 s for the SDK's background work, running the main looper meanwhile. */
    private fun await(done: () -> Boolean) {
        // 1000 passes with a 20 ms sleep each come to about 20 s plus the time done() and idle()
        // take; it returns as soon as done() is true.
        repeat(1000) { if (done()) return; phoneIsOnline(app); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        throw AssertionError("timed out")
    }
}
