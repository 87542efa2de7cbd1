// Stand-in for AppLovin's MaxAd (applovin-sdk is not served); not the real ad service.
package com.applovin.mediation;

/** A loaded MAX ad: its unit, format, the network that filled it and the revenue of its impression. */
public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    /** In US dollars. */
    double getRevenue();

    /** "exact", "publisher_defined", "estimated" or "undefined". */
    String getRevenuePrecision();
}
