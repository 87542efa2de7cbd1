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
}
