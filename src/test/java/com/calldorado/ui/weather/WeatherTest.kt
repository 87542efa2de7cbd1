/*
 * Checks the weather line on the aftercall screen against a local WeatherServer, with
 * PlaceGeocoder answering geocoding from the companion's two places. setUp clears the static
 * application instance so getInstance does not return the earlier test's one. It then points
 * weatherUrl at this test's server and sets a Danish SIM country. Each test opens CallerIdActivity
 * and searches the view tree for the first visible TextView containing a degree sign. Place
 * lookups match a country name exactly or sort by squared distance, so a position resolves to the
 * nearer of the two places.
 */
package com.calldorado.ui.weather

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.aftercall.CallerIdActivity
import localserver.WeatherServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale

/** The aftercall screen's weather line: the place from the SIM country or the location, the weather from the local weather server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WeatherTest.PlaceGeocoder::class])
class WeatherTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: WeatherServer
    /**
     * Re-read on every use, so it follows the instance that exists after setUp's reset.
     */
    private val weatherConfig get() = CalldoradoApplication.getInstance(app).configs.weatherConfig

    /** The phone's geocoder, which a JVM host lacks: a few places by country name and by position. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Exact country-name match, at most maxResults entries; a name with no match gives an
         * empty list.
         */
        @Implementation
        fun getFromLocationName(name: String, maxResults: Int): List<Address> = places.filter { it.countryName == name }.take(maxResults)

        /**
         * Orders by squared difference in degrees, which is enough to rank without a square root.
         * For example, from (51.5, -0.12), London scores 0.0001 + 0.0001 = 0.0002 and Copenhagen
         * about 17.47 + 161.04 ≈ 178.5, so London comes first.
         */
        @Implementation
        fun getFromLocation(lat: Double, lon: Double, maxResults: Int): List<Address> =
            places.sortedBy { (it.latitude - lat) * (it.latitude - lat) + (it.longitude - lon) * (it.longitude - lon) }.take(maxResults)
    }

    @Before
    fun setUp() {
        // Reflection nulls the private static "instance" field.
        CalldoradoApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server = WeatherServer.start()
        // Weather requests go to this test's server, whose url changes with each start.
        weatherConfig.weatherUrl = server.url
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("dk")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSimCountrysWeather_showsInFahrenheitWhenTheSettingSaysSo() {
        // Unit 1 selects Fahrenheit; leaving it unset gives Celsius, as the next test shows.
        weatherConfig.weatherUnit = 1

        // 4.5 °C is 4.5 × 9 / 5 + 32 = 40.1 °F, shown as 40. Name, temperature and description are
        // joined by two spaces. The place found is also stored as the weather location.
        assertEquals("Copenhagen  40°F  Broken clouds", weatherLine()) // 4.5 °C
        assertEquals("Copenhagen", weatherConfig.weatherLocation)
    }

    @Test
    fun theSimCountrysWeather_showsInCelsiusByDefault() {
        assertEquals("Copenhagen  4°C  Broken clouds", weatherLine())
    }

    @Test
    fun theLocationsWeather_isThatOfTheNearestPlace() {
        // Location needs both permissions, an enabled network provider and a fix. The fix is set
        // near London, while the SIM still points to Denmark.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })

        assertEquals("London  9°C  Rain", weatherLine())
        // The server was asked only for London, so the location's place takes the place of the SIM
        // country's.
        assertEquals(listOf("London"), server.asked)
    }

    @Test
    fun withoutWeatherData_theLineStaysHidden() {
        // With no places on the server, no weather data can be served.
        server.places.clear()

        val activity = openAftercall()
        // Waits until 1.5 s have passed since started. The condition also requires asked to be
        // empty, so any recorded request keeps it waiting until the timeout.
        await { server.asked.isEmpty() && System.currentTimeMillis() > started + 1500 }

        assertEquals(null, findWeatherLine(activity.window.decorView))
    }

    /**
     * Set when JUnit constructs the test instance, which it does once per test.
     */
    private val started = System.currentTimeMillis()

    private fun openAftercall() = Robolectric.buildActivity(CallerIdActivity::class.java, Intent(app, CallerIdActivity::class.java)
        .putExtra("searchNumber", "+4511111111")).setup().get()

    private fun weatherLine(): String {
        val activity = openAftercall()
        // The line is filled in after a request, so this polls instead of reading straight after
        // setup.
        await { findWeatherLine(activity.window.decorView) != null }
        return findWeatherLine(activity.window.decorView)!!
    }

    /**
     * Depth-first, in child order. A hidden TextView is skipped, but the children of a hidden
     * ViewGroup are still searched.
     */
    private fun findWeatherLine(view: View): String? = when {
        view is TextView && view.visibility == View.VISIBLE && view.text.contains("°") -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWeatherLine(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Same as the news test's polling, but advances the looper by 100 ms a round and does not mark
     * the phone online.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Builds a geocoder result with an English locale and only locality, country and
         * coordinates set.
         */
        private fun place(locality: String?, country: String, lat: Double, lon: Double) = Address(Locale.ENGLISH).apply {
            this.locality = locality; countryName = country; latitude = lat; longitude = lon
        }

        /**
         * The shared data both shadow methods search: Denmark resolves to Copenhagen, and
         * positions go to whichever entry is nearer.
         */
        val places = listOf(place("Copenhagen", "Denmark", 55.68, 12.57), place("London", "United Kingdom", 51.51, -0.13))
    }
}
