package com.calldorado.ui.aftercall

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.aftercall.fragments.AftercallViewModel
import org.json.JSONObject
import unnamed.LocationFetcher
import unnamed.NewsBottomSheetFragment
import unnamed.NewsItemFragment
import unnamed.UnitFormatter
import unnamed.WeatherParser
import unnamed.WeatherRequests

/** The aftercall screen's weather line and live-news panel. */
object AftercallNewsWeather {
    /**
     * Adds a line to [parent] with the weather where the phone is: the place from its location or
     * SIM country (LocationFetcher), the weather from the weather server (WeatherRequests), the
     * temperature in the weather config's unit. The line stays hidden until the weather arrives.
     */
    @JvmStatic
    fun showWeather(activity: Activity, parent: ViewGroup): TextView {
        val line = TextView(activity).apply { visibility = View.GONE; textSize = 16f }
        parent.addView(line)
        LocationFetcher().fetchLocation(activity) { address, location ->
            val lat = location?.latitude ?: address?.takeIf { it.hasLatitude() }?.latitude ?: return@fetchLocation
            val lon = location?.longitude ?: address!!.longitude
            WeatherRequests.fetchWeather(activity, lon.toString(), lat.toString()) { reply ->
                val weather = (reply as? JSONObject)?.let { WeatherParser.parseCurrent(it) } ?: return@fetchWeather
                val unit = CalldoradoApplication.getInstance(activity).configs.weatherConfig.weatherUnit
                line.text = "${weather.location}  ${UnitFormatter.formatTemperature(unit, weather.temp)}°${if (unit == 1) "F" else "C"}  " +
                    UnitFormatter.getConditionText(activity, weather.weather["icon"].toString())
                line.visibility = View.VISIBLE
            }
        }
        return line
    }

    /**
     * Adds the live-news panel (NewsBottomSheetFragment) to [parent], a vertical LinearLayout, sharing its room. A headline opens in the
     * article view (NewsItemFragment) in its place, back returns to the panel; close hides it.
     */
    @JvmStatic
    fun showNews(activity: FragmentActivity, parent: ViewGroup): ViewGroup {
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        parent.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val fragments = activity.supportFragmentManager
        val viewModel = ViewModelProvider(activity)[AftercallViewModel::class.java]
        viewModel.onCloseClicked = { container.visibility = View.GONE }
        viewModel.onNewsItemClicked = { item, position ->
            fragments.beginTransaction().replace(container.id, NewsItemFragment()).addToBackStack(null).commit()
            // Kept by the fragment manager until the article view listens for it.
            fragments.setFragmentResult(NewsItemFragment::class.java.name, bundleOf("newsItemKey" to item, "newsPositionKey" to position))
        }
        fragments.beginTransaction().replace(container.id, NewsBottomSheetFragment()).commit()
        return container
    }
}
