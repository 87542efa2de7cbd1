package stats.ads

import com.pelririx.android.stats.ads.AdProvider

/**
 * Fallback provider when the ad network is not known.
 */
public object UnknownAdProvider : AdProvider("unknown")
