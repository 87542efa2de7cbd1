/*
 * Background worker that sends the stored stats request. An exception is logged and then
 * swallowed, and the result is always success, so a failed send is not retried by WorkManager.
 */
package com.pelririx.android.stats.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog

class StatsDispatchWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        const val DEFAULT_INT = 0
    }

    override suspend fun doWork(): Result {
        ALog.d { "Doing Stats request" }

        var isSuccess = Result.success()

        try {
            StatsUtils.sendStatsRequest(context)
        } catch (e: Exception) {
            ALog.e { e.message ?: "StatsDispatchWorker doWork: exception" }
        }

        return isSuccess
    }
}
