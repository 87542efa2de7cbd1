/*
 * Handles the result of a config request. A response with a 2xx status is Base64-decoded,
 * AES-decrypted, GZip-decompressed and parsed as JSON, and its config-params entries are then
 * written into preferences. Bad statuses, failed decryption, unexpected JSON shapes and IO errors
 * are reported as Firebase events instead. Both callbacks end by setting ApiTimer.isEnabled to
 * false, and the first onSuccess call also records a one-time first_config_received flag and
 * event.
 */
package app.stats

import android.content.Context
import android.os.Bundle
import android.util.Base64
import app.stats2.ApiTimer
import app.stats2.HttpResponse
import app.stats2.ResponseCallback
import app.stats2.toMap
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.logging.sdk.ALog
import java.io.IOException
import java.net.HttpURLConnection
import org.json.JSONObject

/**
 * Needs the application context only to open the preferences that parsed config values are written
 * to.
 */
internal class ConfigResponseHandler(private val appContext: Context) : ResponseCallback {

    override fun onSuccess(response: HttpResponse?) {

        response?.let {
            ALog.d {
                "on config response: is response ok = ${response.statusCode in HttpURLConnection.HTTP_OK until HttpURLConnection.HTTP_MOVED_PERM}"
            }
            // HTTP_OK is 200 and HTTP_MOVED_PERM is 301, and until excludes the upper bound, so
            // statuses 200 to 300 count as success; for example 204 is parsed, while 301 or 404 is
            // reported as a bad response.
            if (response.statusCode in HttpURLConnection.HTTP_OK until HttpURLConnection.HTTP_MOVED_PERM) {
                val decryptedConfigJsonBytes = StatsUtils.decryptAES(Base64.decode(response.data, Base64.DEFAULT))
                // A null result from decryption means the payload cannot be used. return@let
                // leaves only the let block, so the timer and first-config steps below still run.
                if (decryptedConfigJsonBytes == null) {
                    StatsUtils.sendConfigBadResponseFirebaseEvents(response)
                    return@let
                }

                // Decompression runs on the already decrypted bytes, undoing the encoding in
                // reverse order before decodeToString reads the result as UTF-8.
                val configJsonString = StatsUtils.decompressWithGZip(decryptedConfigJsonBytes).decodeToString()
                ALog.d { "on config response: decompressed and decrypted config response = $configJsonString" }
                val json = JSONObject(configJsonString)
                configFromJson(json)
            } else {
                StatsUtils.sendConfigBadResponseFirebaseEvents(response)
            }
        }

        // Runs for a null response, a bad status and a failed decryption alike, so every onSuccess
        // call disables the timer.
        ApiTimer.isEnabled = false
        // This flag lives in localPrefs rather than in the preferences that hold config values.
        // commit writes it synchronously, so the event is sent only while the stored flag is still
        // unset.
        if (!StatsUtils.localPrefs.preferences.getBoolean("first_config_received", false)) {
            val editor = StatsUtils.localPrefs.preferences.edit()
            editor.putBoolean("first_config_received", true)
            editor.commit()
            PelririxStats.sendFirebaseEvent("first_config_received")
        }
    }

    override fun onError(e: IOException?) {
        // A null exception skips the logging and the failure event but still disables the timer
        // below.
        if (e != null) {
            ALog.e("PelririxStats", "Failed with ${e.message}")
            StatsUtils.sendConfigOnFaileFirebaseEvents(e)
            ALog.e { e.message ?: "generateConfigRequest onFailure: exception" }
        }
        ApiTimer.isEnabled = false
    }

    /**
     * Applies a decoded config only when the path command.config.ret exists. With ret 0 and
     * config-params present, each entry is copied into preferences; any other ret is stored and
     * reported with its code; a missing path is reported as a parsing failure.
     */
    private fun configFromJson(json: JSONObject) {

        if (json.has("command") && json.getJSONObject("command").has("config") // {"command" : {"config" : {..
            && json.getJSONObject("command").getJSONObject("config").has("ret") // {"command" : {"config" : {"ret" : ..
        ) {
            val configJson = json.getJSONObject("command").getJSONObject("config")
            val ret = configJson.getInt("ret")
            if (ret == 0) { // {"command" : {"config" : {"ret" : 0
                if (configJson.has("config-params")) { // {"command" : {"config" : {"ret" : 0, "config-params" : {..

                    // Mapping config-params json to config map.
                    toMap(configJson.getJSONObject("config-params")).forEach {
                        ALog.d { "on config response: config (${it.key} : ${it.value})" }
                        val configJsonKey = it.key
                        // cgid is stored as a string through a direct editor. A nested ret key is
                        // renamed to last_ret_value_config, sharing the slot used for failed
                        // responses, and every other key is stored under its own name.
                        if (configJsonKey == "cgid") {
                            val currentCgid = it.value.toString()
                            val editor = StatsUtils.prefs(appContext).preferences.edit()
                            editor.putString("cgid", currentCgid)
                            editor.apply()
                        } else if (configJsonKey == "ret") {
                            StatsUtils.prefs(appContext).putPreference(it.value, "last_ret_value_config")
                        } else {
                            StatsUtils.prefs(appContext).putPreference(it.value, it.key)
                        }
                    }
                } else {
                    ALog.d { "on config response: not a valid config params response" }
                }
            } else {
                ALog.e { "on config response: not a valid config response with ret in the command object" }
                // A nonzero ret, such as 3, is saved as last_ret_value_config and sent as code 3
                // in an event_failed_parsing bundle of type config.
                StatsUtils.prefs(appContext).putPreference(ret, "last_ret_value_config")
                val bundle = Bundle()
                bundle.putInt("code", configJson.getInt("ret"))
                bundle.putString("type", "config")
                PelririxStats.sendFirebaseEvent("event_failed_parsing", bundle)
            }
        } else {
            ALog.e { "on config response: not a valid config response" }
            val bundle = Bundle()
            bundle.putString("message", "not a valid config response")
            bundle.putString("type", "config")
            PelririxStats.sendFirebaseEvent("event_failed_parsing", bundle)
        }
    }
}
