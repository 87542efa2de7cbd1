/*
 * Wraps an AdManagerAdView and a timestamp as a BannerAdModel built from the view's ad unit id,
 * with no format field.
 */
package com.pelririx.adssdk.ads.model.ads

import com.google.android.gms.ads.admanager.AdManagerAdView

internal data class GamAdaptiveAdModel(val adManagerAdView: AdManagerAdView,override val timeStamp : Long) :
    BannerAdModel(
        adManagerAdView.adUnitId,
        timeStamp,
    )
