package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.provider.Telephony
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.soltetix.sms.messaging.textmessage.chat.common.Navigator
import com.soltetix.sms.messaging.textmessage.chat.extensions.isImage
import com.soltetix.sms.messaging.textmessage.chat.manager.AlarmManager
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import com.soltetix.sms.messaging.textmessage.chat.receiver.SendScheduledMessageReceiver
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository
import com.soltetix.sms.messaging.textmessage.chat.repository.MessageRepository
import com.soltetix.sms.messaging.textmessage.chat.repository.ScheduledMessageRepository
import com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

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
    private val scheduledMessageRepo: ScheduledMessageRepository,
    private val alarmManager: AlarmManager,
    private var threadId: Long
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

    /** Images handed in (showCompose) join the attachments; a tapped one leaves. */
    fun setAttachments(images: List<Uri>) = stateReducer.onNext { it.copy(attachments = images) }

    /** A photo, picked image or contact (its phone row, sent as a vCard) joins the attachments. */
    fun addAttachment(uri: Uri) = stateReducer.onNext { it.copy(attachments = it.attachments + uri) }

    /** A new message's recipients, as chips: a picked number joins them, a tapped chip leaves. */
    fun addRecipient(address: String) = stateReducer.onNext { it.copy(selectedChips = it.selectedChips + Recipient(address = address)) }

    fun removeRecipient(recipient: Recipient) = stateReducer.onNext { it.copy(selectedChips = it.selectedChips - recipient) }

    /** The menu's actions on the selected messages: 0 copies their texts in order, 1 forwards the first with its images. */
    fun messagesAction(item: Int, ids: List<Long>) {
        val messages = ids.mapNotNull(messageRepo::getMessage).sortedBy { it.date }
        when (item) {
            0 -> context.getSystemService(ClipboardManager::class.java)
                .setPrimaryClip(ClipData.newPlainText("SMS", messages.joinToString("\n") { it.text }))
            1 -> messages.firstOrNull()?.let { message ->
                navigator.showCompose(message.text, message.parts.filter { it.isImage() }.map { it.getUri() })
            }
        }
    }

    fun saveDraft(text: String) {
        if (conversationRepo.getConversation(threadId) != null) conversationRepo.saveDraft(threadId, text)
    }

    /**
     * Sends the text to the thread's recipients (a new message's chosen ones, in the thread the
     * phone keeps for them, which the screen then shows), as an MMS with the attachments if there are
     * any, or, with a schedule set, keeps it to be sent at that time by SendScheduledMessageReceiver.
     * An empty text without attachments (a scheduled one keeps its text alone) or no recipient sends nothing.
     */
    fun sendMessage(body: String): Boolean {
        val current = state.value!!
        val addresses = conversationRepo.getConversation(threadId)?.recipients?.map { it.address }
            ?: current.selectedChips.map { it.address }
        if ((body.isBlank() && (current.attachments.isEmpty() || current.scheduled > 0)) || addresses.isEmpty()) return false
        if (current.scheduled > 0) {
            val message = scheduledMessageRepo.saveScheduledMessage(current.scheduled, current.subscription, addresses, body)
            SendScheduledMessageReceiver.setAlarm(context, alarmManager, message)
            setScheduled(0)
            return true
        }
        if (threadId == 0L) threadId = Telephony.Threads.getOrCreateThreadId(context, addresses.toSet())
        if (current.attachments.isEmpty()) messageRepo.sendMessage(current.subscription, threadId, addresses, body)
        else messageRepo.sendMms(current.subscription, threadId, addresses, body, current.attachments).also { setAttachments(listOf()) }
        if (current.threadId != threadId) stateReducer.onNext {
            it.copy(editingMode = false, threadId = threadId, messages = messageRepo.getMessages(threadId),
                conversationtitle = conversationRepo.getConversation(threadId)?.title ?: "")
        }
        return true
    }

    override fun onCleared() = reducing.dispose()
}
