/*
 * Defines a Room-stored event row and its JSON form: asJson copies each column into a
 * StatsResponse, adds a UTC clock-time rendering of the epoch-millisecond time, and nests
 * optionalParams as a parsed JSON object when present.
 */
package com.pelririx.android.stats.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.stats2.StatsResponse
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Entity
data class Event constructor(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "event_name") val name: String,
    @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "time") val time: Long,
    @ColumnInfo(name = "cgid") val cgid: String,
    @ColumnInfo(name = "optional_params") var optionalParams: String? = null,
) {
    @Ignore constructor(name: String, eventId: String, time: Long, cgid: String, optionalParams: String? = null)
        : this(0, name, eventId, time, cgid, optionalParams)

    private fun getPrettyTime(time: Long): String {
        val date = Date(time)
        // Keeps only hours to milliseconds, dropping the date: e.g. time 3_723_004 gives
        // 01:02:03.004.
        return SimpleDateFormat("HH:mm:ss.SSS", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(date)
    }

    fun asJson(): JSONObject {
        // A null, empty or blank optionalParams leaves out the optional-params key; otherwise the
        // text must parse as a JSON object, since JSONObject(it) throws JSONException on anything
        // else.
        return if (optionalParams.isNullOrBlank()) {
            StatsResponse().apply {
                put("name", name)
                put("id", eventId)
                // Carries the row id, which is 0 for an instance built with the secondary
                // constructor.
                put("sequence", id)
                put("time", time.toString())
                put("time-pretty", getPrettyTime(time))
                put("cgid", cgid)
            }
        } else {
            StatsResponse().apply {
                put("name", name)
                put("id", eventId)
                put("sequence", id)
                put("time", time.toString())
                put("time-pretty", getPrettyTime(time))
                put("cgid", cgid)
                put("optional-params", optionalParams?.let { JSONObject(it) })
            }
        }
    }
}
