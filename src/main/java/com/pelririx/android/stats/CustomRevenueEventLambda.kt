/*
 * Stores a custom revenue event and reports its name, value and currency, then runs the revenue
 * callback on the main thread once the SDK is initialised.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun customRevenueEvent(event: Event, revenueName: String, value: Double?, currency: String?) {
    StatsUtils.insertEvent(PelririxStats.applicationContext, event)

    PelririxStats.onCustomRevenueOccurred(revenueName, value, currency)
    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        withContext(Dispatchers.Main) { PelririxStats.onCustomRevenueOccurredLambda() }
    }
}
