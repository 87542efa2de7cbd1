/*
 * Stores a clicked-ad event and updates the stats state, then runs the click callback on the main
 * thread once the SDK is initialised.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun adClickedEvent(event: Event) {
    StatsUtils.insertEvent(PelririxStats.applicationContext, event)

    PelririxStats.onAdClicked()
    if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
        withContext(Dispatchers.Main) { PelririxStats.onAdClickedLambda() }
    }
}
