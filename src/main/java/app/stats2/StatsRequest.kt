/*
 * Describes one stats upload, made up of an endpoint, query params, headers and an optional body.
 * send posts a RequestTask to a worker thread's looper, and the task later calls deliver to route
 * the result back. The listener is stored before the task is posted, because deliver reads it from
 * the worker thread.
 */
package app.stats2

import android.os.Handler
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog
import java.io.IOException
import java.io.UnsupportedEncodingException

class StatsRequest {
    private var listener: ResponseCallback? = null
    var body: ByteArray? = null
    val params: MutableMap<String, String> =  HashMap()
    val headers: MutableMap<String, String> =  HashMap()
    /**
     * The staging endpoint is chosen when the staging debug property check returns true, and the
     * choice is made once when the request is created.
     */
    var endpoint: String = if (StatsUtils.getSystemDebugProperty("debug.com.pelririx.android.stats.staging.endpoint")) {
        "https://staging-traffic.stats.example/stats"
    } else "https://stats.example/stats"

    /**
     * A non-null body also sets Content-Type to text/plain; a null body clears body but leaves any
     * earlier Content-Type header in place.
     */
    fun setBody(requestBody: String?) {
        if (requestBody == null) {
            body = null
        } else {
                headers["Content-Type"] = "text/plain"
            try {
                body = requestBody.toByteArray(Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                ALog.e { e.toString() }
            }
        }
    }

    private val worker = WorkerThreadHolder()

    fun send(listener: ResponseCallback) {
        ApiTimer.startTimeMillis = System.currentTimeMillis()
        this.listener = listener
        // If the worker has no thread, nothing is posted and the listener is never called.
        worker.thread?.let { Handler(it.looper).post(RequestTask(this)) }
    }

    fun deliver(response: HttpResponse?, e: IOException?) {
        ALog.d { "deliver" }
        try {
            // When a listener is set, a non-null error takes precedence over the response, and the
            // return skips the final log. With no listener, or if the callback throws, the error
            // is only logged.
            listener?.let { listener: ResponseCallback ->
                if (e != null) {
                    listener.onError(e)
                } else {
                    listener.onSuccess(response!!)
                }
                return
            }
        } catch (ex: Exception) {
            ALog.e { ex.toString() }
        }
        ALog.e { e.toString() }
    }
}
