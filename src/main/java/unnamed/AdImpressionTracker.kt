/*
 * Turns a Google ad revenue report into analytics events. trackAdImpression finds the ad source
 * name, precision label and value, then packs them into one bundle with buildImpressionBundle. If
 * the precision is unknown, only an error stats event is dispatched. Otherwise
 * sendImpressionEvents posts the full bundle to Firebase five times, and a stats event follows.
 * Both stats events get a map copy of the bundle without the version entry.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

// Helpers for tracking ad impression events
abstract class AdImpressionTracker {
    companion object {
        /**
         * Copies [bundle] into a map, leaving out the "pelririx_version" entry.
         */
        fun copyBundleToMap(bundle: Bundle): LinkedHashMap<String, Any?> {
            // Works on a copy so the caller's bundle keeps "pelririx_version" for later sends.
            val extra = Bundle(bundle)
            extra.remove("pelririx_version")

            return extra.keySet().associateWithTo(LinkedHashMap()) { key -> extra.get(key) }
        }

        fun sendImpressionEvents(context: Context, eventBundle: Bundle) {
            // Posts the same bundle under five names: i = 0 gives "av_ad_impression", and i = 1
            // through 4 give "av_ad_impression_2" through "av_ad_impression_5".
            for (i in 0 until 5) {
                val eventName = if (i == 0) "av_ad_impression" else "av_ad_impression_${i + 1}"
                IntentUtil.sendFirebaseEventIfPossibleExtended(
                    context,
                    eventName,
                    null,
                    eventBundle
                )
            }
        }
        /**
         * Value and currency are each stored under two keys, and the source and version entries
         * are fixed, so callers only supply the ad details.
         */
        fun buildImpressionBundle(
            adPlatform: String,
            adSource: String,
            adFormat: String,
            adUnit: String,
            value: Double,
            precision: String,
            currency: String
        ): Bundle = bundleOf(
            "ad_platform" to adPlatform,
            "ad_source" to adSource,
            "ad_format" to adFormat,
            "ad_unit_name" to adUnit,
            "value" to value,
            "av_revenue" to value,
            "precision" to precision,
            "currency" to currency,
            "av_currency" to currency,
            "pelririx_source" to "caller_sdk",
            "pelririx_version" to "9.0.7.4202"
        )
        fun trackAdImpression(
            context: Context,
            googleAdType: GoogleAdNetwork,
            adValue: AdValue?,
            googleNativeAd: NativeAd?,
            filledAdUnitId: String?,
            type: String?
        ) {
            // A null adValue ends tracking at once, and no event of any kind is sent.
            val revenue = adValue ?: return
            // Prefers the source name reported by the adapter that loaded the native ad; if any
            // link in that chain is null, a label chosen from the network type is used.
            val adSourceName = googleNativeAd?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: when (googleAdType) {
                GoogleAdNetwork.GAM -> "Gam Network"
                GoogleAdNetwork.ADMOB_NETWORK -> "AdMob Network"
            }
            val precision = precisionLabel(revenue.precisionType)
            val adPlatform = googleAdType.adPlatform
            // A missing format or ad unit id becomes an empty string, so the keys are still
            // present in the bundle.
            val adFormat = type ?: ""
            val adUnit = filledAdUnitId ?: ""
            // Revenue arrives in micros, so 1,250,000 micros becomes a value of 1.25.
            val value = revenue.valueMicros.toDouble() / 1000000
            val currency = revenue.currencyCode
            val bundle = buildImpressionBundle(adPlatform, adSourceName, adFormat, adUnit, value, precision, currency)
            // Any precisionType other than 1, 2 or 3 maps to "UNKNOWN". In that case the Firebase
            // events and the normal stats event are both skipped.
            if (precision.equals("UNKNOWN")) {
                CalldoradoStats.dispatchCDOEvent(context, "av_ad_impression_error", false, copyBundleToMap(bundle))
                return
            }
            sendImpressionEvents(context, bundle)
            CalldoradoStats.dispatchCDOEvent(context, "av_ad_impression", false, copyBundleToMap(bundle))
        }
        /**
         * Converts an [AdValue] precision type to a human-readable string label.
         *
         * @param precisionType 1 (estimated), 2 (publisher provided), 3 (precise), or any other value.
         * @return `"ESTIMATED"`, `"PUBLISHER_PROVIDED"`, `"PRECISE"`, or `"UNKNOWN"`.
         */
        fun precisionLabel(precisionType: Int): String = when (precisionType) {
            1 -> "ESTIMATED"
            2 -> "PUBLISHER_PROVIDED"
            3 -> "PRECISE"
            else -> "UNKNOWN"
        }
    }
}
