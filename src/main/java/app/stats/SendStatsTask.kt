/*
 * Builds and posts one stats upload: events and fixed parameters go into a nested "stats" object,
 * the whole JSON is encrypted and compressed, and StatsRequest sends it with gzip and version
 * headers. The reply goes to StatsResponseHandler with the unencrypted JSON, and any exception is
 * logged and clears ApiTimer.isActive.
 */
package app.stats

import android.content.Context
import app.stats2.ApiTimer
import app.stats2.StatsRequest
import app.stats2.StatsResponse
import app.stats2.putFixedParams
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog

class SendStatsTask(
    val context: Context,
    val events: ArrayList<Any>
) {
    fun run() {
        try {
            val json = StatsResponse()
            val stats = StatsResponse()
            stats.putFixedParams(context, events)
            json.put("stats", stats)
            ALog.d { "stat request: " + json }
            val encrypted = StatsUtils.encryptAndCompress(json.toString())
            ALog.d { "gzip encrypted response: " + encrypted }
            StatsRequest().apply {
                // The server-address setting, else the staging host a system debug property picks,
                // else the SDK's host.
                endpoint = StatsUtils.endpoint(context, "stats")
                headers["Content-Encoding"] = "gzip"
                // The replace strips a "-SNAPSHOT" marker; this literal has none, so it is sent
                // unchanged.
                headers["Pelririx-Stats-Version"] = "stats-apk-2.3.1.362".replace("-SNAPSHOT", "")
                body = encrypted
            }.send(StatsResponseHandler(context, json))
        } catch (e: Exception) {
            ApiTimer.isActive = false
            ALog.e { "Unexpected error happened: " + e }
        }
    }
}
