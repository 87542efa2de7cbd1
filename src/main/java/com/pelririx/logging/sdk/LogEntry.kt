/*
 * Immutable record of one log event; data is null when no extras were attached.
 */
package com.pelririx.logging.sdk

data class LogEntry(
    val level: LogLevel,
    val tag: String,
    val message: String,
    val throwable: Throwable?,
    val timestamp: Long,
    val data: Map<String, Any?>? = null
)
