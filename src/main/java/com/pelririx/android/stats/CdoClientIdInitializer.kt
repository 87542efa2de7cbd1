/*
 * Finishes SDK start-up. It fetches a client id through StatsUtils.getValidCdoClientId and stores
 * it, with a received flag, in the identity store's preferences. It then sets up requests with the
 * app key and secret, sends a first stats request, and only then marks the SDK INITIALISED.
 */
package com.pelririx.android.stats

import com.pelririx.logging.sdk.ALog

import storage.StatsIdentityStore

internal class CdoClientIdInitializer(
    private val prefs: StatsIdentityStore,
    private val appKey: String?,
    private val appSecret: String?,
) {
    suspend fun initialize() {
        ALog.d(message = { logCdoNotInstalled() })
        val context = PelririxStats.applicationContext
        val cdoInstalledAndReady = StatsUtils.getValidCdoClientId(context)
        ALog.d(message = { logClientIdRetrieved(cdoInstalledAndReady) })
        prefs.preferences.edit().putString("clid", cdoInstalledAndReady).apply()
        prefs.preferences.edit().putBoolean("is_cdo_clid_received", true).apply()
        StatsUtils.initRequests(
            PelririxStats.applicationContext,
            appKey,
            appSecret,
        )
        StatsUtils.sendStatsRequest(PelririxStats.applicationContext)
        // The state is set last, so classes that wait for INITIALISED send nothing until the id is
        // stored and requests are set up.
        PelririxStats.sdkState = PelririxStats.SdkState.INITIALISED
    }

    companion object {
        private fun logCdoNotInstalled() =
            "cdo installation detected and clientID is not retrieved yet"

        private fun logClientIdRetrieved(cdoClientId: String?) =
            "valid cdo clientID retrieved = $cdoClientId"
    }
}
