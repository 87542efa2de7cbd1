package com.pelririx.android.stats.ads

/**
 * Advertising format definitions.
 */
sealed class AdFormat(val name: String) {
    /**
     * App open format is a modification of interstitial format that is served after
     * a user returns to the foreground of the app, rather than during natural breaks in the in-app experience.
     */
    object AppOpenAds : AdFormat("app_open_ad")

    /**
     * Banner ads are displayed on sections of the app's layout allocated to ad content.
     */
    object Banner : AdFormat("banner")

    /**
     * Full-screen format that appears during natural transition points.
     */
    object Interstitial : AdFormat("interstitial")

    /**
     * Each format is reported by its name string. Custom accepts any name and compares by
     * identity, so Custom("banner") is not equal to Banner.
     */
    object InStream : AdFormat("in_stream")

    /**
     * Native ads contain assets like a headline and call to action in a format that feels integrated into your app.
     */
    object Native : AdFormat("native")

    /**
     * Rewarding the user for watching an ad.
     */
    object Rewarded : AdFormat("rewarded")

    /**
     * Unspecified ad format.
     */
    object Unknown : AdFormat("unknown")

    /**
     * Custom format.
     * @param name - the name of the Ad format
     */
    class Custom(name: String) : AdFormat(name)
}
