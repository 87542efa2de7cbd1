/*
 * An extension fills a StatsResponse with device, app, network and stored identifier fields, then
 * adds the given events as a JSON array under "events".
 */
package app.stats2

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import org.json.JSONArray

internal fun StatsResponse.putFixedParams(context: Context, events: ArrayList<*>) {
    put("os-version", android.os.Build.VERSION.SDK_INT.toString())
    put("am", StatsUtils.androidModelManufacturer)
    put("av", StatsUtils.androidVersion)
    put("acid", StatsUtils.prefs(context).getAcid())
    put("apid", StatsUtils.prefs(context).getApid())
    put("clid", StatsUtils.prefs(context).getClientId())
    // The replace strips a -SNAPSHOT marker, but this literal has none, so it is sent unchanged.
    put("bnid", "stats-apk-2.3.1.362".replace("-SNAPSHOT", ""))
    put("package", StatsUtils.getApplicationId(context))
    put("mcc", StatsUtils.getMcc(context))
    put("mnc", StatsUtils.getMnc(context))
    put("app-version", StatsUtils.getVersionName(context))
    put("app-version-code", StatsUtils.getVersionCode(context))
    put("cdo-version", StatsUtils.getCdoVersion(context))
    put("cgid", StatsUtils.prefs(context).getCgid())
    // Events are copied into the JSONArray in list order, and an empty list still gives an empty
    // "events" array.
    val eArr = JSONArray()
    events.forEach { eArr.put(it) }
    put("events", eArr)
}
