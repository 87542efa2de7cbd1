// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads;

/** Callbacks of a full-screen ad's show; every one is a no-op until overridden. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
