package com.pelririx.android.stats.ads

/** The revenue data of one ad impression, as an ad network reports it. */
abstract class AdImpressionProvider {
    abstract val value: Double
    abstract val currency: String
    abstract val adFormat: AdFormat
    abstract val adUnitId: String
    abstract val precision: String
    abstract val adSource: String
    abstract val adPlatform: String
    abstract val isValid: Boolean
}
