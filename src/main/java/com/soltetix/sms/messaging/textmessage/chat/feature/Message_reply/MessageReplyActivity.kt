/*
 * Shows one thread's messages and a reply field, kept in step with MessageReplyViewModel:
 * keystrokes and send taps go to the view model, and each state it publishes is drawn by render.
 * The view model is built from the injected factory on first access, so injection must run before
 * it is touched. All subscriptions sit in one CompositeDisposable that onDestroy releases.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakThemedActivity
import com.soltetix.sms.messaging.textmessage.chat.databinding.QkreplyActivityBinding
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.MessagesAdapter
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmResults
import javax.inject.Inject

/** The quick reply: a thread's messages and a field to answer them, opened with the thread's "threadId". */
class MessageReplyActivity : peakThemedActivity(), MessgaeReplyView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var messageAdapter: MessagesAdapter

    lateinit var binding: QkreplyActivityBinding

    private val disposables = CompositeDisposable()

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[MessageReplyViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = QkreplyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // stackFromEnd keeps the newest messages, at the end of the list, in view.
        binding.messages.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.messages.adapter = messageAdapter
        disposables.add(binding.message.textChanges().subscribe { viewModel.textChanged(it.toString()) })
        disposables.add(binding.send.clicks().subscribe {
            // The field is cleared only when send returned true, so a blank text or a thread
            // without recipients keeps what was typed.
            if (viewModel.send(binding.message.text.toString())) binding.message.setText("")
        })
        // state is a BehaviorSubject, so render runs at once with the current state.
        disposables.add(viewModel.state.subscribe(::render))
    }

    override fun render(state: MessageReplyState) {
        // An unknown thread closes the screen before any other field is read.
        if (state.hasError) return finish()
        binding.toolbar.title = state.title
        messageAdapter.updateData(state.data?.second as RealmResults<*>?)
        binding.counter.text = state.remaining
        binding.send.isEnabled = state.canSend
        binding.sim.visibility = if (state.subscription != null) View.VISIBLE else View.GONE
        binding.simIndex.visibility = binding.sim.visibility
        // simSlotIndex counts from 0, so slot 0 shows "1"; with no subscription both views are
        // gone and the text is null.
        binding.simIndex.text = state.subscription?.let { "${it.simSlotIndex + 1}" }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
