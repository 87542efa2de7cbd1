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
    /** The ring volume before the in-call window muted the ringer, restored at the call's end. */
    @JvmField var ringerVolume = prefs.getInt("ringerVolume", 0)

    fun setSearch(search: Search?, from: String) {
        this.search = search
        saveValue("search", search?.let { Search.toJson(it).toString() } ?: "", false, false)
    }
}
