package com.soltetix.sms.messaging.textmessage.chat.blocking

import io.reactivex.Completable
import io.reactivex.Single

/**
 * A place numbers can be blocked in: the app itself or an outside call-blocking app.
 */
interface BlockingClient {

    enum class Capability {
        BLOCK_WITHOUT_PERMISSION,
        BLOCK_WITH_PERMISSION,
        CANT_BLOCK
    }

    /** What the app's own client answers for an address. */
    sealed class Action {
        class Block(val reason: String? = null) : Action()
        object Unblock : Action()
    }

    val clientCapability: Capability

    /** What to do with a message from the address; each client answers in its own result type. */
    fun getAction(address: String): Single<*>

    fun block(addresses: List<String>): Completable

    fun unblock(addresses: List<String>): Completable
}
