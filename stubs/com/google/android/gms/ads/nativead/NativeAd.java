// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads.nativead;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A placeholder native ad: it comes from no ad network, so it has no response info. Once shown in
 * a NativeAdView on the screen it reports a token paid event (ESTIMATED, 1000 micros of USD) on the
 * main looper, once.
 */
public final class NativeAd {
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;

    public NativeAd() {
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /** The impression of the ad, when a NativeAdView shows it. */
    void recordImpression() {
        if (impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue(1, "USD", 1000));
            }
        });
    }

    /** Releases the ad: it reports no paid event after this. */
    public void destroy() {
        onPaidEventListener = null;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** The placeholder's title. */
    public String getHeadline() {
        return "Ad";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
