/*
 * Reads initStartTime once from its own store when built; assigning the field does not save it,
 * and a missing key gives 0.
 */
package com.calldorado.configs

import android.content.Context

/** Device-side timings ("cdo_config_device"). */
class DeviceConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_device", Context.MODE_PRIVATE)
    }

    @JvmField var initStartTime = prefs.getLong("initStartTime", 0L)
}
