package com.calldorado.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.calldorado.configs.Configs

object NotificationUtil {

    /** Sets an alarm at [whenMs] that broadcasts "com.calldorado.REOPTIN_NOTIFICATION" (extra "id") to this app. */
    @JvmStatic
    fun scheduleReoptinNotification(context: Context, id: Int, whenMs: Long) {
        val intent = Intent("com.calldorado.REOPTIN_NOTIFICATION").setPackage(context.packageName).putExtra("id", id)
        val pending = PendingIntent.getBroadcast(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC, whenMs, pending)
    }

    /**
     * Splits the server's "aftercall-notifications-setup" (a comma list) into the list the
     * after-call screen reads ("aftercallNotificationList" in the feature config).
     */
    @JvmStatic
    fun initAftercallNotificationList(configs: Configs) {
        val featureConfig = configs.featureConfig
        val list = featureConfig.aftercallNotificationsSetup.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        featureConfig.saveValue("aftercallNotificationList", list.joinToString(","), true, false)
    }
}
