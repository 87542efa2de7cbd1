/*
 * Handles the HTTP reply to a stats request. A 2xx body whose "ret" is 0 has every key saved to
 * preferences and starts JsonEventsParser on the IO dispatcher. Other replies send a Firebase
 * failure event. Every path through onSuccess and onError clears ApiTimer.isActive.
 */
package app.stats

import android.content.Context
import android.os.Bundle
import app.stats2.ApiTimer
import app.stats2.BodyDecoder
import app.stats2.HttpResponse
import app.stats2.ResponseCallback
import app.stats2.StatsResponse
import app.stats2.toMap
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class StatsResponseHandler(private val context: Context, private val requestSender : StatsResponse) : ResponseCallback {
    override fun onSuccess(response: HttpResponse?) {
        response?.let {
            val responseData = BodyDecoder.decode(it.data)
            // An empty or unparseable body becomes an empty object, so it falls into the missing
            // "ret" branch instead of failing to parse.
            val jsonResponse =
                if (responseData.isEmpty()) JSONObject()
                else try { JSONObject(responseData) } catch (e: JSONException) { JSONObject() }
            ALog.d { "stat response : res=$jsonResponse" }

            // Accepts 200 through 299. Any other status reports event_http_failure with the code
            // and message.
            if (response.statusCode in 200..299) {
                // A 2xx reply without "ret", including an empty body, reports event_failed_parsing
                // with a message and no code.
                if (jsonResponse.has("ret")) {
                    // Only a "ret" of 0 counts as success. Any other value is saved under
                    // last_ret_value_stats and sent as the code.
                    if (jsonResponse.getInt("ret") == 0) {
                        val jsonMap = toMap(jsonResponse)
                        for ((key, value) in jsonMap) {
                            ALog.d { "Persisting API response key: $key and value: $value" }
                            // "ret" is stored under last_ret_value_stats, the same key the failure
                            // branch writes. Other keys keep their own names, so
                            // {"ret":0,"interval":60} saves 0 and interval=60.
                            if (key == "ret") {
                                StatsUtils.prefs(context)
                                    .putPreference(value, "last_ret_value_stats")
                            } else {
                                StatsUtils.prefs(context).putPreference(value, key)
                            }
                        }
                        // The coroutine is not tied to any lifecycle, so onSuccess can return
                        // before parsing finishes.
                        CoroutineScope(Dispatchers.IO).launch { JsonEventsParser(requestSender, context).parse()}
                        ApiTimer.isActive = false
                        // The early return skips the shared cleanup below, so the flag is cleared
                        // just before it.
                        return
                    } else {
                        val code = jsonResponse.getInt("ret")
                        ALog.e { "event parsing failed with response code - $code" }
                        StatsUtils.prefs(context).putPreference(code, "last_ret_value_stats")
                        val bundle = Bundle()
                        bundle.putInt("code", code)
                        bundle.putString("type", "stats")
                        PelririxStats.sendFirebaseEvent("event_failed_parsing", bundle)
                    }
                } else {
                    ALog.e { "stat response parsing failed with no response code" }
                    val bundle = Bundle()
                    bundle.putString("message", "stat response parsing failed with no response code")
                    bundle.putString("type", "stats")
                    PelririxStats.sendFirebaseEvent("event_failed_parsing", bundle)
                }
                ALog.d { "send_ret=1" }
            } else {
                // A non-2xx status, such as 500, sends event_http_failure with the code and
                // message but no type.
                val bundle = Bundle()
                bundle.putInt("code", response.statusCode)
                bundle.putString("message", response.message)
                PelririxStats.sendFirebaseEvent("event_http_failure", bundle)
            }
        }
        // Reached for a null response and for every failure branch.
        ApiTimer.isActive = false
    }

    override fun onError(e: IOException?) {
        // A null exception skips the log. No Firebase event is sent for network errors.
        e?.let { ALog.e { "exception on stat - ${it.message}" } }
        ApiTimer.isActive = false
    }
}
