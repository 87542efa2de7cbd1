/*
 * Reads the advertising ID info off the main thread, then passes it to AdvertisingIdSaver on the
 * main dispatcher. Any exception, including one thrown while saving, is logged and the callback
 * gets null.
 */
package app.stats

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets the users Advertising ID from their device. On failure the callback receives null.
 */
class AdvertiserIdFetcher(
    private val context: Context,
    private val callback: (String?) -> Unit
) {

    suspend fun run() {
        try {
            // getAdvertisingIdInfo blocks, so run must be called from a background coroutine.
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            withContext(Dispatchers.Main) {
                AdvertisingIdSaver(advertisingIdInfo, context, callback).save()
            }
        } catch (exception: Exception) {
            ALog.e { exception.message ?: "getAdvertiserId: exception" }
            callback(null)
        }
    }
}
