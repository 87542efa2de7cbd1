/*
 * Wires the compose screen to ComposeViewModel. onCreate attaches the message, chip and attachment
 * lists and fills the field from shared text or the thread's draft. It then subscribes to numbered
 * streams from ComposeActivityProvider whose events call the view model or launch the camera,
 * gallery, contact or recipient pickers. Picker results come back as attachments or recipients,
 * and each state the view model publishes is drawn by render. isSpecialActionTriggered is raised
 * before each outside picker launches and lowered in its result callback. onPause saves the field
 * as the draft.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakThemedActivity
import com.soltetix.sms.messaging.textmessage.chat.common.peakDialog
import com.soltetix.sms.messaging.textmessage.chat.common.util.AppFileProvider
import com.soltetix.sms.messaging.textmessage.chat.databinding.ComposeActivityBinding
import com.soltetix.sms.messaging.textmessage.chat.feature.contacts.ContactsActivity
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject

/** A thread's messages and the field to write, schedule and send the next (or a new message). */
class ComposeActivity : peakThemedActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var messageAdapter: MessagesAdapter

    @Inject
    lateinit var chipsAdapter: ChipsAdapter

    @Inject
    lateinit var attachmentAdapter: AttachmentAdapter

    /** The actions on selected messages (copy, forward). */
    @Inject
    lateinit var menu: peakDialog

    lateinit var binding: ComposeActivityBinding

    private val disposables = CompositeDisposable()

    /** A new message opens the contact picker; the number picked becomes a recipient. */
    private val pickRecipient = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(ContactsActivity.CHIPS)?.let(viewModel::addRecipient)
    }

    /** The camera's photo of this screen; it joins the attachments once taken. */
    private var photo: android.net.Uri? = null

    /**
     * TakePicture only reports whether a picture was saved, so the target Uri is kept in photo
     * from launch; nothing is added when taken is false.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        isSpecialActionTriggered = false
        photo?.takeIf { taken }?.let(viewModel::addAttachment)
    }

    /**
     * GetContent gives null when the user backs out, and then nothing is added.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        isSpecialActionTriggered = false
        uri?.let(viewModel::addAttachment)
    }

    /** The picked contact's phone row (content://com.android.contacts/data/...) is sent as its vCard. */
    private val pickContact = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        isSpecialActionTriggered = false
        // result.data is the returned Intent, and its data is the picked phone row's Uri; a
        // cancelled pick leaves it null.
        result.data?.data?.let(viewModel::addAttachment)
    }

    /**
     * Lazy, so the view model is first built where onCreate first uses it, after injection.
     */
    val viewModel by lazy { ComposeActivityProvider(this, 3).invoke() as ComposeViewModel }

    /**
     * Each index picks one event stream from ComposeActivityProvider; the cast lets callers
     * subscribe without knowing the element type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stream(i: Int) = ComposeActivityProvider(this, i).invoke() as Observable<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so the adapters and menu are set before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ComposeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // stackFromEnd keeps the newest messages in view.
        binding.messageList.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.messageList.adapter = messageAdapter
        binding.chips.adapter = chipsAdapter
        binding.attachments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachments.adapter = attachmentAdapter
        messageAdapter.emptyView = binding.messagesEmpty
        // Shared text in EXTRA_TEXT wins over the saved draft; reading draft here is what first
        // builds the view model.
        binding.message.setText(intent.getStringExtra(android.content.Intent.EXTRA_TEXT) ?: viewModel.draft)
        // Shared Uris replace the attachment list as a whole.
        intent.getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)?.let { viewModel.setAttachments(it) }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(ComposeActivityLayoutListener(this))

        disposables.add(stream(2).subscribe {
            // The field is cleared only when sendMessage returned true, so a rejected text stays
            // for editing.
            if (viewModel.sendMessage(binding.message.text.toString())) binding.message.setText("")
        })
        @Suppress("UNCHECKED_CAST")
        disposables.add((stream(0) as Observable<Recipient>).subscribe(viewModel::removeRecipient))
        // A new message opens the recipient picker at once on a first creation. After a recreation
        // savedInstanceState is non-null, so the picker is not opened again.
        if (savedInstanceState == null && viewModel.state.value!!.editingMode) {
            pickRecipient.launch(Intent(this, ContactsActivity::class.java))
        }
        disposables.add(stream(11).subscribe { viewModel.toggleAttaching() })
        disposables.add(stream(12).subscribe {
            isSpecialActionTriggered = true
            // The file name carries the current time in milliseconds, so each photo gets its own
            // file.
            takePhoto.launch(AppFileProvider.newFile(this, "photo_${System.currentTimeMillis()}.jpg").second.also { photo = it })
        })
        disposables.add(stream(13).subscribe {
            isSpecialActionTriggered = true
            pickImage.launch("image/*")
        })
        disposables.add(stream(15).subscribe {
            isSpecialActionTriggered = true
            // Picking from the phone content Uri returns a phone row, which AttachmentAdapter
            // recognises by its contacts authority.
            pickContact.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        })
        disposables.add(stream(14).subscribe { showSchedulePicker() })
        // Zero clears the schedule; render then hides the scheduled group because it needs a value
        // above 0.
        disposables.add(stream(1).subscribe { viewModel.setScheduled(0) })
        // The order fixes the item numbers: 0 copies and 1 forwards, matching messagesAction.
        menu.adapter.data = listOf(getString(R.string.compose_menu_copy), getString(R.string.compose_menu_forward))
        disposables.add(menu.adapter.menuItemClicks.subscribe { item ->
            viewModel.messagesAction(item, messageAdapter.selection)
            // Clearing the selection and redrawing every row leaves no message marked after the
            // action.
            messageAdapter.selection = listOf()
            messageAdapter.notifyDataSetChanged()
        })
        // The menu opens only when the emitted list is non-empty.
        disposables.add(stream(7).subscribe { if ((it as List<*>).isNotEmpty()) menu.show(this) })
        // as binds before minus, so the first equal Uri is removed: [a, b, a] minus a gives [b,
        // a].
        disposables.add(stream(9).subscribe { uri -> viewModel.setAttachments(attachmentAdapter.data - uri as android.net.Uri) })
        // state is a BehaviorSubject, so render runs at once with the current state.
        disposables.add(viewModel.state.subscribe(::render))
    }

    private fun render(state: ComposeState) {
        // An empty title, as for a new message, shows compose_title_new.
        binding.toolbarSubtitle.text = state.conversationtitle.ifEmpty { getString(R.string.compose_title_new) }
        messageAdapter.updateData(state.messages)
        binding.chips.visibility = if (state.editingMode) View.VISIBLE else View.GONE
        chipsAdapter.data = state.selectedChips
        attachmentAdapter.data = state.attachments
        binding.attchingll.visibility = if (state.attaching) View.VISIBLE else View.GONE
        // A new touch listener is set on every render so it carries the latest state.
        binding.message.setOnTouchListener(ComposeActivityTouchListener(this, state, 0))
        // Only a positive value shows the group; for 0 the time text is still formatted but stays
        // hidden.
        binding.scheduledGroup.visibility = if (state.scheduled > 0) View.VISIBLE else View.GONE
        // Both formats follow the device's locale and 12/24-hour setting, joined by one space.
        binding.scheduledTime.text = DateFormat.getDateFormat(this).format(state.scheduled) + " " +
            DateFormat.getTimeFormat(this).format(state.scheduled)
    }

    /** The schedule picker: a date, then ComposeActivityDateListener asks for the time. */
    fun showSchedulePicker() {
        // The picker opens on today; Calendar's zero-based month is what DatePickerDialog expects.
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, ComposeActivityDateListener(this, calendar), calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun showKeyboard() {
        getSystemService(InputMethodManager::class.java).showSoftInput(binding.message, 0)
    }

    /** Leaving the thread keeps what was written as its draft. */
    override fun onPause() {
        super.onPause()
        // saveDraft stores text only for a thread that exists, so a new message's text is not
        // kept.
        viewModel.saveDraft(binding.message.text.toString())
    }

    override fun onDestroy() {
        // Disposing first stops the streams from calling into this activity once it is gone.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        /** Set while a special action (camera, gallery, contact) has the user outside the app. */
        var isSpecialActionTriggered = false
    }
}
