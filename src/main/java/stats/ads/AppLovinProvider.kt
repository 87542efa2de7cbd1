package stats.ads

import com.pelririx.android.stats.ads.AdProvider

/**
 * Built-in provider representing AppLovin.
 */
public object AppLovinProvider : AdProvider("appLovin")
