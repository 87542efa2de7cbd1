package com.calldorado.configs

import android.content.Context

/** Settings of the SDK's debug screens ("cdo_config_debug"). */
class DebugConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_debug", Context.MODE_PRIVATE)
    }

    fun isAlternateLayoutEnabled(): Boolean = prefs.getBoolean("alternateLayout", false)
}
