package com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply

import android.telephony.SmsMessage
import androidx.lifecycle.ViewModel
import com.soltetix.sms.messaging.textmessage.chat.compat.SubscriptionManagerCompat
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository
import com.soltetix.sms.messaging.textmessage.chat.repository.MessageRepository
import io.reactivex.subjects.BehaviorSubject

/**
 * The quick reply's logic for one thread: its title and messages, the SIM to send from (the first
 * active one) and the reply. A thread the app does not know is an error.
 */
class MessageReplyViewModel(
    private val threadId: Long,
    private val conversationRepo: ConversationRepository,
    private val messageRepo: MessageRepository,
    subscriptionManager: SubscriptionManagerCompat
) : ViewModel() {

    val state: BehaviorSubject<MessageReplyState> = conversationRepo.getConversation(threadId).let { conversation ->
        BehaviorSubject.createDefault(MessageReplyState(hasError = conversation == null, threadId = threadId,
            title = conversation?.title ?: "", expanded = false,
            data = conversation?.let { it to messageRepo.getMessages(threadId) }, remaining = "",
            subscription = subscriptionManager.activeSubscriptionInfoList.firstOrNull(), canSend = false))
    }

    /** A reply may be sent once it has text; the counter shows what is left of the SMS and how many it takes. */
    fun textChanged(text: String) {
        val (parts, _, left) = SmsMessage.calculateLength(text, false).toList()
        state.onNext(state.value!!.copy(canSend = text.isNotBlank(), remaining = if (text.isEmpty()) "" else "$left / $parts"))
    }

    /** Sends the reply to the thread's recipients; false when there is nothing to send or no one to send it to. */
    fun send(body: String): Boolean {
        val conversation = conversationRepo.getConversation(threadId)
        if (body.isBlank() || conversation == null || conversation.recipients.isEmpty()) return false
        messageRepo.sendMessage(state.value!!.subscription?.subscriptionId ?: -1, threadId,
            conversation.recipients.map { it.address }, body)
        return true
    }
}
