/*
 * Handles the results of an install referrer connection. On success it saves the referrer under
 * the key that InstallReferrerFetcher reads, then passes it to the callback. Every failure path
 * passes null instead. A disconnection gets one retry through fetchReferrer, counted in the shared
 * retryCount, and the count is reset whenever setup finishes.
 */
package install.referrer

import android.content.Context
import android.os.DeadObjectException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog

class InstallReferrerListener(
    val client: InstallReferrerClient,
    val context: Context,
    val callback: (String?) -> Unit,
    val installReferrerFetcher: InstallReferrerFetcher
) : InstallReferrerStateListener {
    override fun onInstallReferrerServiceDisconnected() {
        // Retry once with a fresh connection before giving up
        if (InstallReferrerFetcher.retryCount == 0) {
            // The count goes up before the refetch, so a second disconnection in a row reports
            // null rather than retrying again.
            InstallReferrerFetcher.retryCount++
            client.endConnection()
            // If a referrer was saved in the meantime, this returns it without reconnecting.
            installReferrerFetcher.fetchReferrer(context, callback)
        } else {
            PelririxStats.sendFirebaseEvent("event_referral_disconnected")
            callback(null)
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Connected: a later disconnection gets its one retry again.
        InstallReferrerFetcher.retryCount = 0
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    // Reading the details can throw DeadObjectException if the service died after
                    // setup finished.
                    val response = client.installReferrer
                    val referer = response.installReferrer
                    val editor = StatsUtils.prefs(context).preferences.edit()
                    // Saving the value lets later fetchReferrer calls answer from preferences;
                    // under SharedPreferences rules, putting null removes the key instead.
                    editor.putString("install_referer", referer)
                    editor.apply()
                    ALog.d { "Install referrer: $referer" }
                    callback(referer)
                } catch (e: DeadObjectException) {
                    ALog.e { e.message ?: "onInstallReferrerSetupFinished: DeadObjectException" }
                    PelririxStats.sendFirebaseEvent("event_referral_dead_object_caught")
                    callback(null)
                } finally {
                    // Runs after both the success path and the caught exception, so the client is
                    // released in either case.
                    client.endConnection()
                }
            }

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                ALog.d { "Connection couldn't be established." }
                PelririxStats.sendFirebaseEvent("event_referral_service_unavailable")
                callback(null)
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                ALog.d { "API not available on the current Play Store app." }
                PelririxStats.sendFirebaseEvent("event_referral_feature_not_supported")
                callback(null)
            }

            else -> {
                // Unlisted response codes pass null without sending an analytics event.
                ALog.d { "Install referrer setup finished with response code $responseCode" }
                callback(null)
            }
        }
    }
}
