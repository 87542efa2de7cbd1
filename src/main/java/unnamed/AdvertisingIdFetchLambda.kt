/*
 * Fetches the Google advertising ID info for the given context and passes it to the callback,
 * passing null instead if the lookup throws any exception.
 */
package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdFetchLambda(
    private val context: Context,
    private val callback: (AdvertisingIdClient.Info?) -> Unit
) {
    suspend operator fun invoke() {
        val advertisingIdInfo = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        callback.invoke(advertisingIdInfo)
    }
}
