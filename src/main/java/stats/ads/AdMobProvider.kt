package stats.ads

import com.pelririx.android.stats.ads.AdProvider

/**
 * Built-in provider representing AdMob.
 */
public object AdMobProvider : AdProvider("admob")
