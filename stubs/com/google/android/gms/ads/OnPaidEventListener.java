// Stand-in for Google Mobile Ads' OnPaidEventListener (play-services-ads is not served); not the real ad service.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
