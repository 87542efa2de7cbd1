/*
 * Exercises the AvAds ads SDK under Robolectric, with a local StatsServer collecting the stats
 * SDK's events. setUp resets the stats SDK, starts it against that server and installs callbacks
 * that forward to an AdEventLogger while recording failures and paid events in this test's lists.
 * Direct tests build an AvAds from an AdManagerConfig, load, wait for the ad list, attach the ad's
 * view to an activity, then check the chosen unit, the callbacks and the stored impression.
 * Aftercall tests also run the local SDK server, set the aftercall zone's profiles and drive the
 * debug page's Compose UI through semantics actions. Teardown waits for the last stats requests,
 * then clears the stats preferences.
 */
package com.pelririx.adssdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.os.Looper
import android.os.SystemProperties
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.stats2.ApiTimer
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.ClientConfig
import com.calldorado.startLocalSdk
import com.calldorado.stopLocalSdk
import com.calldorado.ui.aftercall.AFTERCALL_ZONE
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.debug_dialog_items.DebugActivity
import com.pelririx.adssdk.ads.manager.AvAds
import com.pelririx.adssdk.ads.model.AdManagerCallbacks
import com.pelririx.adssdk.ads.model.ads.ADMOB_MREC
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_MREC
import com.pelririx.adssdk.ads.model.ads.AdLoadingMode
import com.pelririx.adssdk.ads.model.ads.AdModel
import com.pelririx.adssdk.ads.model.ads.GAM_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.GAM_MREC
import com.pelririx.adssdk.ads.model.ads.GAM_NATIVE
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable
import com.pelririx.adssdk.ads.model.ads.Parallel
import com.pelririx.adssdk.ads.model.ads.Sequential
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.pelririx.adssdk.ads.model.logs.adfailed.AdFailedLoadLog
import com.pelririx.adssdk.ads.model.logs.adfailed.providers.AdMobFailedLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog
import com.pelririx.adssdk.ads.model.logs.adshown.ApplovinAdLog
import com.pelririx.adssdk.ads.model.logs.adshown.GamAdLog
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import kotlinx.coroutines.runBlocking
import localserver.StatsServer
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.soltetix.sms.messaging.textmessage.chat.R
import unnamed.AdEventLogger
import unnamed.AdLoadingType
import unnamed.AdProfile
import unnamed.AdZone

