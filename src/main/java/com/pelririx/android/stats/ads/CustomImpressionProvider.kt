/*
 * Holds impression revenue given directly as a double, with defaults for the other fields and
 * UnknownAdProvider's name as source.
 */
package com.pelririx.android.stats.ads

import stats.ads.UnknownAdProvider

data class CustomImpressionProvider(
  override val value: Double,
  override val currency: String,
  override val adFormat: AdFormat = AdFormat.Unknown,
  override val adUnitId: String = "",
  override val precision: String = "",
  override val adSource: String = UnknownAdProvider.name,
  override val adPlatform: String = ""
) : AdImpressionProvider()
{
  /**
   * Rejects zero or negative revenue and a blank currency.
   */
  override val isValid: Boolean
    get() = value > 0.0 && currency.isNotBlank()
}
