/*
 * Builds a GET request for weather at the given coordinates and adds it to a shared Volley queue.
 * The URL joins the configured weatherUrl, fixed query options and an API key, then fills in
 * longitude and latitude. Both a response and a failure reach the caller's single listener through
 * WeatherResponseListener.
 */
package unnamed

import android.content.ContentValues
import android.content.Context

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.calldorado.CalldoradoApplication

import org.json.JSONObject

object WeatherRequests {
    @JvmStatic
    fun fetchWeather(
        context: Context,
        lon: String,
        lat: String,
        responseListener: Response.Listener<Any>
    ) {
        val config = CalldoradoApplication.getInstance(context).configs.featureConfig
        val weatherKey = config.weatherAPIKey

        // A stored weatherAPIKey preference overrides the configured weatherAPIKey.
        var apiKey = config.globalPrefs.getString("weatherAPIKey", weatherKey)
        // The weather server's address is the setting weatherUrl of the weather config.
        var defaultLink2 =
            CalldoradoApplication.getInstance(context).configs.weatherConfig.weatherUrl + "?lon=%1\$s&lat=%2\$s&exclude=minutely,alerts&units=metric&appid=$apiKey"

        // %1$s and %2$s are positional, so lon "10.5" and lat "55.3" give
        // "?lon=10.5&lat=55.3&exclude=…".
        val surl = String.format(defaultLink2, lon, lat)

        // Two separate WeatherResponseListener instances wrap the same caller listener: one as the
        // success callback and one as the error callback.
        val jsonObjRequest: JsonObjectRequest = JsonObjectRequest(
            Request.Method.GET,
            surl, null,
            WeatherResponseListener(responseListener),
            WeatherResponseListener(responseListener)
        )
        // Lazily creates the shared request queue holder
        val queueHolder = synchronized(RequestQueueHolder::class.java) {
            if (RequestQueueHolder.instance == null) {
                val holder = RequestQueueHolder()
                holder.context = context
                RequestQueueHolder.instance = holder
            }
            // The holder is created only once, under the class lock, with the context from the
            // first call; later calls reuse it whatever context they pass.
            RequestQueueHolder.instance!!
        }
        // The shared tag lets RequestQueue.cancelAll cancel these requests together.
        jsonObjRequest.setTag(ContentValues.TAG)
        queueHolder.requestQueue!!.add(jsonObjRequest)
    }

    /**
     * Routes Volley's separate success and error callbacks into one onResponse, so the caller
     * receives either a JSONObject or a VolleyError and must check which arrived.
     */
    class WeatherResponseListener<T>(
        val listener: T,
    ) : Response.Listener<JSONObject>, Response.ErrorListener {

        override fun onResponse(response: JSONObject?) {
            (listener as Response.Listener<JSONObject>).onResponse(response)
        }

        override fun onErrorResponse(error: VolleyError?) {
            (listener as Response.Listener<VolleyError?>).onResponse(error)
        }
    }
}
