package com.calldorado

import android.content.Context

object DarkMode {
    /** Remembers the dark-mode choice in "dark_mode_default_checked", where CommunicationConfig reads it. */
    @JvmStatic
    fun setDarkMode(context: Context, enabled: Boolean) {
        context.getSharedPreferences("dark_mode_default_checked", Context.MODE_PRIVATE).edit()
            .putBoolean("dark_mode_enabled", enabled).apply()
    }
}
