/*
 * Supplies the reply screen's thread id for injection by reading the "threadId" extra from the
 * MessageReplyActivity that the provider returns.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply

import android.os.BaseBundle

import dagger.internal.Factory

class MessageReplyActivityModule_ProvideThreadIdFactory(
        private val module: MessageReplyActivityModule,
        private val activityProvider: Factory<*>
) : Factory<Long> {

    override fun get(): Long {
        val activity = activityProvider.get() as MessageReplyActivity
        val extras: BaseBundle? = activity.intent.extras
        // An intent with no extras yields 0L, and Bundle.getLong also returns 0 when the key is
        // absent.
        return extras?.getLong("threadId") ?: 0L
    }
}
