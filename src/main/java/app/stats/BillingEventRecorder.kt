/*
 * Turns one billing result into a stored statistics event and then runs BillingStatsLambda. record
 * picks an event key from the action type and whether the provider is valid. It builds the event
 * from the provider's order details plus fixed source tags, and inserts it through StatsUtils.
 * Only then does it switch to the main dispatcher to run the lambda.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.BillingStatsLambda
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Records IAP / subscription billing outcomes as statistics rows and then runs
 * [BillingStatsLambda] on the main dispatcher.
 */
class BillingEventRecorder(private val billingProvider: BillingProvider) {
    suspend fun record() {
        // The when has no else branch, so the compiler requires Purchase and Subscription to cover
        // every BillingAction subtype.
        val eventKey = when (billingProvider.action) {
            is BillingAction.Purchase -> {
                // Validity only chooses between the success key and the error key. An invalid
                // Subscription, for example, is still recorded, as AD_SUBSCRIPTION_ERROR.
                if (billingProvider.isValid()) {
                    InternalEventKey.AD_PURCHASE
                } else {
                    InternalEventKey.AD_PURCHASE_ERROR
                }
            }

            is BillingAction.Subscription -> {
                if (billingProvider.isValid()) {
                    InternalEventKey.AD_SUBSCRIPTION
                } else {
                    InternalEventKey.AD_SUBSCRIPTION_ERROR
                }
            }
        }

        val event: Event = StatsUtils.makeEvent(
            eventKey.printableName,
            hashMapOf(
                "product_id" to billingProvider.productId,
                "order_id" to billingProvider.orderId,
                "value" to billingProvider.value,
                "currency" to billingProvider.currency,
                "gp-country" to billingProvider.country,
                "pelririx_source" to "billing_stats_sdk",
                "pelririx_version" to "2.3.1.362",
            ),
        )

        // Insertion completes before the main-dispatcher step, so if it throws, BillingStatsLambda
        // is never run.
        StatsUtils.insertEvent(PelririxStats.applicationContext, event)
        withContext(Dispatchers.Main) { BillingStatsLambda(billingProvider)() }
    }
}
