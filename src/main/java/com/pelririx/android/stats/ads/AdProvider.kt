package com.pelririx.android.stats.ads

/** An ad network, by the name the stats events carry. */
open class AdProvider(val name: String)
