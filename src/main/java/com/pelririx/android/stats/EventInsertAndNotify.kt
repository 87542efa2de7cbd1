/*
 * Stores an event and, when forwarding is requested and the SDK is INITIALISED, runs a
 * StatsRequestTask on the main dispatcher.
 */
package com.pelririx.android.stats

import android.content.Context

import app.stats.StatsRequestTask

import com.pelririx.android.stats.events.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EventInsertAndNotify(
    private val context: Context,
    private val event: Event,
    private val forwardToFirebase: Boolean?,
) {
    suspend fun run() {
        StatsUtils.insertEvent(context, event)
        // A null forwardToFirebase counts as false, so the event is only stored.
        if (forwardToFirebase == true &&
            PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED
        ) {
            withContext(Dispatchers.Main) {
                StatsRequestTask(context).run()
            }
        }
    }
}
