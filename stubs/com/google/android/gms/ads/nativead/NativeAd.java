// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

/** A placeholder native ad: it comes from no ad network, so it has no response info. */
public final class NativeAd {
    public NativeAd() {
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
