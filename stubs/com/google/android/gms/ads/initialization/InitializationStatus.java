// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads.initialization;

/** The status MobileAds.initialize reports; no adapter statuses are read by the code. */
public interface InitializationStatus {
}
