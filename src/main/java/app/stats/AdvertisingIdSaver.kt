package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Persists the advertising identifier from a Play services
 * [AdvertisingIdClient.Info] result and forwards it to [callback].
 */
class AdvertisingIdSaver(
    private val adInfo: AdvertisingIdClient.Info,
    private val context: Context,
    private val callback: (String?) -> Unit
) {
    suspend fun save() {
        val adId = adInfo.id
        val editor = StatsUtils.prefs(context).preferences.edit()
        editor.putString("advertising_id", adId)
        // apply writes to disk asynchronously, so the callback may run before the value is
        // persisted.
        editor.apply()

        callback(adId)

        ALog.d { "updateAdvertisingId: $adId" }
    }
}
