/*
 * Describes an AppLovin ad impression priced in USD, and reports AdMob as the source whenever the
 * network name mentions it.
 */
package com.pelririx.android.stats.ads

import stats.ads.AdMobProvider
import stats.ads.AppLovinProvider

internal data class ApplovinImpressionProvider(
    override val value: Double,
    override var adFormat: AdFormat = AdFormat.Unknown,
    override var adUnitId: String = "",
    override val precision: String = "",
    private val networkName: String = ""
) : AdImpressionProvider() {

    override val adPlatform: String = AppLovinProvider.name

    override val adSource: String = when {
        // The match ignores case, so "admob_bidding" maps to the plain AdMob name.
        networkName.contains(AdMobProvider.name, true) -> AdMobProvider.name
        else -> networkName
    }

    override val currency: String = "USD"

    /**
     * A precision of "undefined" is rejected just like a blank one.
     */
    override val isValid: Boolean
        get() = value > 0 && currency.isNotBlank() && precision.isNotBlank() && precision != "undefined"
}
