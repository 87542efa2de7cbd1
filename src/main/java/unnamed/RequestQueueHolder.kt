/*
 * Builds one Volley RequestQueue on first read, with a disk cache and a network layer wrapped in
 * LoggingNetwork. context must be set first, because the getter reads its cache directory and
 * config; later reads return the same started queue.
 */
package unnamed

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.calldorado.CalldoradoApplication

class RequestQueueHolder {

    var requestQueue: RequestQueue? = null
        get() {
            if (field == null) {
                // 20 MB disk cache
                val cache = DiskBasedCache(context.cacheDir, 20971520)
                val network = BasicNetwork(HurlStack())
                val logWriter = NetworkLogWriter(context)
                val loggingNetwork = LoggingNetwork(
                    network,
                    logWriter,
                    CalldoradoApplication.getInstance(context).configs.debugConfig.networkLogEnabled
                )
                val queue = RequestQueue(cache, loggingNetwork)
                // Without start the queue's dispatchers never run, and added requests stay
                // pending.
                queue.start()
                field = queue
            }
            return field
        }
    lateinit var context: Context

    companion object {
        var instance: RequestQueueHolder? = null
    }
}
