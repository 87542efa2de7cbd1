/*
 * Schedules a PendingIntent as a wall-clock wake-up alarm that may fire during Doze. On each call
 * it chooses exact or inexact delivery according to whether the platform currently grants exact
 * alarms.
 */
package com.soltetix.sms.messaging.textmessage.chat.manager

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import javax.inject.Inject

class AlarmManagerImpl @Inject constructor(private val context: Context) : AlarmManager {

    override fun setAlarm(date: Long, intent: PendingIntent) {
        // The system service is fetched on each call, not kept, so a grant change between calls is
        // always picked up.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager
        // Without the exact-alarm grant (Android 12+) the alarm may come a little late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, date, intent)
        } else {
            // Reached below Android 12, where && short-circuits before canScheduleExactAlarms
            // (added in 12) is called, or when the grant is held.
            alarmManager.setExactAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, date, intent)
        }
    }
}
