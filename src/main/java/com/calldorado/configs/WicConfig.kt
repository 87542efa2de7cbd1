package com.calldorado.configs

import android.content.Context
import com.calldorado.search.Search
import org.json.JSONObject

/** State of the in-call window ("cdo_config_wic"), with the search it shows. */
class WicConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_wic", Context.MODE_PRIVATE)
    }

    @JvmField var startAnimationCounter = prefs.getInt("startAnimationCounter", 0)
    @JvmField var wicType = prefs.getString("wicType", "") ?: ""
    @JvmField var search: Search? = null
    /** Where the user last dragged the window (its y), and whether that was set from the window. */
    @JvmField var windowYLastPercentage = prefs.getInt("windowYLastPercentage", 0)
    @JvmField var cfgWindowLastLocationSetFromWic = prefs.getBoolean("cfgWindowLastLocationSetFromWic", false)
    /** The ring volume before the window muted the call, restored at its end. */
    @JvmField var ringerVolume = prefs.getInt("ringerVolume", 0)
    @JvmField var firstTimeWic = prefs.getBoolean("firstTimeWic", true)

    fun setSearch(search: Search?, from: String) {
        this.search = search
        saveValue("search", search?.let { Search.toJson(it).toString() } ?: "", false, false)
    }
}
