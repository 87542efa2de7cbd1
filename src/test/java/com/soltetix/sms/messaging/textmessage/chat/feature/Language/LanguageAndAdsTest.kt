/*
 * Drives the splash, language and main screens under Robolectric, then checks the shared
 * preference store, the intents each screen started and the text its views show. Helpers read the
 * app and its preference file on every access, run the main looper and collect visible text. adsOn
 * writes the ad switches into the store and must be called before any activity is built, because a
 * screen built afterwards reads the store as it sets up; the ads test changes one key and builds a
 * fresh MainActivity to see the other ad. restoreLocale sets the JVM default back to US after
 * every test, so a language one test applies does not carry into the next.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soltetix.sms.messaging.textmessage.chat.common.ApplicationClass
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.Locale

/** The language picker, the first-run step and the app's own ads, reached as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
class LanguageAndAdsTest {

    /**
     * A getter, so each use fetches the current Application; the cast fails if the test
     * application is not ApplicationClass.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationClass
    /**
     * The file name must match the one the app writes, since tests seed and read first_lang,
     * language and the Ads_* keys through it.
     */
    private val prefs get() = app.getSharedPreferences("my_shared_prefs", Context.MODE_PRIVATE)

    /**
     * Advances the main looper's clock by millis and runs every task due by then; the default of 0
     * runs only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Collects the non-blank text of every shown TextView under view, depth first in child order.
     * A hidden view drops its whole subtree, because isShown is false for it and its children. For
     * example, a banner container whose one visible TextView reads Ad yields listOf("Ad").
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The phone is online, and the store holds what the remote-config fetch copies there from a
     * remote with ads on.
     */
    private fun adsOn(nativeHome: Boolean) {
        // Gives the active network the internet capability, which is what the connectivity check
        // sees.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The values are stored as strings, so nativeHome false writes "false"; the home then
        // shows the banner instead of the native ad.
        prefs.edit().putString("Ads_Status", "on").putString("Ads_Status_Banner_Inter", "on")
            .putString("Is_Native_home", nativeHome.toString()).commit()
    }

    /** MainActivity once the remote-config fetch has reported (its ad block follows each report). */
    private fun main(): MainActivity {
        // setup() runs create, start, resume and the first layout.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls up to 40 times, about one second of real sleep plus looper idles, for the LiveData
        // to hold a value. It returns the activity either way, so a test that needs the ad block
        // must check what was shown itself.
        repeat(40) {
            if (ApplicationClass.remoteConfigLiveData?.value != null) return main
            // Real sleep lets background threads finish, and idle then runs what they posted to
            // the main looper.
            Thread.sleep(25)
            idle()
        }
        return main
    }

    /**
     * Pops the next intent the activity started, so each call consumes one; it is null when none
     * is left, which makes the callers' !! fail.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @After
    fun restoreLocale() = Locale.setDefault(Locale.US)

    @Test
    fun aLaterRunGoesFromSplashStraightToMain() {
        // With first_lang true the splash skips the language step.
        prefs.edit().putBoolean("first_lang", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 1500 ms of looper time covers the splash's wait before it starts the next screen.
        idle(1500)
        assertEquals(MainActivity::class.java.name, started(splash).component!!.className)
    }

    @Test
    fun onTheFirstRunADoubleTapOnALanguageAppliesItAndEndsTheStep() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(1500)
        // On a first run, with first_lang unset, the splash starts the language step marked
        // issplash.
        val step = started(splash)
        assertTrue(step.getBooleanExtra("issplash", false))
        val language = Robolectric.buildActivity(languageActivity::class.java, step).setup().get()
        // Adapter position 4 is the row whose code is es, as the check below shows; the second
        // click on the same row is what applies it.
        val spanish = language.binding.rvLang.findViewHolderForAdapterPosition(4)!!.itemView
        spanish.performClick()
        spanish.performClick()
        assertEquals("es", prefs.getString("language", null))
        assertTrue(prefs.getBoolean("first_lang", false))
        assertEquals(MainActivity::class.java.name, started(language).component!!.className)
    }

    @Test
    fun pickingALanguageFromTheDrawerSavesItAppliesItAndRestartsMain() {
        val main = main()
        // The drawer's language item opens the language screen marked Come_From mainactivity; that
        // intent is passed on unchanged so the screen takes the same path.
        main.binding.drawer.drawerLanguage.performClick()
        val open = started(main)
        assertEquals("mainactivity", open.getStringExtra("Come_From"))

        val language = Robolectric.buildActivity(languageActivity::class.java, open).setup().get()
        language.binding.rvLang.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // French
        // Done commits the row selected above.
        language.binding.done.performClick()

        assertEquals("fr", prefs.getString("language", null))
        assertTrue(prefs.getBoolean("first_lang", false))
        // The activity's own configuration carries the new locale, not only the stored preference.
        assertEquals("fr", language.resources.configuration.locales[0].language)
        val restart = started(language)
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK drops the old task, so Main starts again in the new language.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(language.isFinishing)
    }

    @Test
    fun withAdsOffTheHomeShowsNoAd() {
        val main = main()
        // Without adsOn the store has no Ads_Status, so both the native block and the banner block
        // stay hidden.
        assertEquals(View.GONE, main.binding.bottomincludenative2.llAds.visibility)
        assertEquals(View.GONE, main.binding.bottomincludenative3.llAds.visibility)
    }

    @Test
    fun withAdsOnTheHomeShowsTheBannerOrTheNativeAdAsTheRemoteSaysAndTheLanguageScreenItsBigNative() {
        adsOn(nativeHome = false)
        val banner = main().binding
        // Ads are filled in by posted tasks, so the looper runs before the text is read.
        idle()
        assertEquals(listOf("Ad"), texts(banner.bottomincludenative3.bannerContainer))
        assertEquals(View.GONE, banner.bottomincludenative2.llAds.visibility)

        // Only this key differs from the first half; the fresh MainActivity built next reads it
        // and shows the native ad instead of the banner.
        prefs.edit().putString("Is_Native_home", "true").commit()
        val native = main().binding.bottomincludenative2
        idle()
        assertEquals(listOf("Ad"), texts(native.nativeDetail))
        // The shimmer placeholder hides once the native ad is in.
        assertEquals(View.GONE, native.flShimemr.visibility)

        // Built without an intent; its native ad goes into includenative.
        val language = Robolectric.buildActivity(languageActivity::class.java).setup().get()
        idle()
        assertEquals(listOf("Ad"), texts(language.binding.includenative.nativeDetail))
    }

    @Test
    fun theAppOpenAdNeverShowsOverSplashButShowsOverMainOnceLoaded() {
        adsOn(nativeHome = false)
        // Moving to the foreground while SplashActivity is current neither loads nor shows an
        // app-open ad, so appOpenAd stays null and nothing is loading.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        app.onMoveToForeground()
        idle()
        // The manager already exists once the app is created, or the !! fails.
        val manager = app.appOpenAdManager!!
        assertNull(manager.appOpenAd)
        assertFalse(manager.isLoadingAd)

        // With MainActivity up, the first foreground only starts a load, which completes during
        // idle.
        main()
        app.onMoveToForeground() // not ready yet: it loads
        idle()
        assertNotNull(manager.appOpenAd)
        // The second foreground finds the loaded ad and shows it.
        app.onMoveToForeground()
        assertTrue(manager.isShowingAd)
    }
}
