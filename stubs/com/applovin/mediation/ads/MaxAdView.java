// Stand-in for AppLovin's MaxAdView (applovin-sdk is not served); not the real ad service.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * A MAX banner or MREC view of one ad unit that fetches nothing: loadAd puts a plain "Ad" placeholder
 * (300x250 dp for an MREC, else 320x50) in the view, then reports onAdLoaded and a token revenue
 * (0.001 USD, estimated, network "AppLovin") on the main looper. A blank ad unit fails the load
 * with MAX's "no fill" error (204).
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId.trim().isEmpty()) {
            main.post(() -> {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError() {
                        public int getCode() {
                            return 204;
                        }

                        public String getMessage() {
                            return "No fill";
                        }
                    });
                }
            });
            return;
        }
        boolean mrec = adFormat == MaxAdFormat.MREC;
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setText("Ad");
        removeAllViews();
        addView(placeholder, new LayoutParams(Math.round((mrec ? 300 : 320) * density), Math.round((mrec ? 250 : 50) * density), Gravity.CENTER));
        MaxAd ad = new MaxAd() {
            public String getAdUnitId() {
                return adUnitId;
            }

            public MaxAdFormat getFormat() {
                return adFormat;
            }

            public String getNetworkName() {
                return "AppLovin";
            }

            public double getRevenue() {
                return 0.001;
            }

            public String getRevenuePrecision() {
                return "estimated";
            }
        };
        main.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    /** Releases the ad: its placeholder and listeners go. */
    public void destroy() {
        removeAllViews();
        listener = null;
        revenueListener = null;
    }
}
