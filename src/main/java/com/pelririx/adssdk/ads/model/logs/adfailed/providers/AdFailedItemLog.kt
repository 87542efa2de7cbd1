package com.pelririx.adssdk.ads.model.logs.adfailed.providers

/**
 * A network's own report of a failed load (AdMobFailedLog for Google's LoadAdError).
 */
interface AdFailedItemLog
