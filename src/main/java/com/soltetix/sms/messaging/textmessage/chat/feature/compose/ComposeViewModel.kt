package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.provider.Telephony
import android.telephony.SmsManager
import android.telephony.SmsMessage
import androidx.lifecycle.ViewModel
import com.soltetix.sms.messaging.textmessage.chat.common.Navigator
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository
import com.soltetix.sms.messaging.textmessage.chat.repository.MessageRepository
import com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.realm.Realm

/**
 * The compose screen's logic for one thread (threadId 0 for a new message): its messages, the
 * schedule, sending an SMS and the draft. Every change of state goes through [stateReducer].
 */
class ComposeViewModel(
    val context: Context,
    val messageRepo: MessageRepository,
    val conversationRepo: ConversationRepository,
    val navigator: Navigator,
    val phoneNumberUtils: PhoneNumberUtils,
    private val threadId: Long
) : ViewModel() {

    val stateReducer: Subject<(ComposeState) -> ComposeState> = PublishSubject.create()
    val state: BehaviorSubject<ComposeState>
    private val reducing: Disposable

    init {
        val conversation = conversationRepo.getConversation(threadId)
        state = BehaviorSubject.createDefault(ComposeState(editingMode = conversation == null, threadId = threadId,
            conversationtitle = conversation?.title ?: "", messages = messageRepo.getMessages(threadId)))
        reducing = stateReducer.subscribe { reducer -> state.onNext(reducer(state.value!!)) }
    }

    /** The thread's saved draft, shown in the message field on return. */
    val draft: String get() = conversationRepo.getConversation(threadId)?.draft ?: ""

    @Suppress("UNCHECKED_CAST")
    fun setScheduled(millis: Long) =
        stateReducer.onNext(ComposeViewModelExternalSyntheticLambda253(0, millis) as (ComposeState) -> ComposeState)

    fun toggleAttaching() = stateReducer.onNext { it.copy(attaching = !it.attaching) }

    /** The menu's actions on the selected messages: 0 copies their texts in order, 1 forwards the first. */
    fun messagesAction(item: Int, ids: List<Long>) {
        val messages = ids.mapNotNull(messageRepo::getMessage).sortedBy { it.date }
        when (item) {
            0 -> context.getSystemService(ClipboardManager::class.java)
                .setPrimaryClip(ClipData.newPlainText("SMS", messages.joinToString("\n") { it.text }))
            1 -> messages.firstOrNull()?.let { navigator.showCompose(it.text) }
        }
    }

    fun saveDraft(text: String) {
        if (conversationRepo.getConversation(threadId) != null) conversationRepo.saveDraft(threadId, text)
    }

    /**
     * Sends the text to each recipient of the thread through the phone's SmsManager and writes it to
     * the phone's store and to Realm, where the thread shows it. An empty text or a thread without
     * recipients sends nothing.
     */
    @Suppress("DEPRECATION")
    fun sendMessage(body: String): Boolean {
        val conversation = conversationRepo.getConversation(threadId)
        if (body.isBlank() || conversation == null || conversation.recipients.isEmpty()) return false
        val smsManager = SmsManager.getDefault()
        val now = System.currentTimeMillis()
        val sent = conversation.recipients.map { recipient ->
            // A text that fits one SMS goes as one; a longer one in the parts the radio divides it into
            if (SmsMessage.calculateLength(body, false)[0] <= 1) {
                smsManager.sendTextMessage(recipient.address, null, body, null, null)
            } else {
                smsManager.sendMultipartTextMessage(recipient.address, null, smsManager.divideMessage(body), null, null)
            }
            val uri = context.contentResolver.insert(Telephony.Sms.Sent.CONTENT_URI, ContentValues().apply {
                put(Telephony.Sms.THREAD_ID, threadId)
                put(Telephony.Sms.ADDRESS, recipient.address)
                put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_SENT)
                put(Telephony.Sms.DATE, now)
                put(Telephony.Sms.DATE_SENT, now)
                put(Telephony.Sms.READ, 1)
                put(Telephony.Sms.SEEN, 1)
                put(Telephony.Sms.BODY, body)
            })
            Message(threadId = threadId, contentId = uri?.lastPathSegment?.toLongOrNull() ?: 0,
                address = recipient.address, boxId = Telephony.Sms.MESSAGE_TYPE_SENT, type = "sms", date = now,
                dateSent = now, seen = true, read = true, subId = state.value!!.subscription, body = body)
        }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                var id = realm.where(Message::class.java).max("id")?.toLong() ?: 0
                sent.forEach { message ->
                    message.id = ++id
                    realm.insertOrUpdate(message)
                }
                realm.where(Conversation::class.java).equalTo("id", threadId).findFirst()?.apply {
                    lastMessage = realm.where(Message::class.java).equalTo("id", id).findFirst()
                    draft = ""
                }
            }
        }
        return true
    }

    override fun onCleared() = reducing.dispose()
}
