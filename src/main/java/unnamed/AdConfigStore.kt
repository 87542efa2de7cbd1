package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * The banner zones of the last "banner-priority" reply ("calldorado.banners"): the priority id
 * "bpid" sent back with each request, and the zones with their ad profiles as JSON under "zones".
 */
class AdConfigStore(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("calldorado.banners", Context.MODE_PRIVATE)

    @Synchronized
    fun setPriorityId(priorityId: String) {
        sharedPreferences.edit().putString("bpid", priorityId).apply()
    }

    /** The zones of the last reply, in its order. */
    @Synchronized
    fun zones(): List<AdZone> {
        val array = JSONArray(sharedPreferences.getString("zones", "[]") ?: "[]")
        return (0 until array.length()).map { i ->
            val zone = array.getJSONObject(i)
            val profiles = zone.getJSONArray("profiles")
            AdZone(zone.getString("name"), (0 until profiles.length()).map { j ->
                val p = profiles.getJSONObject(j)
                AdProfile(p.optString("name"), p.optString("provider"), p.optString("adSize"),
                    p.optString("adUnitId"), zone.getString("name"), p.optLong("timeoutMs"))
            })
        }
    }

    @Synchronized
    fun setZones(zones: List<AdZone>) {
        val array = JSONArray()
        for (zone in zones) {
            val profiles = JSONArray()
            for (p in zone.adProfileList) {
                profiles.put(
                    JSONObject().put("name", p.profileId).put("provider", p.provider).put("adSize", p.adSize)
                        .put("adUnitId", p.adUnitId).put("timeoutMs", p.timeoutMs)
                )
            }
            array.put(JSONObject().put("name", zone.name).put("profiles", profiles))
        }
        sharedPreferences.edit().putString("zones", array.toString()).apply()
    }
}
