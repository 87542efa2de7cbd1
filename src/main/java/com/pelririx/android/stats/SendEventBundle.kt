package com.pelririx.android.stats

import android.content.Context
import com.pelririx.android.stats.events.InternalEventKey
import firebase.FirebaseParamsConverter

/** Sends a dispatched event to Firebase under its key's name, then the stored stats. */
internal class SendEventBundle(
    private val context: Context,
    private val key: InternalEventKey,
    private val params: Map<String, Any?>?,
) {
    fun run() {
        val nonNullParams = params?.filterValues { it != null }?.mapValues { it.value!! }
        PelririxStats.sendFirebaseEvent(key.name, nonNullParams?.let { FirebaseParamsConverter.convert(it) })
        StatsUtils.sendStatsRequest(context)
    }
}
