/*
 * Reports ad impressions. send first has StatsUtils send a stats request once the SDK is
 * INITIALISED. Then, if impression reporting is enabled, it posts one Firebase event per entry in
 * StatsUtils.relevantAdImpressionEvents, with parameters read from the AdImpressionProvider.
 */
package com.pelririx.android.stats

import android.os.Bundle

import com.pelririx.android.stats.ads.AdImpressionProvider

internal class AdImpressionEventSender(
    private val shouldSendAdImpressions: Boolean,
    private val adImpressionProvider: AdImpressionProvider,
) {
    suspend fun send() {
        if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
            StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
        }
        val shouldSendImpressions = shouldSendAdImpressions
        // The stats request above still goes out when reporting is off; only the Firebase events
        // are skipped.
        if (!shouldSendImpressions) return
        // Only each entry's key is used, as the event name, so every event carries the same
        // parameter bundle.
        StatsUtils.relevantAdImpressionEvents.forEach { event ->
            val eventName = event.key
            val eventParams = Bundle().apply {
                putString("ad_platform", adImpressionProvider.adPlatform)
                putString("ad_source", adImpressionProvider.adSource)
                putString("ad_format", adImpressionProvider.adFormat.name)
                putString("ad_unit_name", adImpressionProvider.adUnitId)
                putDouble("value", adImpressionProvider.value)
                putString("precision", adImpressionProvider.precision)
                // Value and currency each go under two keys with identical figures.
                putDouble("av_revenue", adImpressionProvider.value)
                putString("av_currency", adImpressionProvider.currency)
                putString("currency", adImpressionProvider.currency)
                putString(
                    "pelririx_source", "stats_sdk"
                )
                putString(
                    "pelririx_version", "2.3.1.362"
                )
            }
            PelririxStats.sendFirebaseEvent(eventName, eventParams)
        }
    }
}
