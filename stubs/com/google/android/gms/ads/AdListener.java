// Stand-in for Google Mobile Ads' AdListener (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads;

/** Callbacks of a banner or of an AdLoader; every one is a no-op until overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
