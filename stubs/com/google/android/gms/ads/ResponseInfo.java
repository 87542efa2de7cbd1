// Stand-in for Google Mobile Ads' ResponseInfo (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads;

/** What answered an ad request: the mediation adapter that filled it, if any. */
public final class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
