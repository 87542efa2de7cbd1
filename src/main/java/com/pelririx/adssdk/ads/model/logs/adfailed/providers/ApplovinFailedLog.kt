package com.pelririx.adssdk.ads.model.logs.adfailed.providers

import com.applovin.mediation.MaxError

/**
 * Holds AppLovin MAX's MaxError unchanged as one kind of AdFailedItemLog.
 */
public data class ApplovinFailedLog(val data: MaxError) : AdFailedItemLog
