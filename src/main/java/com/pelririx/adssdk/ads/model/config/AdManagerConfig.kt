package com.pelririx.adssdk.ads.model.config

import com.pelririx.adssdk.ads.model.ads.AdLoadingMode
import com.pelririx.adssdk.ads.model.ads.AdProvider
import com.pelririx.adssdk.ads.model.ads.Sequential

/**
 * Everything AvAds starts with: the loading mode, the two providers and the ad units of each network.
 * A network without its config is never asked for ads.
 */
data class AdManagerConfig(
    val adLoadingMode: AdLoadingMode = Sequential,
    val primaryAdProvider: AdProvider? = null,
    val secondaryAdProvider: AdProvider? = null,
    val applovinConfig: ApplovinConfig? = null,
    val gamConfig: GamConfig? = null,
    val adMobConfig: AdMobConfig? = null,
    val interConfig: InterConfig? = null,
    val appOpenAdAdUnit: String? = null,
    val preloadingEnabled: Boolean = false,
    val preloadAmount: Int = 1,
    val failThreshold: Int = 3,
    val backFillDelay: BackFillDelay = BackFillDelay(),
    val startMuted: Boolean = true,
    val additionalNote: String? = null,
) {
    /** Milliseconds before an empty slot is filled again, and before its first fill. */
    data class BackFillDelay(val backFillDelay: Long = 0, val initialBackFillDelay: Long = 0)

    data class ApplovinConfig(val applovinSdkKey: String, val nativeAdUnit: String? = null, val mrecAdUnit: String? = null)

    data class GamConfig(val nativeAdUnit: String? = null, val MRECAdUnit: String? = null, val adaptiveInlineAdUnit: String? = null)

    data class AdMobConfig(
        val nativeAdUnit: String? = null,
        val adMobMrecAdUnit: String? = null,
        val adMobAdaptiveInlineAdUnit: String? = null,
        val adMobAdaptiveAnchorAdUnit: String? = null,
    )

    data class InterConfig(val preloading: Boolean = false, val applovinAdUnit: String? = null, val gamAdUnit: String? = null)
}
