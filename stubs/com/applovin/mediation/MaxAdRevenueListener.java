// Stand-in for AppLovin's MaxAdRevenueListener (applovin-sdk is not served); not the real ad service.
package com.applovin.mediation;

/** Hears the revenue of each impression of a MAX ad. */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
