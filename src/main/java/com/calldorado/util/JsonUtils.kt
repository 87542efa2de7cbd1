package com.calldorado.util

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    /** The text indented when it is JSON (by its content type or its first character), else as it is. */
    @JvmStatic
    fun prettyOrRaw(text: String, contentType: String?): String {
        val trimmed = text.trim()
        val looksJson = contentType?.contains("json", ignoreCase = true) == true ||
            trimmed.startsWith("{") || trimmed.startsWith("[")
        if (!looksJson) return text
        return try {
            if (trimmed.startsWith("[")) JSONArray(trimmed).toString(2) else JSONObject(trimmed).toString(2)
        } catch (e: Exception) {
            text
        }
    }
}
