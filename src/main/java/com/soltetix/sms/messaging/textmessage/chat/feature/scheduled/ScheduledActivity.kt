/*
 * Lists scheduled messages and opens the composer from a button. onCreate injects the navigator
 * and the repository and inflates the layout. It then hands the adapter its empty view and the
 * repository's scheduled messages, and wires the compose button.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.scheduled

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.sms.messaging.textmessage.chat.common.Navigator
import com.soltetix.sms.messaging.textmessage.chat.databinding.ScheduledActivityBinding
import com.soltetix.sms.messaging.textmessage.chat.repository.ScheduledMessageRepository
import dagger.android.AndroidInjection
import javax.inject.Inject

/** The messages kept to be sent later, live from Realm (`empty` while there are none); `compose` writes a new one. */
class ScheduledActivity : AppCompatActivity() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var scheduledMessageRepo: ScheduledMessageRepository

    /**
     * Lazy without locking, since it is first read in onCreate on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ScheduledActivityBinding.inflate(layoutInflater) }
    val adapter = ScheduledMessageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, and before the repository is read below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.messages.layoutManager = LinearLayoutManager(this)
        binding.messages.adapter = adapter
        // The empty view is assigned before updateData receives the first data.
        adapter.emptyView = binding.empty
        adapter.updateData(scheduledMessageRepo.getScheduledMessages())
        binding.compose.setOnClickListener { navigator.showCompose() }
    }
}
