package com.pelririx.adssdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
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
import unnamed.AdEventLogger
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
    private val failures = mutableListOf<AdFailedLoadLog>()
    private val paid = mutableListOf<AdRevenuePaidLog>()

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
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build()))
        server = StatsServer.start()
        StatsUtils.prefs(app).preferences.edit().putString(StatsUtils.SERVER_ADDRESS_KEY, server.url).commit()
        PelririxStats.sdkState = PelririxStats.SdkState.NOT_INITIALISED
        ApiTimer.isActive = false
        ApiTimer.isEnabled = false
        PelririxStats.initialise(app)
        ClientConfig(app).setGuid("b1-ads-test")
        await("the stats SDK") { PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED }
        await("its first requests") { !ApiTimer.isActive && !ApiTimer.isEnabled }
        // The SDK's own log of events, with the test's record of what it hears.
        val logger = AdEventLogger()
        AvAds.callbacks = object : AdManagerCallbacks by logger {
            override fun onAdFailedToLoad(data: AdFailedLoadLog) = logger.onAdFailedToLoad(data).also { failures += data }
            override fun onAdRevenuePaid(data: AdRevenuePaidLog) = logger.onAdRevenuePaid(data).also { paid += data }
        }
    }

    @After
    fun stop() {
        AvAds.callbacks = null
        await("the impression's stats request") { !ApiTimer.isActive }
        // The stats SDK keeps its preferences across the tests' apps: leave no cgid of this server.
        await("the config reply") { StatsUtils.prefs(app).getCgid().isNotEmpty() }
        StatsUtils.prefs(app).preferences.edit().clear().commit()
        server.stop()
    }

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
        await("an ad in the list") { ads.getAdList().value.orEmpty().isNotEmpty() }
        val ad = ads.getNativeAd()
        val container = FrameLayout(app)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(container)
        container.addView(ads.getAdView(ad))
        return ad to container
    }

    /** The impression event recorded in the stats store, there still or already delivered from it. */
    private fun storedImpression(adUnit: String) = (runBlocking { StatsUtils.getEvents(app) }.map { it.asJson() } +
        server.events.values).any {
        it.getString("name") == "av_ad_impression" && it.optJSONObject("optional-params")?.optString("adunit") == adUnit
    }

    @Test
    fun sequentialLoadFallsBackShowsThePlaceholderAndStoresTheRevenue() {
        val (ad, container) = loadAndShow(Sequential)

        assertEquals("ca-app-pub-0000/mrec", ad.adUnit)
        val placeholder = (container.getChildAt(0) as FrameLayout).getChildAt(0) as TextView
        assertEquals("Ad", placeholder.text.toString())
        assertTrue(placeholder.isShown)
        // The GAM unit failed first and its failure was logged with Google's error.
        assertEquals("GAM", failures.single().provider)
        assertEquals(1, (failures.single().data as AdMobFailedLog).data.code)
        assertEquals("AdMob", paid.single().provider)
        await("the impression in the stats store") { storedImpression("ca-app-pub-0000/mrec") }
    }

    @Test
    fun parallelLoadKeepsTheAdThatLoaded() {
        val (ad, container) = loadAndShow(Parallel)

        assertEquals("ca-app-pub-0000/mrec", ad.adUnit)
        assertTrue(container.getChildAt(0).isShown)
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
        val (ad, container) = loadAndShow(Sequential, AdManagerConfig(
            primaryAdProvider = APPLOVIN_MREC,
            secondaryAdProvider = GAM_MREC,
            applovinConfig = AdManagerConfig.ApplovinConfig("sdk-key-test", mrecAdUnit = "max-mrec"),
            gamConfig = AdManagerConfig.GamConfig(MRECAdUnit = "/0000/mrec"),
        ))

        assertEquals("max-mrec", ad.adUnit)
        assertTrue(container.getChildAt(0).isShown)
        assertEquals("AppLovin", (paid.single() as ApplovinAdLog).data.networkName)
        await("the impression in the stats store") { storedImpression("max-mrec") }
    }

    @Test
    fun everyProviderFailingGivesNoAdAvailable() {
        val config = AdManagerConfig(primaryAdProvider = GAM_ADAPTIVE, gamConfig = AdManagerConfig.GamConfig(adaptiveInlineAdUnit = ""))
        val ads = AvAds(app, config)
        ads.loadNativeAd()
        await("the list's answer") { ads.getAdList().value.orEmpty().isNotEmpty() }

        assertEquals(NoAdAvailable, ads.getNativeAd())
        assertEquals("ADAPTIVE INLINE BANNER", failures.single().format)
    }

    @Test
    fun consentSettingsReachTheAppLovinInit() {
        // The AppLovin SDK is one a process: drop the one an earlier test's ads started.
        AppLovinSdk::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        app.getSharedPreferences("prefConsent", Context.MODE_PRIVATE).edit().putBoolean("prefConsentValue", false).commit()
        AvAds(app, AdManagerConfig(startMuted = true, applovinConfig = AdManagerConfig.ApplovinConfig("sdk-key-test")))

        val sdk = AppLovinSdk.getInstance(app)
        assertTrue(sdk.isInitialized)
        assertEquals("sdk-key-test", sdk.initializationConfiguration.sdkKey)
        assertTrue(sdk.settings.isMuted)
        assertFalse(AppLovinPrivacySettings.hasUserConsent(app))
        assertTrue(AppLovinPrivacySettings.isDoNotSellSet(app))
        assertFalse(AppLovinPrivacySettings.isDoNotSell(app))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theAftercallShowsItsZonesAdAndStoresTheRevenue() {
        val sdk = startLocalSdk(app)
        try {
            // The zone's first profile (a GAM unit the network refuses) fails, its second fills.
            CalldoradoApplication.getInstance(app).adConfigStore.setZones(listOf(AdZone(AFTERCALL_ZONE, listOf(
                AdProfile("p1", "dfp", "MEDIUM_RECTANGLE", " "), AdProfile("p2", "admob", "MEDIUM_RECTANGLE", "ca-app-pub-0000/aftercall")))))

            val activity = Robolectric.buildActivity(CallerIdActivity::class.java,
                Intent(app, CallerIdActivity::class.java).putExtra("searchNumber", "+4511111111")).setup().get()
            await("the ad card") { activity.adapter.cards.any { it.type == CallerIdActivity.TYPE_NATIVE_AD } }
            views(activity.window.decorView).filterIsInstance<RecyclerView>().single { it.adapter === activity.adapter }.scrollToPosition(activity.adapter.cards.size - 1)
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(views(activity.window.decorView).filterIsInstance<TextView>().single { it.text.toString() == "Ad" }.isShown)
            await("the impression in the stats store") { storedImpression("ca-app-pub-0000/aftercall") }
        } finally {
            stopLocalSdk(app, sdk)
        }
    }
}