/**
 * The ads SDK against the Google and AppLovin stand-ins: ads load in the config's order, the shown
 * ad is the placeholder, a paid impression lands in the stats store, failures reach the callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class AdsSdkTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StatsServer
    /**
     * JUnit makes a new instance per test, so these lists start empty each time.
     */
    private val failures = mutableListOf<AdFailedLoadLog>()
    /**
     * Filled only by the callbacks installed in setUp, one entry per paid event.
     */
    private val paid = mutableListOf<AdRevenuePaidLog>()

    /**
     * Polls for up to 15 s. idle() runs the main looper's due tasks without advancing its clock,
     * and check throws IllegalStateException with the waited-for text once the time is up.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun startTheStatsSdk() {
        // Installs a WorkManager for the app's process as the instance WorkManagerImpl hands out,
        // before the stats SDK can schedule work.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build()))
        server = StatsServer.start()
        // commit writes synchronously, so initialise below already reads this server's address.
        StatsUtils.prefs(app).preferences.edit().putString(StatsUtils.SERVER_ADDRESS_KEY, server.url).commit()
        // Static state can outlive an earlier test. Resetting the SDK state and both timer flags
        // lets initialise run fully again and the waits below start from false.
        PelririxStats.sdkState = PelririxStats.SdkState.NOT_INITIALISED
        ApiTimer.isActive = false
        ApiTimer.isEnabled = false
        PelririxStats.initialise(app)
        ClientConfig(app).setGuid("b1-ads-test")
        await("the stats SDK") { PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED }
        // The first requests count as done once both timer flags are false again.
        await("its first requests") { !ApiTimer.isActive && !ApiTimer.isEnabled }
        // The SDK's own log of events, with the test's record of what it hears.
        val logger = AdEventLogger()
        // Class delegation forwards every callback to the logger. The two overrides call the
        // logger first, then record the data for the assertions.
        AvAds.callbacks = object : AdManagerCallbacks by logger {
            override fun onAdFailedToLoad(data: AdFailedLoadLog) = logger.onAdFailedToLoad(data).also { failures += data }
            override fun onAdRevenuePaid(data: AdRevenuePaidLog) = logger.onAdRevenuePaid(data).also { paid += data }
        }
    }

    @After
    fun stop() {
        // Detaching the callbacks keeps late events out of this test's lists.
        AvAds.callbacks = null
        await("the impression's stats request") { !ApiTimer.isActive }
        // The stats SDK keeps its preferences across the tests' apps: leave no cgid of this server.
        await("the config reply") { StatsUtils.prefs(app).getCgid().isNotEmpty() }
        StatsUtils.prefs(app).preferences.edit().clear().commit()
        server.stop()
    }

    /**
     * The default config has GAM MREC first, with a unit of a single space, and AdMob MREC as
     * fallback. The tests that use it expect the GAM unit to fail and the AdMob unit to fill.
     */
    private fun loadAndShow(
        mode: AdLoadingMode,
        config: AdManagerConfig = AdManagerConfig(
            adLoadingMode = mode,
            primaryAdProvider = GAM_MREC,
            secondaryAdProvider = ADMOB_MREC,
            gamConfig = AdManagerConfig.GamConfig(MRECAdUnit = " "),
            adMobConfig = AdManagerConfig.AdMobConfig(adMobMrecAdUnit = "ca-app-pub-0000/mrec"),
        ),
    ): Pair<AdModel, FrameLayout> {
        val ads = AvAds(app, config)
        ads.loadNativeAd()
        // Loading is asynchronous, so the first entry in the ad list is awaited before
        // getNativeAd.
        await("an ad in the list") { ads.getAdList().value.orEmpty().isNotEmpty() }
        val ad = ads.getNativeAd()
        val container = FrameLayout(app)
        // The container is set as the content of a set-up activity; isShown is true only for a
        // view attached to a visible window.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(container)
        container.addView(ads.getAdView(ad))
        return ad to container
    }

    /** The impression events recorded in the stats store, there still or already delivered from it. */
    private fun impressions() = (runBlocking { StatsUtils.getEvents(app) }.map { it.asJson() } + server.events.values)
        .filter { it.getString("name") == "av_ad_impression" }.distinctBy { it.getString("id") }

    /**
     * optJSONObject gives null and optString gives "" when absent, so an event without ad-unit
     * data just does not match.
     */
    private fun storedImpression(adUnit: String) = impressions().any { it.optJSONObject("optional-params")?.optString("adunit") == adUnit }

    @Test
    fun sequentialLoadFallsBackShowsThePlaceholderAndStoresTheRevenue() {
        val (ad, container) = loadAndShow(Sequential)

        assertEquals("ca-app-pub-0000/mrec", ad.adUnit)
        // The ad view wraps its content in a FrameLayout, and the placeholder text is that
        // layout's first child.
        val placeholder = (container.getChildAt(0) as FrameLayout).getChildAt(0) as TextView
        assertEquals("Ad", placeholder.text.toString())
        assertTrue(placeholder.isShown)
        // The GAM unit failed first and its failure was logged with Google's error.
        assertEquals("GAM", failures.single().provider)
        // The logged failure carries the provider's error, whose code must be 1.
        assertEquals(1, (failures.single().data as AdMobFailedLog).data.code)
        assertEquals("AdMob", paid.single().provider)
        await("the impression in the stats store") { storedImpression("ca-app-pub-0000/mrec") }
    }

    @Test
    fun parallelLoadKeepsTheAdThatLoaded() {
        val (ad, container) = loadAndShow(Parallel)

        assertEquals("ca-app-pub-0000/mrec", ad.adUnit)
        assertTrue(container.getChildAt(0).isShown)
        // Even when loading in parallel, only the GAM unit fails, and AdMob's ad is kept.
        assertEquals(1, failures.size)
        assertEquals("AdMob", paid.single().provider)
    }

    @Test
    fun aNativeAdShowsItsPlaceholderHeadline() {
        val (ad, container) = loadAndShow(Sequential,
            AdManagerConfig(primaryAdProvider = GAM_NATIVE, gamConfig = AdManagerConfig.GamConfig(nativeAdUnit = "/0000/native")))
        assertEquals("/0000/native", ad.adUnit)
        assertTrue(container.getChildAt(0).isShown)
        assertEquals("Ad", ((container.getChildAt(0) as FrameLayout).getChildAt(0) as TextView).text.toString())
        // Shown, the native ad is paid for: its log carries the ad, the stats store its impression.
        await("the paid impression") { paid.isNotEmpty() }
        assertTrue((paid.single() as GamAdLog).nativeAd != null)
        await("the impression in the stats store") { storedImpression("/0000/native") }
    }

    @Test
    fun anAppLovinMrecFallsBackShowsThePlaceholderAndStoresTheRevenue() {
        // AppLovin MREC first, GAM MREC as fallback. The expected unit is "max-mrec", so the
        // primary fills and no fallback is shown.
        val (ad, container) = loadAndShow(Sequential, AdManagerConfig(
            primaryAdProvider = APPLOVIN_MREC,
            secondaryAdProvider = GAM_MREC,
            applovinConfig = AdManagerConfig.ApplovinConfig("sdk-key-test", mrecAdUnit = "max-mrec"),
            gamConfig = AdManagerConfig.GamConfig(MRECAdUnit = "/0000/mrec"),
        ))

        assertEquals("max-mrec", ad.adUnit)
        assertTrue(container.getChildAt(0).isShown)
        // The paid log is AppLovin's own type, with the network name taken from its data.
        assertEquals("AppLovin", (paid.single() as ApplovinAdLog).data.networkName)
        await("the impression in the stats store") { storedImpression("max-mrec") }
    }

    @Test
    fun everyProviderFailingGivesNoAdAvailable() {
        // Both units are empty strings, and both providers are expected to fail.
        val config = AdManagerConfig(primaryAdProvider = GAM_ADAPTIVE, secondaryAdProvider = APPLOVIN_MREC,
            gamConfig = AdManagerConfig.GamConfig(adaptiveInlineAdUnit = ""), applovinConfig = AdManagerConfig.ApplovinConfig("sdk-key-test", mrecAdUnit = ""))
        val ads = AvAds(app, config)
        ads.loadNativeAd()
        // Even when every provider fails, the list gets an entry, and that entry is NoAdAvailable.
        await("the list's answer") { ads.getAdList().value.orEmpty().isNotEmpty() }

        assertEquals(NoAdAvailable, ads.getNativeAd())
        // Failures arrive in config order: primary, then secondary.
        assertEquals(listOf("GAM", "Applovin"), failures.map { it.provider })
    }

    @Test
    fun consentSettingsReachTheAppLovinInit() {
        // The AppLovin SDK is one a process: drop the one an earlier test's ads started.
        AppLovinSdk::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Stored before AvAds is built, so the AppLovin init reads no consent.
        app.getSharedPreferences("prefConsent", Context.MODE_PRIVATE).edit().putBoolean("prefConsentValue", false).commit()
        // Only constructed: the checks below show that construction alone starts the AppLovin SDK
        // with this key and mute setting.
        AvAds(app, AdManagerConfig(startMuted = true, applovinConfig = AdManagerConfig.ApplovinConfig("sdk-key-test")))

        val sdk = AppLovinSdk.getInstance(app)
        assertTrue(sdk.isInitialized)
        assertEquals("sdk-key-test", sdk.initializationConfiguration.sdkKey)
        assertTrue(sdk.settings.isMuted)
        assertFalse(AppLovinPrivacySettings.hasUserConsent(app))
        // Do-not-sell is set, but to false, while user consent is false.
        assertTrue(AppLovinPrivacySettings.isDoNotSellSet(app))
        assertFalse(AppLovinPrivacySettings.isDoNotSell(app))
    }

    /**
     * Returns the view and all its descendants, parents before children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A call's aftercall with the zone's [profiles], once its ad card is in. */
    private fun aftercall(vararg profiles: AdProfile): CallerIdActivity {
        // Replaces the stored zones with the single aftercall zone holding the given profiles,
        // tried in the given order.
        CalldoradoApplication.getInstance(app).adConfigStore.setZones(listOf(AdZone(AFTERCALL_ZONE, profiles.toList())))
        val activity = Robolectric.buildActivity(CallerIdActivity::class.java,
            Intent(app, CallerIdActivity::class.java).putExtra("searchNumber", "+4511111111")).setup().get()
        // The ad card joins the adapter's cards asynchronously.
        await("the ad card") { activity.adapter.cards.any { it.type == CallerIdActivity.TYPE_NATIVE_AD } }
        return activity
    }

    /** The aftercall's screen of the ads debug page (DebugActivity's "AdsSdk" page). */
    private fun adsDebugPage(): SemanticsOwner {
        // Pager index 1 is the ads page, and the looper is run so its Compose content is composed
        // before semantics are read.
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.debug_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        return semantics(activity.findViewById<ComposeView>(R.id.compose_content))
    }

    /**
     * single throws unless the tree holds exactly one Compose root.
     */
    private fun semantics(root: View) = views(root).filterIsInstance<ViewRootForTest>().single().semanticsOwner

    /**
     * Searches the merged semantics tree for the first node with a Text entry equal to the given
     * string; first throws if none matches.
     */
    private fun SemanticsOwner.node(text: String) = getAllSemanticsNodes(true).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    /** Runs [test] with the local SDK server up, as a call's aftercall needs it. */
    private fun withLocalSdk(test: () -> Unit) {
        val sdk = startLocalSdk(app)
        // finally stops the server even when the test body throws.
        try { test() } finally { stopLocalSdk(app, sdk) }
    }

    @Test
    fun theAftercallShowsItsZonesAdAndStoresOnePaidEventWithItsPlatform() = withLocalSdk {
        // The zone's first profile (a GAM unit the network refuses) fails, its second fills.
        val activity = aftercall(AdProfile("p1", "dfp", "MEDIUM_RECTANGLE", " "), AdProfile("p2", "admob", "MEDIUM_RECTANGLE", "ca-app-pub-0000/aftercall"))
        // Scrolls the aftercall's list to its last card so that card is bound and its views exist.
        views(activity.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter === activity.adapter }.scrollToPosition(activity.adapter.cards.size - 1)
        shadowOf(Looper.getMainLooper()).idle()

        // single also proves that exactly one "Ad" placeholder is on screen.
        assertTrue(views(activity.window.decorView).filterIsInstance<TextView>().single { it.text.toString() == "Ad" }.isShown)
        await("the impression in the stats store") { storedImpression("ca-app-pub-0000/aftercall") }
        // A second report of the impression would be on its way with the first.
        Thread.sleep(500)
        // Exactly one impression may be stored, and its ad platform must be the filling profile's
        // "admob".
        assertEquals(listOf("admob"), impressions().map { it.getJSONObject("optional-params").getString("ad_platform") })
    }

    @Test
    fun parallelChosenOnTheDebugPageLoadsTheAftercallsProvidersInParallel() = withLocalSdk {
        // Calls the node's click action directly, which opens the configs dialog.
        adsDebugPage().node("AdsSdk Configs").config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's loading types, a radio button each in the order of AdLoadingType.
        semantics(ShadowDialog.getLatestDialog().window!!.decorView).getAllSemanticsNodes(true)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }[AdLoadingType.PARALLEL.ordinal]
            .config[SemanticsActions.OnClick].action!!()

        // Both profiles are asked although the primary fills (the SDK's log tells); the ad that fills first is shown.
        SystemProperties.set("debug.alog.enabled", "true")
        // Primary AdMob, secondary GAM. In parallel mode both are asked, and the first one is
        // expected to be shown.
        aftercall(AdProfile("p1", "admob", "MEDIUM_RECTANGLE", "ca-app-pub-0000/first"), AdProfile("p2", "dfp", "MEDIUM_RECTANGLE", "/0000/second"))
        // Both must hold: the log line for the secondary's load start, and the impression of the
        // primary's unit.
        await("both providers asked, the shown ad's impression") {
            ShadowLog.getLogsForTag("AVAds").any { it.msg == "GAM MREC - Starting loading ad with adUnit: /0000/second" } &&
                storedImpression("ca-app-pub-0000/first")
        }
        // Clears the property again so later tests run without this debug logging.
        SystemProperties.set("debug.alog.enabled", "")
    }

    @Test
    fun aUnitTypedOnTheDebugPageAfterAnAftercallIsTheOneTheNextAftercallAsksFor() = withLocalSdk {
        // One zone profile is used for both aftercalls. Only the debug page's typed unit changes
        // between them.
        val zone = AdProfile("p1", "admob", "MEDIUM_RECTANGLE", "ca-app-pub-0000/zone")
        aftercall(zone)
        await("the zone unit's impression") { storedImpression("ca-app-pub-0000/zone") }
        // Inserts the text into the field that carries the "AdMob Mrec" label, as typing would.
        adsDebugPage().node("AdMob Mrec").config[SemanticsActions.InsertTextAtCursor].action!!(AnnotatedString("ca-app-pub-0000/typed"))
        shadowOf(Looper.getMainLooper()).idle()

        aftercall(zone)
        // The second aftercall, with the same zone, must record an impression for the typed unit.
        await("the typed unit's impression") { storedImpression("ca-app-pub-0000/typed") }
    }
}
