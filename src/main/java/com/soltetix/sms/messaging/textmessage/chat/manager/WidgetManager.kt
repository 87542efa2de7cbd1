package com.soltetix.sms.messaging.textmessage.chat.manager

interface WidgetManager {

    /** Redraws the app's widgets after a theme change. */
    fun updateTheme()
}
