package com.pelririx.adssdk.ads.model.logs.consent

/**
 * The consent state the networks see: Google's gad_rdp and cookie consent (null when unset) and
 * AppLovin's do-not-sell and user consent.
 */
data class ConsentLog(
    val gadRdp: Int?,
    val gadConsentCookies: Int?,
    val aplHasDoNotSellBeenSet: Boolean,
    val aplDoNotSellValue: Boolean,
    val aplHasUserConsent: Boolean,
)
