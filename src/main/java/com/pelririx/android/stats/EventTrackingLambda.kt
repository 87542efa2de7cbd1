/*
 * Stores a tracked event, then sends its key and params through SendEventBundle on the main
 * dispatcher once the SDK is initialised.
 */
package com.pelririx.android.stats

import android.content.Context
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.InternalEventKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EventTrackingLambda(
    private val context: Context,
    private val event: Event,
    private val enabled: Boolean?,
    private val eventKey: InternalEventKey,
    private val params: Map<String, Any?>?
) {
    suspend operator fun invoke() {
        StatsUtils.insertEvent(context, event)

        // Only an explicit false skips sending; null counts as enabled, and the event is stored in
        // every case.
        if (enabled == false) return
        if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
            // UI thread
            withContext(Dispatchers.Main) {
                SendEventBundle(context, eventKey, params).run()
            }
        }
    }
}
