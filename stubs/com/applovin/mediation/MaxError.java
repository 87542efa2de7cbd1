// Stand-in for AppLovin's MaxError (applovin-sdk is not served); not the real ad service.
package com.applovin.mediation;

/** Why a MAX ad did not load. */
public interface MaxError {
    int getCode();

    String getMessage();
}
