/*
 * Builds the blocked-conversations screen: each view creation inflates the layout and wires a
 * fresh BlockedMessagesAdapter with the injected DateFormatter. It then attaches the empty view
 * and hands the adapter the repository's blocked conversations.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.blocking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.soltetix.sms.messaging.textmessage.chat.common.util.DateFormatter
import com.soltetix.sms.messaging.textmessage.chat.databinding.BlockedMessagesControllerBinding
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository
import javax.inject.Inject

/** The conversations flagged blocked, live from the repository. */
class BlockedMessagesController : Controller() {

    @Inject
    lateinit var conversationRepo: ConversationRepository

    @Inject
    lateinit var dateFormatter: DateFormatter

    init {
        // Injection runs in init, so both fields are set before onCreateView reads them.
        getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = BlockedMessagesControllerBinding.inflate(inflater, container, false)
        val adapter = BlockedMessagesAdapter(dateFormatter)
        // The container's context is used for the layout manager.
        binding.conversations.layoutManager = LinearLayoutManager(container.context)
        binding.conversations.adapter = adapter
        adapter.emptyView = binding.empty
        adapter.updateData(conversationRepo.getBlockedConversations())
        return binding.root
    }
}
