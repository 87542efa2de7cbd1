package com.calldorado.configs

import android.content.Context
import org.json.JSONArray

/** Weather quotes and the pager items of the call screens ("cdo_config_weather"). */
class WeatherConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_weather", Context.MODE_PRIVATE)
    }

    @JvmField var quotes: JSONArray? = runCatching { JSONArray(prefs.getString("quotesCache", "") ?: "") }.getOrNull()
    @JvmField var wicPagerItems = prefs.getString("wicPagerItems", "") ?: ""
    @JvmField var aftercallPagerItems = prefs.getString("aftercallPagerItems", "") ?: ""
    /** The place of the weather and its country, as the location lookup found them. */
    @JvmField var weatherLocation: String? = prefs.getString("weatherLocation", null)
    @JvmField var weatherCacheCountry: String? = prefs.getString("weatherCacheCountry", null)
    /** The weather server's One Call address. */
    @JvmField var weatherUrl = prefs.getString("weatherUrl", "https://api.openweathermap.org/data/2.5/onecall")!!
    /** The unit temperatures show in: 0 Celsius, 1 Fahrenheit. */
    @JvmField var weatherUnit = prefs.getInt("weatherUnit", 0)
}
