// Stand-in for Microsoft Clarity's entry point (the Clarity SDK is not served); not the real analytics service.
package com.microsoft.clarity;

import android.content.Context;

/** Session recording with no Clarity server: initialize keeps the config and records nothing. */
public final class Clarity {
    private static volatile ClarityConfig config;

    private Clarity() {
    }

    public static boolean initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
        return true;
    }
}
