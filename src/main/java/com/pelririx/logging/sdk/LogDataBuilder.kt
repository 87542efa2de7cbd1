/*
 * Collects optional key/value extras for one log event and, on log(), turns them into a LogEntry
 * stamped with the current time and hands it to ALog.dispatchEntry. Extra values are sanitized so
 * that strings, Int, Long, Float, Double and Boolean stay as they are. Lists, maps and sets are
 * flattened into strings up to a fixed nesting depth. Any other value becomes its toString().
 * Exceptions thrown while building or dispatching are caught, so a failing entry is dropped
 * without reaching the caller.
 */
package com.pelririx.logging.sdk

class LogDataBuilder(
    val level: LogLevel,
    val tag: String,
    val message: String,
    val throwable: Throwable?
) {
    
    /**
     * A repeated key overwrites the earlier value.
     */
    private val dataMap = mutableMapOf<String, Any?>()
    /**
     * Nesting level at which a collection is rendered by its own toString() instead of element by
     * element.
     */
    private val maxSanitizationDepth = 5
    fun data(key: String, value: Any?): LogDataBuilder {
        if (key.isNotEmpty()) {
            this.dataMap[key] = value
        }
        return this
    }
    
    // Takes alternating key/value arguments; entries whose key is not a non-empty String are skipped.
    fun data(vararg pairs: Any?): LogDataBuilder {
        var i = 0
        // Stops at size - 1, so an odd trailing argument is ignored. For example, ("a", 1, "b")
        // stores only a=1.
        while (i < pairs.size - 1) {
            val key = pairs[i]
            val value = pairs[i + 1]
            if (key is String && key.isNotEmpty()) {
                this.dataMap[key] = value
            }
            i += 2
        }
        return this
    }
    
    fun log() {
        val localDataMap = this.dataMap
        try {
            val sanitizedDataMap = if (localDataMap.isNotEmpty()) {
                // Each value starts at depth 0; mapValues builds a new map, so the entry carries
                // sanitized values.
                localDataMap.mapValues { entry -> sanitizeValue(0, entry.value) }
            } else {
                // The entry gets null, not an empty map, when no extras were attached.
                null
            }
            
            // The timestamp is taken when log() runs, not when the builder was created.
            val logEntry = LogEntry(
                level = this.level,
                tag = this.tag,
                message = this.message,
                throwable = this.throwable,
                timestamp = System.currentTimeMillis(),
                data = sanitizedDataMap
            )
            
            ALog.dispatchEntry(logEntry)
            
        } catch (_: Exception) {}
    }
    
    private fun sanitizeValue(depth: Int, value: Any?): Any? {
        if (value == null) return null
        val result: Any? = when (value) {
            is String, is Int, is Long, is Float, is Double, is Boolean -> value
            is List<*>, is Map<*, *>, is Set<*> -> sanitizeCollection(depth, value)
            else -> value.toString()
        }
        return result
    }
    
    private fun sanitizeCollection(depth: Int, collection: Any): String {
        // Nested lists reach here one depth higher per level: the outer list is at 0, its inner
        // list at 1, and so on. The sixth nested level arrives at depth 5 and is returned as plain
        // toString().
        if (depth >= this.maxSanitizationDepth) {
            return collection.toString()
        }
        val result: String = try {
            when (collection) {
                is List<*> -> {
                    collection.joinToString(", ", "[", "]") { item ->
                        sanitizeValue(depth + 1, item).toString()
                    }
                }
                is Map<*, *> -> {
                    // Keys and values are both sanitized, so mapOf("a" to listOf(1)) renders as
                    // "{a=[1]}".
                    collection.entries.joinToString(", ", "{", "}") { (key, value) ->
                        val k = sanitizeValue(depth + 1, key)
                        val v = sanitizeValue(depth + 1, value)
                        "$k=$v"
                    }
                }
                is Set<*> -> {
                    // Sets use the same square brackets as lists, so the rendered string does not
                    // tell them apart.
                    collection.joinToString(", ", "[", "]") { item ->
                        sanitizeValue(depth + 1, item).toString()
                    }
                }
                else -> collection.toString()
            }
        } catch (_: Exception) {
            // If iterating or rendering an element throws, the collection's own toString() is used
            // instead.
            collection.toString()
        }
        return result
    }
}
