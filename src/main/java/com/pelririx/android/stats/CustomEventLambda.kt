/*
 * Stores a custom event and passes its name to onCustomRevenueOccurred, then runs the custom-event
 * callback on the main thread when the SDK is initialised.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun customEvent(event: Event, eventName: String) {
    StatsUtils.insertEvent(PelririxStats.applicationContext, event)

    PelririxStats.onCustomRevenueOccurred(eventName)
    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        withContext(Dispatchers.Main) { PelririxStats.onCustomEventOccurredLambda() }
    }
}
