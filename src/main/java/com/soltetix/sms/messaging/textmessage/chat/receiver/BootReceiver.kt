/*
 * On each broadcast it injects its two members, then hands every scheduled message to
 * SendScheduledMessageReceiver.setAlarm with the injected AlarmManager.
 */
package com.soltetix.sms.messaging.textmessage.chat.receiver

import android.content.Context
import android.content.Intent
import com.soltetix.sms.messaging.textmessage.chat.manager.AlarmManager
import com.soltetix.sms.messaging.textmessage.chat.repository.ScheduledMessageRepository
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

/** A reboot clears the alarms: each scheduled message kept in Realm gets its alarm again. */
class BootReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var scheduledMessageRepo: ScheduledMessageRepository

    @Inject
    lateinit var alarmManager: AlarmManager

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive performs the Dagger injection; the lateinit fields throw if read before
        // it, so it must come first.
        super.onReceive(context, intent)
        // With no scheduled messages nothing is set; each kept message is passed on with its
        // stored date unchanged.
        scheduledMessageRepo.getScheduledMessages().forEach { SendScheduledMessageReceiver.setAlarm(context, alarmManager, it) }
    }
}
