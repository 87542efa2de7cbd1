package unnamed

/**
 * status is null when no response arrived; durationMs is whole milliseconds.
 */
data class NetLogEntry(
    val traceId: String,
    val epochMs: Long,
    val url: String,
    val method: String,
    val status: Int?,
    val durationMs: Long,
    val requestHeaders: Map<String, String>,
    val responseHeaders: Map<String, String>,
    val requestBody: String?,   // as string (UTF-8) – optional
    val responseBody: String?,  // as string (UTF-8) – optional
)
