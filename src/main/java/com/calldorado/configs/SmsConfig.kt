package com.calldorado.configs

import android.content.Context

/** The quick-SMS state ("cdo_config_sms"); a [waitForSms] of -1 holds the aftercall back while the user sends one. */
class SmsConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_sms", Context.MODE_PRIVATE)
    }

    @JvmField var waitForSms = prefs.getInt("waitForSms", 0)
    /** The text the quick-SMS dialog's message field starts with. */
    @JvmField var customMessage = prefs.getString("customMessage", "") ?: ""
}
