/*
 * Builds Google banner views for the GAM and AdMob providers and supplies listeners that report
 * clicks and paid impressions. Both view factories resolve an AdSize from the format tag and a
 * width in dp, and return null without creating a view when the tag is unknown. A view that is
 * created starts loading before it is returned. The listener factories log each event and forward
 * a typed log to AvAds.callbacks, chosen by the provider tag.
 */
package com.pelririx.adssdk.ads.manager

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdMobAdLog
import com.pelririx.adssdk.ads.model.logs.adshown.GamAdLog
import com.pelririx.logging.sdk.ALog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

internal fun createGamAdView(
    formatTag: String,
    adUnit: String,
    height: Int?,
    context: Context,
): AdManagerAdView? {
    // The size is resolved before any view exists, so an unsupported format costs no view
    // allocation.
    val gamAdSize =
        getGoogleBannerAdSize(formatTag, height, context)
            ?: run {
                printFormattedLog(
                    "GAM",
                    formatTag,
                    "Ad not loading. Could not resolve Gam banner size. "
                )
                // This non-local return leaves createGamAdView itself, not just the run block.
                return null
            }

    return AdManagerAdView(context).apply {
        this.adUnitId = adUnit
        this.adSize = gamAdSize
        printFormattedLog("GAM", formatTag, "Starting loading ad with adUnit: $adUnit")
        // Unit id and size are set before loadAd inside apply, so the caller receives a view whose
        // request is already in flight.
        loadAd(
            AdManagerAdRequest.Builder().build(),
        )
    }
}

internal fun createAdMobAdView(
    formatTag: String,
    adUnit: String,
    height: Int?,
    context: Context,
): AdView? {
    val gamAdSize =
        getGoogleBannerAdSize(formatTag, height, context)
            ?: run {
                printFormattedLog(
                    "AdMob",
                    formatTag,
                    "Ad not loading. Could not resolve Gam banner size. "
                )
                return null
            }

    return AdView(context).apply {
        this.adUnitId = adUnit
        this.adSize = gamAdSize
        printFormattedLog("AdMob", formatTag, "Starting loading ad with adUnit: $adUnit")

        loadAd(
            AdManagerAdRequest.Builder().build(),
        )
    }
}

fun getAdMobBannerAdSize(adViewContainer: ViewGroup): AdSize {
    val context = adViewContainer.context
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)

    val density = outMetrics.density

    var adWidthPixels: Float = adViewContainer.width.toFloat()
    // Before layout the container width is 0, so the full screen width is used instead; for
    // example, 1080 px at density 2.625 gives 411 dp.
    if (adWidthPixels == 0f) {
        adWidthPixels = outMetrics.widthPixels.toFloat()
    }

    val adWidth = (adWidthPixels / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
}

private fun getGoogleBannerAdSize(formatTag: String, height: Int?, context: Context): AdSize? {
    // Tags must match exactly: "MREC" gives the fixed medium rectangle, "ADAPTIVE INLINE BANNER"
    // gives an adaptive size, and any other tag gives null.
    return if (formatTag == "MREC") {
        AdSize.MEDIUM_RECTANGLE
    } else if (formatTag == "ADAPTIVE INLINE BANNER") {
        ALog.d("thsk", "Adaptive ad size - $height ")
        // A null height lets the size follow the current orientation; otherwise the given height
        // is passed as the maximum height.
        if (height == null) {
            val adWidth = adWidth(context)
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth)
        } else {
            AdSize.getInlineAdaptiveBannerAdSize(adWidth(context), height)
        }
    } else {
        null
    }
}

@Suppress("DEPRECATION")
private fun adWidth(context: Context): Int {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    val width =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = context.getSystemService(WindowManager::class.java)
            val windowMetrics = windowManager?.currentWindowMetrics
            val bounds = windowMetrics?.bounds

            bounds?.width() ?: (displayMetrics.widthPixels)
        } else {
            (displayMetrics.widthPixels)
        }
    // Converts pixels to dp and truncates, for example 1440 px at density 3.5 gives 411 dp.
    return (width / displayMetrics.density).toInt()
}

/**
 * Ad listener that logs ad clicks along with [adUnit], [providerTag], and [formatTag]
 */
internal fun getAdLoadedAdListener(
    adUnit: String,
    providerTag: String,
    formatTag: String,
) = object : AdListener() {
    override fun onAdClicked() {
        printFormattedLog(providerTag, formatTag, "Ad Clicked for adUnit: $adUnit")

        // Unknown provider tags give no log, so the callback is not called.
        val clickLog = when (providerTag) {
            "GAM" -> AdClickedLog.GamBannerClicked(adUnit, formatTag)
            "AdMob" -> AdClickedLog.AdMobBannerClicked(adUnit, formatTag)
            else -> null
        }

        // When no callbacks are registered, the click is only logged.
        clickLog?.let { AvAds.callbacks?.onAdClicked(it) }
        super.onAdClicked()
    }
}

internal fun getOnPaidEventListener(adUnit: String, adProviderTag: String, adFormatTag: String) =
    OnPaidEventListener { adValue ->
        val loggedCurrencyCode = adValue.currencyCode
        val loggedPrecisionType = adValue.precisionType
        val loggedValueMicros = adValue.valueMicros

        printFormattedLog(
            adProviderTag,
            adFormatTag,
            "onAdImpression with adUnit: $adUnit -- country: $loggedCurrencyCode -- revenue: $loggedValueMicros -- precision: $loggedPrecisionType"
        )

        // As with clicks, unrecognised provider tags reach no callback.
        val log = when (adProviderTag) {
            "GAM" -> GamAdLog(adUnit, adProviderTag, adFormatTag, adValue, null)
            "AdMob" -> AdMobAdLog(adUnit, adProviderTag, adFormatTag, adValue, null)
            else -> null
        }

        log?.let { AvAds.callbacks?.onAdRevenuePaid(it) }
    }
