// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads;

/** An ad request: it carries nothing, the stand-in ads need no targeting. */
public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
