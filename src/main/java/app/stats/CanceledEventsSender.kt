/*
 * Finds cancelled purchase and subscription order IDs among the given event lists. It deletes each
 * stored event and sends one Firebase cancel event per deleted order.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.firebase.FirebaseKey

class CanceledEventsSender(
    private val appContext: Context,
    private val purchaseEvents: List<Map<String, String>>,
    private val subscriptionEvents: List<Map<String, String>>
) {

    suspend fun run() {
        // The pair's first collection holds purchase order IDs and the second holds subscription
        // order IDs.
        val (cancelledPurchases, cancelledSubscriptions) = StatsUtils.extractCanceledPurchasesOrderIdSets(
            appContext, purchaseEvents, subscriptionEvents
        )

        cancelledPurchases.forEach {
            // A null ID is skipped, so it is neither deleted nor reported.
            if (it != null) {
                StatsUtils.deleteIapEvent(appContext, it)
                PelririxStats.sendFirebaseEvent(FirebaseKey.IapCancelled.key)
            }
        }

        cancelledSubscriptions.forEach {
            if (it != null) {
                StatsUtils.deleteSubEvent(appContext, it)
                PelririxStats.sendFirebaseEvent(FirebaseKey.SubCancelled.key)
            }
        }
    }
}
