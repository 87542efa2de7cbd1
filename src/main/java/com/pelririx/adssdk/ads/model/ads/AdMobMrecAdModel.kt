/*
 * Same shape as the adaptive AdMob model: an AdView, a format and a timestamp, passed up to
 * BannerAdModel with the view's ad unit id.
 */
package com.pelririx.adssdk.ads.model.ads

import com.google.android.gms.ads.AdView

internal data class AdMobMrecAdModel(val format : String,val adView: AdView,override val timeStamp : Long) :
    BannerAdModel(
        adView.adUnitId,
        timeStamp,
    )
