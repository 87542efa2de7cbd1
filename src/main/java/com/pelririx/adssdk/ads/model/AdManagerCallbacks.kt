package com.pelririx.adssdk.ads.model

import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog
import com.pelririx.adssdk.ads.model.logs.adfailed.AdFailedLoadLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog

/**
 * What the host hears from AvAds: a load starting, failing, an ad paid for, an ad clicked.
 */
interface AdManagerCallbacks {
    fun onAdRevenuePaid(data: AdRevenuePaidLog)

    fun onAdLoadStarted(provider: String, format: String)

    fun onAdFailedToLoad(data: AdFailedLoadLog)

    fun onAdClicked(adClickedLog: AdClickedLog)
}
