/*
 * Background worker that sends a config request and then fills in tracking values that are
 * missing. If the stored install referrer or advertising id is null or blank, it starts fetching
 * it, and the callback logs the result and reports a Firebase event. The worker returns success in
 * every case.
 */
package com.pelririx.android.stats.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog

import install.referrer.InstallReferrerFetcher

class ConfigDispatchWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        const val DEFAULT_INT = 0
    }

    override suspend fun doWork(): Result {
        ALog.d { "Doing Config request" }
        // This is never reassigned, so the worker reports success even when the config request
        // throws, and WorkManager does not retry it.
        var isSuccess = Result.success()

        try {
            StatsUtils.sendConfigRequest(context)
        } catch (e: Exception) {
            ALog.e { e.message ?: "ConfigDispatchWorker doWork: exception" }
        }

        val referrer = StatsUtils.prefs(context).preferences.getString(
            "install_referer",
            null
        )
        if (referrer.isNullOrBlank()) {
            // The fetch starts only while the "install_referer" preference is null or blank. The
            // callback here only logs the value and sends an event.
            InstallReferrerFetcher().fetchReferrer(context) { result ->
                ALog.d { "doWork: fetching referral from scheduled config. Referral=$result" }
                PelririxStats.sendFirebaseEvent("event_referral_from_scheduled_config")
            }
        }

        val advId = StatsUtils.prefs(context).preferences.getString(
            "advertising_id",
            null
        )
        // The fetch is likewise skipped once "advertising_id" holds a non-blank value.
        if (advId.isNullOrBlank()) {
            StatsUtils.getAdvertiserId(context) { result ->
                ALog.d { "doWork: fetching advertisement id from scheduled config. Advid=$result" }
                PelririxStats.sendFirebaseEvent(
                    "event_avdid_from_scheduled_config"
                )
            }
        }

        return isSuccess
    }
}
