package com.soltetix.sms.messaging.textmessage.chat.manager

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import javax.inject.Inject

/**
 * Asks the widget provider (feature.widget.WidgetProvider, named by class name) to redraw every
 * widget placed on the home screen; with none placed, nothing is sent.
 */
class WidgetManagerImpl @Inject constructor(private val context: Context) : WidgetManager {

    override fun updateTheme() {
        val provider = ComponentName(context.packageName, WIDGET_PROVIDER)
        val ids = AppWidgetManager.getInstance(context)?.getAppWidgetIds(provider) ?: return
        if (ids.isEmpty()) return
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
    }

    companion object {
        const val WIDGET_PROVIDER = "com.soltetix.sms.messaging.textmessage.chat.feature.widget.WidgetProvider"
    }
}
