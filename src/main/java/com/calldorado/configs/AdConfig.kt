package com.calldorado.configs

import android.content.Context
import com.calldorado.CalldoradoApplication

/** Ad settings from the server config ("cdo_config_ad"). */
class AdConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_ad", Context.MODE_PRIVATE)
    }

    @JvmField var timeForAccidentalAdClick = prefs.getInt("timeForAccidentalAdClick", 0)
    @JvmField var timeForAccidentalAdClickOne = prefs.getInt("timeForAccidentalAdClickOne", 0)
    @JvmField var timeForAccidentalAdClickTwo = prefs.getInt("timeForAccidentalAdClickTwo", 0)
    /** "load-type" of the server; 3 loads the ad after the call. */
    @JvmField var loadType = prefs.getInt("loadType", 0)
    @JvmField var isAdMobReloadEnabled = prefs.getBoolean("isAdMobReloadEnabled", false)
    @JvmField var adMobReloadDelay = prefs.getInt("adMobReloadDelay", 0)
    @JvmField var lastAdLoadedTime = prefs.getLong("lastAdLoadedTimeStamp", 0L)
    /** Whether the last aftercall's ad loaded. */
    @JvmField var adLoaded = prefs.getBoolean("adLoaded", false)

    /** Ads show where the host app gave the SDK an ads manager. */
    fun isAdsEnabled() = CalldoradoApplication.getInstance(context).ads != null
}
