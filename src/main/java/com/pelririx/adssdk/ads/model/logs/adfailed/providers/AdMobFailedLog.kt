/*
 * Wraps an AdMob LoadAdError so it can serve as an AdFailedItemLog entry.
 */
package com.pelririx.adssdk.ads.model.logs.adfailed.providers

import com.google.android.gms.ads.LoadAdError

public data class AdMobFailedLog (val data: LoadAdError) : AdFailedItemLog
