// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads;

/** The error a failed ad load reports. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
