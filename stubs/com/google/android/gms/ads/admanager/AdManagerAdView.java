// Stand-in for Google Mobile Ads' AdManagerAdView, the Ad Manager banner (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.BaseAdView;

/** An Ad Manager banner: a BaseAdView that shows the "Ad" placeholder on loadAd. */
public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdManagerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
