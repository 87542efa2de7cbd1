package app.stats2

import org.json.JSONArray
import org.json.JSONObject

/**
 * Converts Json to map
 * @param [obj] the `JSONObject`
 * @return A Map<String, Object> representation of a JSONObject
 **/
fun toMap(obj: JSONObject?): Map<String, Any?> {
    // LinkedHashMap keeps keys in the order the JSONObject iterator yields them.
    val map: MutableMap<String, Any?> = LinkedHashMap()
    // A null obj throws here; callers must pass a non-null object.
    val keysItr = obj!!.keys()
    while (keysItr.hasNext()) {
        val key = keysItr.next()
        // Nested arrays and objects are converted recursively, so the result holds only maps,
        // lists and leaf values.
        var value = obj[key]
        if (value is JSONArray) {
            value = toList(value)
        } else if (value is JSONObject) {
            value = toMap(value)
        }
        map[key] = value
    }
    return map
}

/**
 * Converts Json to a list
 * @param [array] the `JSONArray`
 * @return A List<Object> representation of a JSONArray
 **/
fun toList(array: JSONArray): List<Any?> {
    val list: MutableList<Any?> = ArrayList()
    for (i in 0 until array.length()) {
        // Element order is preserved, and nested containers recurse through toList and toMap.
        var value = array[i]
        if (value is JSONArray) {
            value = toList(value)
        } else if (value is JSONObject) {
            value = toMap(value)
        }
        list.add(value)
    }
    return list
}
