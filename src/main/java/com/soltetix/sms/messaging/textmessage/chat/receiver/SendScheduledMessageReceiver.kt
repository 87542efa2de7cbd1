package com.soltetix.sms.messaging.textmessage.chat.receiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.soltetix.sms.messaging.textmessage.chat.manager.AlarmManager
import com.soltetix.sms.messaging.textmessage.chat.model.ScheduledMessage
import com.soltetix.sms.messaging.textmessage.chat.repository.MessageRepository
import com.soltetix.sms.messaging.textmessage.chat.repository.ScheduledMessageRepository
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

/** The alarm of a scheduled message (extra "id"): it is sent to its recipients' thread and no longer kept. */
class SendScheduledMessageReceiver : DaggerBroadcastReceiver() {

    companion object {
        /** Sets the alarm that brings the message here at its date. */
        fun setAlarm(context: Context, alarmManager: AlarmManager, message: ScheduledMessage) {
            alarmManager.setAlarm(message.date, PendingIntent.getBroadcast(context, message.id.toInt(),
                Intent(context, SendScheduledMessageReceiver::class.java).putExtra("id", message.id),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
    }

    @Inject
    lateinit var scheduledMessageRepo: ScheduledMessageRepository

    @Inject
    lateinit var messageRepo: MessageRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val message = scheduledMessageRepo.getScheduledMessage(intent.getLongExtra("id", -1)) ?: return
        val threadId = Telephony.Threads.getOrCreateThreadId(context, message.recipients.toSet())
        messageRepo.sendMessage(message.subId, threadId, message.recipients.toList(), message.body)
        scheduledMessageRepo.deleteScheduledMessage(message.id)
    }
}
