package com.calldorado.configs

import android.content.Context

/** Server-side overrides kept from the handshake ("cdo_config_server_handshake"). */
class ServerHandshake(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_server_handshake", Context.MODE_PRIVATE)
    }

    @JvmField var isLocaleOverride = prefs.getBoolean("isLocaleOverride", false)
    @JvmField var localeOverride = prefs.getString("localeOverride", "") ?: ""
}
