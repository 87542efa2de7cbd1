package com.soltetix.sms.messaging.textmessage.chat.receiver

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.soltetix.sms.messaging.textmessage.chat.repository.MessageRepository
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

/** The platform's result of an MMS sent through SmsManager (extra "id", its row in the phone's store). */
class MmsSentReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var messageRepo: MessageRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        messageRepo.markMmsSent(intent.getLongExtra("id", -1), resultCode == Activity.RESULT_OK)
    }
}
