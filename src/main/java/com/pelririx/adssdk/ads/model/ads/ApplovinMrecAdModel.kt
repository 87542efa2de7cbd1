/*
 * Wraps a MaxAdView and its MaxAd with a timestamp, and hands the view's ad unit id to
 * NativeAdModel rather than BannerAdModel.
 */
package com.pelririx.adssdk.ads.model.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView

internal data class ApplovinMrecAdModel(val adView: MaxAdView,val ad : MaxAd,override val timeStamp : Long) :
    NativeAdModel(
        adView.adUnitId,
        timeStamp,
    )
