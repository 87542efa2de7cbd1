/*
 * Turns one ad impression into a stats event and sends it on. run picks the event key from the
 * provider's validity and fills the event's parameters from the provider. It inserts the event
 * into the stats store, then passes the same validity flag and the provider to the impression
 * sender.
 */
package app.stats

import com.pelririx.android.stats.AdImpressionEventSender
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.ads.AdImpressionProvider
import com.pelririx.android.stats.events.InternalEventKey

/**
 * Records an ad impression as "av_ad_impression" ("av_ad_impression_error" when the provider's
 * data is not valid), then sends the stats and the Firebase impression events.
 */
class TrackAdImpression(private val provider: AdImpressionProvider) {
    suspend fun run() {
        val key = if (provider.isValid) InternalEventKey.AD_IMPRESSION else InternalEventKey.AD_IMPRESSION_ERROR
        // Parameters go in as the provider gives them, except the ad format, which is stored by
        // its enum name.
        val event = StatsUtils.makeEvent(
            key.printableName,
            mapOf(
                "ad_platform" to provider.adPlatform,
                "ad_source" to provider.adSource,
                "ad_format" to provider.adFormat.name,
                "adunit" to provider.adUnitId,
                "value" to provider.value,
                "currency" to provider.currency,
                "precision" to provider.precision,
            ),
        )
        StatsUtils.insertEvent(PelririxStats.applicationContext, event)
        AdImpressionEventSender(provider.isValid, provider).send()
    }
}
