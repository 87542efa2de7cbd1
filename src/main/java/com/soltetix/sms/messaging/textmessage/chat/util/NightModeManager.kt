/*
 * updateCurrentTheme reads the nightMode preference, maps it to one of AppCompat's night-mode
 * constants, sets that as the default night mode, then calls WidgetManager.updateTheme.
 */
package com.soltetix.sms.messaging.textmessage.chat.util

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.soltetix.sms.messaging.textmessage.chat.manager.WidgetManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Applies the night-mode setting to the whole app and refreshes the widgets, which draw their own
 * colours.
 */
@Singleton
class NightModeManager @Inject constructor(
    private val context: Context,
    private val prefs: Preferences,
    private val widgetManager: WidgetManager
) {

    fun updateCurrentTheme() {
        // Only OFF and ON force a mode; NIGHT_MODE_SYSTEM, or any other stored number, follows the
        // system.
        val mode = when (prefs.nightMode.get()) {
            Preferences.NIGHT_MODE_OFF -> AppCompatDelegate.MODE_NIGHT_NO
            Preferences.NIGHT_MODE_ON -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(mode)
        widgetManager.updateTheme()
    }
}
