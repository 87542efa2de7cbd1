package stats.ads

import com.pelririx.android.stats.ads.AdProvider

/**
 * Built-in provider representing Google Ad Manager.
 */
public object GamProvider : AdProvider("gam")
