/*
 * Reads the three re-opt-in settings once at construction; assigning a field does not write it
 * back.
 */
package com.calldorado.configs

import android.content.Context

/** Re-opt-in notification settings from the server config ("cdo_config_reoptin"). */
class ReoptinConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_reoptin", Context.MODE_PRIVATE)
    }

    /**
     * The field name differs from its key "reOptinEnable", so a write must use that key.
     */
    @JvmField var reoptinEnabled = prefs.getBoolean("reOptinEnable", false)
    @JvmField var reOptinNotificationConditions = prefs.getString("reOptinNotificationConditions", "") ?: ""
    @JvmField var reActivateNotificationConditions = prefs.getString("reActivateNotificationConditions", "") ?: ""
}
