// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * A banner size in dp. Adaptive sizes follow one plain rule: an anchored banner is 50 dp high
 * below 468 dp of width and 90 dp from there on; an inline banner may use up to the height of the
 * screen in the current orientation, or the given maximum.
 */
public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width < 468 ? 50 : 90);
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        Configuration configuration = context.getResources().getConfiguration();
        int screenHeight = configuration.screenHeightDp;
        if (screenHeight <= 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenHeight = (int) (metrics.heightPixels / metrics.density);
        }
        return new AdSize(width, screenHeight);
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    int widthDp() {
        return width;
    }

    int heightDp() {
        return height;
    }
}
