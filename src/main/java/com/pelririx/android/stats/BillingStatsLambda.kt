/*
 * Reports a billing result to stats and Firebase. It first sends a stats request if the SDK is
 * initialised. Then, for a valid provider, it maps the billing action to a Firebase key and sends
 * an event carrying product, order and revenue fields.
 */
package com.pelririx.android.stats

import android.os.Bundle
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.firebase.FirebaseKey

internal class BillingStatsLambda(private val provider: BillingProvider) {
    suspend operator fun invoke() {
        if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
            StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
        }

        // An invalid provider yields null, so no Firebase event is sent; Purchase maps to the
        // purchase key and Subscription to the subscription key.
        val event = if (provider.isValid()) {
            when (provider.action) {
                is BillingAction.Purchase -> FirebaseKey.InAppPurchase
                is BillingAction.Subscription -> FirebaseKey.InAppSubscription
            }
        } else {
            null
        }?.key

        if (event != null) {
            val bundle = Bundle().apply {
                putString("product_id", provider.productId)
                putString("order_id", provider.orderId)
                putDouble("value", provider.value)
                putString("currency", provider.currency)
                // Value and currency go in twice, under their plain keys and again under the av_
                // prefixed keys.
                putDouble("av_revenue", provider.value)
                putString("av_currency", provider.currency)
                putString("pelririx_source", "billing_stats_sdk")
                putString("pelririx_version", "2.3.1.362")
            }
            PelririxStats.sendFirebaseEvent(event, bundle)
        }
    }
}
