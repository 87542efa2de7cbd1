/*
 * Reads and changes block status through the CallControl provider. A lookup queries the filtered
 * URI for one address and yields the first row with a non-null reason, or Action.Unblock if there
 * is none. Block and unblock send one report per address through addRule, flagged true or false.
 * Each operation is a deferred Rx source that runs only on subscription.
 */
package com.soltetix.sms.messaging.textmessage.chat.blocking

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.callcontrol.datashare.CallControl
import com.callcontrol.datashare.CallControl.NEW_FILTERED_URI
import com.soltetix.sms.messaging.textmessage.chat.extensions.map
import io.reactivex.Completable
import io.reactivex.Single

class CallControlBlockingClient(
    val context: Context
) : BlockingClient {

    class LookupResult(cursor: Cursor) {
        // The block reason is the first projected column, absent when null
        val blockReason: String? = cursor.run { if (isNull(0)) null else getString(0) }
    }

    override val clientCapability = BlockingClient.Capability.BLOCK_WITH_PERMISSION

    val projection: Array<String> = arrayOf("reason")

    override fun getAction(address: String) = Single.fromCallable query@{
        // Uri.encode escapes characters such as '/' and '+', so the address stays a single path
        // segment.
        val uri = Uri.withAppendedPath(NEW_FILTERED_URI,Uri.encode(address))

        // A null cursor falls through to the Unblock default; use closes the cursor once mapping
        // finishes.
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            cursor.map(::LookupResult)
        }?.firstOrNull { result -> result.blockReason != null } ?: BlockingClient.Action.Unblock
    }

    override fun block(addresses: List<String>) = Completable.fromCallable {
        val list = addresses.map {
            CallControl.Report(it, true)
        }
        CallControl.addRule(context, ArrayList(list))
    }

    override fun unblock(addresses: List<String>) = Completable.fromCallable {
        val list = addresses.map {
            CallControl.Report(it, false)
        }
        CallControl.addRule(context, ArrayList(list))

    }
}
