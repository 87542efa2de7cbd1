package com.calldorado.configs.in_app

import org.json.JSONArray
import org.json.JSONObject

/**
 * The host app's dynamic config: key/value properties the server keeps for the app
 * ("dynamic-config-get" / "dynamic-config-put"), as {"list":[{"key":…,"value":…}]}.
 */
class HostAppDataConfig {
    val list: MutableList<Prop> = ArrayList()

    class Prop(var key: String?, var value: String?)

    companion object {
        @JvmStatic
        fun create(json: JSONObject): HostAppDataConfig {
            val config = HostAppDataConfig()
            val array = json.optJSONArray("list") ?: JSONArray()
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                config.list.add(Prop(item.optString("key").takeIf { item.has("key") },
                    item.optString("value").takeIf { item.has("value") }))
            }
            return config
        }

        @JvmStatic
        fun toJson(config: HostAppDataConfig): JSONObject {
            val array = JSONArray()
            for (prop in config.list) {
                array.put(JSONObject().put("key", prop.key).put("value", prop.value))
            }
            return JSONObject().put("list", array)
        }
    }
}
