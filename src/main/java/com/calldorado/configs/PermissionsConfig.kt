package com.calldorado.configs

import android.content.Context

/** The user's consent and permission prompts ("cdo_config_permissions"). */
class PermissionsConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_permissions", Context.MODE_PRIVATE)
    }

    /** How often the OEM autostart dialog was shown. */
    @JvmField var autoStartRequestCounter = prefs.getInt("autoStartRequestCounter", 0)
    @JvmField var firstTimeDialogShown = prefs.getBoolean("first_time_dialog_shown", false)
    /** The US privacy laws' "do not sell my information" choice. */
    @JvmField var doNotSellEnabled = prefs.getBoolean("doNotSellEnabled", false)
}
