package com.calldorado.configs

import android.content.Context

/** The aftercall's SMS settings: the text the quick-SMS dialog starts with. */
class SmsConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_sms", Context.MODE_PRIVATE)
    }

    @JvmField var customMessage = prefs.getString("customMessage", "") ?: ""
}
