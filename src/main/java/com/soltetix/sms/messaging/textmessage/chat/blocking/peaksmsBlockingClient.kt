/*
 * Answers block queries and runs block and unblock calls against the injected BlockingRepository
 * alone. Each call is wrapped in RxJava, so the repository is touched only when the result is
 * subscribed. getAction maps isBlocked to Block, with no reason, or to Unblock. block and unblock
 * pass every address in a single vararg call.
 */
package com.soltetix.sms.messaging.textmessage.chat.blocking

import com.soltetix.sms.messaging.textmessage.chat.repository.BlockingRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Blocks numbers in the app's own list (BlockingRepository, mirrored to the system list); needs no
 * other app.
 */
class peaksmsBlockingClient @Inject constructor(
    private val blockingRepo: BlockingRepository
) : BlockingClient {

    /**
     * Needs no extra permission, because the repository lives inside this app.
     */
    override val clientCapability = BlockingClient.Capability.BLOCK_WITHOUT_PERMISSION

    override fun getAction(address: String): Single<BlockingClient.Action> = Single.fromCallable {
        when (blockingRepo.isBlocked(address)) {
            true -> BlockingClient.Action.Block()
            false -> BlockingClient.Action.Unblock
        }
    }

    /**
     * fromCallable defers the repository call until subscription, so nothing is blocked if the
     * Completable is never subscribed.
     */
    override fun block(addresses: List<String>): Completable = Completable.fromCallable {
        blockingRepo.blockNumber(*addresses.toTypedArray())
    }

    override fun unblock(addresses: List<String>): Completable = Completable.fromCallable {
        blockingRepo.unblockNumbers(*addresses.toTypedArray())
    }
}
