package com.soltetix.sms.messaging.textmessage.chat.manager

import android.app.PendingIntent

interface AlarmManager {

    /** Fires the intent at the given time (ms since the epoch), even while the device idles. */
    fun setAlarm(date: Long, intent: PendingIntent)
}
