package com.pelririx.adssdk.ads.model.logs.adshown

import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A paid impression: the provider tag ("GAM", "AdMob", "Applovin"), the format tag and the unit.
 */
sealed class AdRevenuePaidLog(val provider: String, val format: String, val adUnit: String)

/** A GAM impression with the value Google reported; nativeAd is set for native ads. */
class GamAdLog(adUnit: String, provider: String, format: String, val adValue: AdValue, val nativeAd: NativeAd?) :
    AdRevenuePaidLog(provider, format, adUnit)

/** An AdMob impression with the value Google reported; nativeAd is set for native ads. */
class AdMobAdLog(adUnit: String, provider: String, format: String, val adValue: AdValue, val nativeAd: NativeAd?) :
    AdRevenuePaidLog(provider, format, adUnit)

/** An AppLovin MAX impression; data names the network that filled it. */
class ApplovinAdLog(val data: MaxAd) : AdRevenuePaidLog("Applovin", data.format.label, data.adUnitId)
