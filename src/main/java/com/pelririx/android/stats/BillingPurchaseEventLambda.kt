/*
 * Builds a purchase-update event that carries the billing SDK version, the stored billing country
 * and the raw update JSON, and stores it. It then runs the purchase callback on the main thread
 * when the SDK is initialised.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun billingPurchaseEvent(updateInfo: org.json.JSONObject) {
    val purchaseEvent = StatsUtils.makeEvent(
        InternalEventKey.PURCHASE_UPDATE.printableName, mapOf<String, Any>(
            "billing-sdk" to StatsUtils.BILLING_SDK_VERSION,
            "gp-country" to (StatsUtils.prefs(PelririxStats.applicationContext).preferences.getString("user_billing_country_code", "") ?: ""),
            "purchase-update" to updateInfo
        )
    )
    StatsUtils.insertEvent(PelririxStats.applicationContext, purchaseEvent)

    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        withContext(Dispatchers.Main) { PelririxStats.onPurchaseUpdateLambda() }
    }
}
