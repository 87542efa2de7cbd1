package com.pelririx.adssdk.ads.model.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A GAM or AdMob native ad, held with the unit it was loaded for.
 */
internal data class GoogleNativeAdModel(val unit: String, val nativeAd: NativeAd, override val timeStamp: Long) :
    NativeAdModel(
        unit,
        timeStamp,
    )
