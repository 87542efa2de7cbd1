package com.pelririx.adssdk.ads.model.logs.adfailed

import com.pelririx.adssdk.ads.model.logs.adfailed.providers.AdFailedItemLog

/**
 * A load that failed: the provider and format tags, the unit and the network's own error.
 */
data class AdFailedLoadLog(val provider: String, val format: String, val adUnit: String, val data: AdFailedItemLog)
