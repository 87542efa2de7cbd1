/*
 * Records a viewed ad: stores the event, notifies PelririxStats, then runs a stats request job on
 * the main dispatcher, but only when the SDK is initialised.
 */
package com.pelririx.android.stats

import app.stats.StatsRequestJob
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdViewedLambda(private val event: Event) {
    suspend operator fun invoke() {
        StatsUtils.insertEvent(PelririxStats.applicationContext, event)
        PelririxStats.onAdViewed()

        // Before initialisation, no request job runs from here.
        if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
            // UI thread
            withContext(Dispatchers.Main) {
                StatsRequestJob().run()
            }
        }
    }
}
