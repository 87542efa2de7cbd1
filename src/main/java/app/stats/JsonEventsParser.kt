/*
 * Builds an Event for each entry of the stats.events array in a response and passes the whole list
 * to StatsUtils.deleteEvents. The five-argument constructor is used only when the entry has an
 * adunit key.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import com.pelririx.logging.sdk.ALog
import app.stats2.StatsResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses the `stats.events` array of a statistics response and deletes the parsed events via
 * [StatsUtils.deleteEvents].
 */
class JsonEventsParser(
    private val responseBody: StatsResponse,
    private val context: Context
) {
    suspend fun parse() {
        // getJSONObject and getJSONArray throw JSONException when a key is missing. Every throw in
        // this loop happens before deleteEvents, so a bad entry means nothing is deleted.
        val eventsArr: JSONArray = responseBody.getJSONObject("stats").getJSONArray("events")
        val events = ArrayList<Event>()
        for (i in 0 until eventsArr.length()) {
            // An entry that is not a JSON object fails this cast with ClassCastException.
            val eventObj = eventsArr.get(i) as JSONObject

            val name = eventObj.getString("name")
            val id = eventObj.getString("id")
            val time = eventObj.getLong("time")
            val cgid = eventObj.getString("cgid")

            val adUnitId: String? = if (eventObj.has("adunit")) eventObj.getString("adunit") else null

            val event = when (adUnitId) {
                null -> Event(name, id, time, cgid)
                else -> Event(name, id, time, cgid, adUnitId)
            }

            events.add(event)
        }

        ALog.d { "onResponse: $events" }
        // Still called when the array is empty, with an empty list.
        StatsUtils.deleteEvents(context, events)

    }
}
