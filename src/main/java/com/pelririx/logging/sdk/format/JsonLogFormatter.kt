/*
 * Turns a LogEntry into a pretty-printed JSON string. Data values are turned into strings, the
 * throwable becomes stack trace text, and the result is encoded with the shared Json instance in
 * the companion. If any step throws, format falls back to a hand-built object holding an error
 * marker, level, tag and message. If that also fails, it returns a fixed minimal object, so no
 * Exception escapes format.
 */
package com.pelririx.logging.sdk.format

import android.util.Log
import com.pelririx.logging.sdk.LogEntry
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * JSON formatter that outputs structured JSON logs.
 *
 * Uses kotlinx.serialization for proper JSON escaping and formatting.
 */
public class JsonLogFormatter : LogFormatter {
    /**
     * Mirrors LogEntry but holds level as its enum name and throwable and data as strings, so the
     * generated serializer never has to encode arbitrary Any values.
     */
    @Serializable
    private data class SerializableLogEntry(
        val timestamp: Long,
        val level: String,
        val tag: String,
        val message: String,
        val throwable: String?,
        val data: Map<String, String?>? = null,
    )

    override fun format(entry: LogEntry): String =
        try {
            val dataMap = entry.data?.let { convertDataToStringMap(it) }

            val serializable =
                SerializableLogEntry(
                    timestamp = entry.timestamp,
                    level = entry.level.name,
                    tag = entry.tag,
                    message = entry.message,
                    throwable =
                        entry.throwable?.let {
                            try {
                                // An empty result from getStackTraceString falls back to printing
                                // the trace through a PrintWriter. If either step throws, only the
                                // throwable's toString() is kept.
                                Log.getStackTraceString(it).takeIf { str -> str.isNotEmpty() }
                                    ?: run {
                                        val sw = StringWriter()
                                        val pw = PrintWriter(sw)
                                        it.printStackTrace(pw)
                                        sw.toString()
                                    }
                            } catch (e: Exception) {
                                it.toString()
                            }
                        },
                    // Include data only if present and not empty
                    data = dataMap?.takeIf { it.isNotEmpty() },
                )

            /**
             * Because encodeDefaults is off and data defaults to null, a null data property is
             * left out of the output, while a null throwable has no default and is written as
             * "throwable": null.
             */
            json.encodeToString(SerializableLogEntry.serializer(), serializable)
        } catch (e: Exception) {
            // Fallback to manual JSON construction if serialization fails for any reason
            try {
                // Only tag and message are escaped, and the enum name for level is inserted as is.
                val escapedTag = escapeJsonString(entry.tag)
                val escapedMessage = escapeJsonString(entry.message)
                """
                {
                  "error": "FORMATTING_ERROR",
                  "level": "${entry.level.name}",
                  "tag": "$escapedTag",
                  "message": "$escapedMessage"
                }
                """.trimIndent()
            } catch (fallbackError: Exception) {
                // Last resort: return minimal valid JSON
                """{"error":"FORMATTING_ERROR"}"""
            }
        }

    /**
     * Backslashes are doubled first, so the backslashes added for quotes and control characters
     * are not escaped a second time. Other control characters pass through unchanged.
     */
    private fun escapeJsonString(str: String): String =
        str
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")

    /**
     * Convert data map values to strings.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun convertDataToStringMap(data: Map<String, Any?>): Map<String, String?> =
        try {
            // One failing toString() discards the whole map rather than just that entry, and
            // format then leaves data out because the map is empty.
            data.mapValues { (_, value) -> value?.toString() }
        } catch (e: Exception) {
            // If toString() fails on any value, return empty map
            emptyMap()
        }

    private companion object {
        private val json =
            Json {
                prettyPrint = true
                prettyPrintIndent = "  "
                encodeDefaults = false
            }
    }
}
