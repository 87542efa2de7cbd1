package com.soltetix.sms.messaging.textmessage.chat.blocking

import android.content.Context
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Blocks numbers in the Should I Answer app's list, through that app's content provider: one URI a
 * number, inserted to block it and deleted to unblock it. Needs the app installed.
 */
class ShouldIAnswerBlockingClient(
    private val context: Context
) : BlockingClient {

    companion object {
        private const val AUTHORITY = "org.shouldianswer.numbers"
    }

    override val clientCapability = BlockingClient.Capability.BLOCK_WITH_PERMISSION

    private fun uri(address: String) = Uri.parse("content://$AUTHORITY/numbers/${Uri.encode(address)}")

    private fun <T> withApp(action: (android.content.ContentProviderClient) -> T): T =
        context.contentResolver.acquireContentProviderClient(AUTHORITY)?.use(action)
            ?: throw IllegalStateException("Should I Answer is not installed")

    override fun getAction(address: String): Single<BlockingClient.Action> = Single.fromCallable {
        val rated = withApp { app -> app.query(uri(address), null, null, null, null)?.use { it.count > 0 } ?: false }
        if (rated) BlockingClient.Action.Block() else BlockingClient.Action.Unblock
    }

    override fun block(addresses: List<String>): Completable = Completable.fromAction {
        withApp { app -> addresses.forEach { app.insert(uri(it), null) } }
    }

    override fun unblock(addresses: List<String>): Completable = Completable.fromAction {
        withApp { app -> addresses.forEach { app.delete(uri(it), null, null) } }
    }
}
