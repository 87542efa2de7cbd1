/*
 * Stores an event through StatsUtils. Only when the SDK is INITIALISED does it also send stats on
 * the main dispatcher via SendStatsRequestLambda; before that, events are just stored.
 */
package com.pelririx.android.stats

import android.content.Context

import app.stats.SendStatsRequestLambda

import com.pelririx.android.stats.events.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EventInsertAndDispatch(
    private val context: Context,
    private val event: Event,
) {
    suspend fun run() {
        StatsUtils.insertEvent(context, event)
        if (PelririxStats.sdkState == PelririxStats.SdkState.INITIALISED) {
            withContext(Dispatchers.Main) {
                SendStatsRequestLambda(context).send()
            }
        }
    }
}
