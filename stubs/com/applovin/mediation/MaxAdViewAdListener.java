// Stand-in for AppLovin's MaxAdViewAdListener (applovin-sdk is not served); not the real ad service.
package com.applovin.mediation;

/** Hears a MAX banner or MREC view load or fail. */
public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);
}
