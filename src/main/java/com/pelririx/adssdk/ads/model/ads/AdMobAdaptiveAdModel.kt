/*
 * Wraps an AdView, its format string and a timestamp as a BannerAdModel given the view's ad unit
 * id.
 */
package com.pelririx.adssdk.ads.model.ads

import com.google.android.gms.ads.AdView

internal data class AdMobAdaptiveAdModel(val format : String,val adView: AdView,override val timeStamp : Long) :
    BannerAdModel(
        adView.adUnitId,
        timeStamp,
    )
