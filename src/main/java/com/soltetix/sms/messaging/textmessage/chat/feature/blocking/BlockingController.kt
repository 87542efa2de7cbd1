/*
 * Inflates the blocking layout and pushes BlockedNumbersController or BlockedMessagesController
 * onto this controller's router when their rows are tapped.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.blocking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.soltetix.sms.messaging.textmessage.chat.databinding.BlockingControllerBinding

/** The blocking screen's root: the blocking settings and the ways to the blocked numbers and messages. */
class BlockingController : Controller() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val binding = BlockingControllerBinding.inflate(inflater, container, false)
        // Each tap pushes a new controller instance, which injects its own dependencies in init.
        binding.blockedNumbers.setOnClickListener { router.pushController(RouterTransaction.with(BlockedNumbersController())) }
        binding.blockedMessages.setOnClickListener { router.pushController(RouterTransaction.with(BlockedMessagesController())) }
        return binding.root
    }
}
