// Stand-in for AppLovin's MaxAdView (applovin-sdk is not served); not the real ad service.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A MAX banner or MREC view of one ad unit. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
