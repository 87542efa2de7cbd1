/*
 * Returns the install referrer through a callback. A referrer already saved in preferences is
 * passed back at once. Otherwise a new InstallReferrerClient connects on an IO coroutine, and
 * InstallReferrerListener handles the result.
 */
package install.referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.pelririx.android.stats.StatsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstallReferrerFetcher {

    companion object {
        // Number of reconnect attempts made after the referrer service disconnected
        var retryCount = 0
    }

    fun fetchReferrer(context: Context, callback: (String?) -> Unit) {
        val prefs = StatsUtils.prefs(context).preferences
        val referrer = prefs.getString("install_referer", null)
        // A blank saved value counts as missing, so it leads to a new service query.
        if (!referrer.isNullOrBlank()) {
            callback(referrer)
            return
        }
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        CoroutineScope(Dispatchers.IO).launch {
            val listener = InstallReferrerListener(referrerClient, context, callback, this@InstallReferrerFetcher)
            referrerClient.startConnection(listener)
        }
    }
}
