// Stand-in for Google Mobile Ads' AdapterResponseInfo (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads;

/** The adapter that filled an ad, named by its ad source. */
public final class AdapterResponseInfo {
    private final String adSourceName;

    public AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
