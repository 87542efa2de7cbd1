/*
 * An app-widget receiver that runs Dagger injection on every broadcast, before
 * AppWidgetProvider.onReceive dispatches it to the update and lifecycle callbacks.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.widget

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection

class WidgetProvider : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }
}
