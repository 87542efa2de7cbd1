// Stand-in for AppLovin's MaxAd (applovin-sdk is not served); not the real ad service.
package com.applovin.mediation;

/** A loaded MAX ad: its unit, format and the network that filled it. */
public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();
}
