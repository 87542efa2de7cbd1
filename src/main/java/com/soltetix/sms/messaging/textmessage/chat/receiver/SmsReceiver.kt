package com.soltetix.sms.messaging.textmessage.chat.receiver

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.soltetix.sms.messaging.textmessage.chat.blocking.BlockingClient
import com.soltetix.sms.messaging.textmessage.chat.blocking.CallControlBlockingClient
import com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply.MIQuickReply_UnlockHelper
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository
import com.soltetix.sms.messaging.textmessage.chat.repository.SyncRepository
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

/**
 * An SMS the phone delivers to the app (SMS_DELIVER): each sender's message goes into the phone's inbox
 * and, through the sync, into the conversation list. A sender the blocking client blocks gets their
 * conversation flagged blocked; any other gets the quick reply, once the phone is unlocked.
 */
class SmsReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var syncRepo: SyncRepository

    @Inject
    lateinit var conversationRepo: ConversationRepository

    @Inject
    lateinit var blockingClient: BlockingClient

    @Inject
    lateinit var prefs: Preferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val senders = Telephony.Sms.Intents.getMessagesFromIntent(intent)?.groupBy { it.displayOriginatingAddress } ?: return
        val threadIds = senders.map { (address, parts) ->
            val threadId = Telephony.Threads.getOrCreateThreadId(context, address)
            context.contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, ContentValues().apply {
                put(Telephony.Sms.THREAD_ID, threadId)
                put(Telephony.Sms.ADDRESS, address)
                put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX)
                put(Telephony.Sms.DATE, System.currentTimeMillis())
                put(Telephony.Sms.DATE_SENT, parts.first().timestampMillis)
                put(Telephony.Sms.READ, 0)
                put(Telephony.Sms.SEEN, 0)
                put(Telephony.Sms.SUBSCRIPTION_ID, intent.getIntExtra("subscription", -1))
                put(Telephony.Sms.BODY, parts.joinToString("") { it.displayMessageBody })
            })
            address to threadId
        }
        syncRepo.syncMessages()
        threadIds.forEach { (address, threadId) ->
            // Each client answers in its own type; one that cannot answer blocks nothing
            val blocked = blockingClient.getAction(address)
                .map { it is BlockingClient.Action.Block || it is CallControlBlockingClient.LookupResult }
                .onErrorReturnItem(false).blockingGet()
            if (blocked) conversationRepo.markBlocked(true, threadId)
            else MIQuickReply_UnlockHelper.startMonitoring(context, prefs, threadId)
        }
    }
}
