// Stand-in for AppLovin's AppLovinPrivacySettings (applovin-sdk is not served); not the real ad service.
package com.applovin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's privacy choices, kept in the app's preferences as the SDK keeps them across starts. */
public final class AppLovinPrivacySettings {
    private static final String DO_NOT_SELL = "do_not_sell";
    private static final String USER_CONSENT = "has_user_consent";

    private AppLovinPrivacySettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.applovin.sdk.privacy", Context.MODE_PRIVATE);
    }

    public static boolean isDoNotSellSet(Context context) {
        return prefs(context).contains(DO_NOT_SELL);
    }

    public static boolean isDoNotSell(Context context) {
        return prefs(context).getBoolean(DO_NOT_SELL, false);
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        prefs(context).edit().putBoolean(DO_NOT_SELL, doNotSell).apply();
    }

    public static boolean hasUserConsent(Context context) {
        return prefs(context).getBoolean(USER_CONSENT, false);
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        prefs(context).edit().putBoolean(USER_CONSENT, hasUserConsent).apply();
    }
}
