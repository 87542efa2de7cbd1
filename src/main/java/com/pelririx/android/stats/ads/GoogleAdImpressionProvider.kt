/*
 * Adapts revenue given in micros with an integer precision code into a double value and a
 * precision label, with GamProvider's name as the default platform.
 */
package com.pelririx.android.stats.ads

import stats.ads.GamProvider

data class GoogleAdImpressionProvider(
  private val valueMicros: Long,
  override val currency: String,
  override val adFormat: AdFormat = AdFormat.Unknown,
  override var adUnitId: String = "",
  private val precisionType: Int = 0,
  override val adSource: String = "",
  override val adPlatform: String = GamProvider.name
) : AdImpressionProvider() {

  /**
   * The double divisor keeps fractions: 2_500_000 becomes 2.5.
   */
  override val value: Double
    get() = valueMicros / 1_000_000.0

  override val precision: String
    get() = when(precisionType) {
      1 -> "ESTIMATED"
      2 -> "PUBLISHER_PROVIDED"
      3 -> "PRECISE"
      else -> "UNKNOWN"
    }

  /**
   * Also rejects precision codes outside 1 to 3.
   */
  override val isValid: Boolean
    get() = value > 0.0 && currency.isNotBlank() && precision != "UNKNOWN"
}
