/*
 * Manages the blocked-numbers screen. Each view creation wires a BlockedNumbersAdapter whose
 * callback unblocks the row's id in the repository, fills it with the repository's blocked
 * numbers, and opens the add dialog from the add button. The dialog's block button passes the
 * trimmed entry to blockNumber.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.blocking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.databinding.BlockedNumbersAddDialogBinding
import com.soltetix.sms.messaging.textmessage.chat.databinding.BlockedNumbersControllerBinding
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent
import com.soltetix.sms.messaging.textmessage.chat.repository.BlockingRepository
import javax.inject.Inject

/** The app's blocked numbers, live from the repository: unblock one from its row, or add one through a dialog. */
class BlockedNumbersController : Controller() {

    @Inject
    lateinit var blockingRepo: BlockingRepository

    init {
        // Injection runs in init, so blockingRepo is set before any view is created.
        getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = BlockedNumbersControllerBinding.inflate(inflater, container, false)
        val adapter = BlockedNumbersAdapter { id -> blockingRepo.unblockNumber(id) }
        binding.numbers.layoutManager = LinearLayoutManager(container.context)
        binding.numbers.adapter = adapter
        adapter.emptyView = binding.empty
        adapter.updateData(blockingRepo.getBlockedNumbers())
        binding.add.setOnClickListener { showAddDialog() }
        return binding.root
    }

    /** Blocks the number typed in; a blank entry blocks nothing. */
    private fun showAddDialog() {
        // Without an attached activity there is no context for the dialog, so nothing is shown.
        val context = activity ?: return
        val dialog = BlockedNumbersAddDialogBinding.inflate(LayoutInflater.from(context))
        AlertDialog.Builder(context)
            .setTitle(R.string.blocking_add_title)
            .setView(dialog.root)
            .setPositiveButton(R.string.blocking_block) { _, _ ->
                dialog.input.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { blockingRepo.blockNumber(it) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
