package com.pelririx.adssdk.ads.model.logs.adclicked

/**
 * A click on a shown ad, by network, with its unit and format tag.
 */
sealed class AdClickedLog(val adUnit: String, val format: String) {
    class GamBannerClicked(adUnit: String, format: String) : AdClickedLog(adUnit, format)

    class AdMobBannerClicked(adUnit: String, format: String) : AdClickedLog(adUnit, format)
}
