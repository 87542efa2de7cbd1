/*
 * Wraps a Volley network so that, with logging on, each call is timed, its headers and bodies are
 * captured, and one entry goes to the log writer, while with logging off calls pass straight
 * through. The response is decoded with the charset from its headers, and both bodies are
 * pretty-printed as JSON where possible before the entry is built. The success and failure paths
 * share one trace id and start time.
 */
package unnamed

import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HttpHeaderParser
import com.calldorado.util.JsonUtils
import java.nio.charset.Charset
import java.util.UUID

/**
 * Network wrapper. When logging is enabled, records each request the inner [BasicNetwork]
 * performs as a [NetLogEntry], including failures, which are rethrown afterwards.
 *
 * The request body is read via [Request.getBody] before the request reaches the
 * underlying network. At most 1,500,000 bytes of each body are kept.
 */
internal class LoggingNetwork(
    private val network: BasicNetwork,
    private val logger: NetworkLogWriter,
    private val logEnabled: Boolean
) : Network {

    override fun performRequest(request: Request<*>): NetworkResponse {
        if (!logEnabled) return network.performRequest(request)

        val id = UUID.randomUUID().toString()
        val start = System.nanoTime()

        // Snapshot the request body before the request is sent.
        val reqBodyBytes = try {
            // copyOf with a smaller length truncates, so a 2,000,000-byte body keeps its first
            // 1,500,000 bytes; a null or throwing getBody yields null, which later marks the
            // request body as absent.
            request.body?.let { it.copyOf(minOf(it.size, 1_500_000)) }
        } catch (e: Throwable) { null }
        val reqContentType = request.bodyContentType
        val reqHeaders = try {
            request.headers ?: emptyMap()
        } catch (e: Throwable) {
            emptyMap()
        }

        try {
            val response = network.performRequest(request)
            // Dividing the nanoTime difference by 1,000,000 gives whole milliseconds, rounded
            // down, so 2,750,000 ns becomes 2 ms.
            val elapsedMs = (System.nanoTime() - start) / 1_000_000

            val respHeaders = response.headers ?: emptyMap()
            val charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8")
            // If the header names an unknown or illegal charset, Charset.forName throws and UTF-8
            // is used instead.
            val charsetUsable = charset.runCatching { Charset.forName(charset) }.getOrElse { Charsets.UTF_8 }
            val respBodyText = response.data?.let { data ->
                val max = minOf(data.size, 1_500_000)
                runCatching { String(data, 0, max, charsetUsable) }
                    .getOrElse { String(data, 0, max, Charsets.UTF_8) }
            } ?: ""

            // Request bytes are decoded with the response charset, not with one from the request
            // content type.
            val reqBodyText = reqBodyBytes?.let { String(it, charsetUsable) } ?: ""

            // Pretty-print JSON bodies where possible, otherwise keep the raw text.
            val respBodyPretty = JsonUtils.prettyOrRaw(respBodyText, respHeaders["Content-Type"])
            val reqBodyPretty = JsonUtils.prettyOrRaw(reqBodyText, reqContentType)

            // Errors from the writer are swallowed here, so logging cannot turn a successful
            // response into a failure.
            runCatching { logger.appendEntry(
                NetLogEntry(
                    traceId = id,
                    epochMs = System.currentTimeMillis(),
                    url = request.url,
                    method = methodName(request.method),
                    status = response.statusCode,
                    durationMs = elapsedMs,
                    requestHeaders = reqHeaders,
                    responseHeaders = respHeaders,
                    requestBody = reqBodyPretty.takeIf { reqBodyBytes != null },
                    responseBody = respBodyPretty
                )
            ) }
            return response
        } catch (failure: Throwable) {
            val elapsedMs = (System.nanoTime() - start) / 1_000_000
            // Unlike the success path, this append is not wrapped, so an exception from the writer
            // would replace the original failure; the body here is decoded as UTF-8 and is not
            // pretty-printed.
            logger.appendEntry(
                NetLogEntry(
                    traceId = id,
                    epochMs = System.currentTimeMillis(),
                    url = request.url,
                    method = methodName(request.method),
                    status = null,
                    durationMs = elapsedMs,
                    requestHeaders = reqHeaders,
                    responseHeaders = emptyMap(),
                    requestBody = reqBodyBytes?.let { String(it, Charsets.UTF_8) },
                    responseBody = "*** network error: ${failure.javaClass.simpleName}: ${failure.message} ***"
                )
            )
            // The failure is rethrown unchanged, so callers see the same error they would see
            // without logging.
            throw failure
        }
    }

    companion object {
        /**
         * Maps Volley's method constants to names; -1 is Volley's deprecated GET-or-POST value,
         * which is labelled POST? here.
         */
        private fun methodName(m: Int): String = when (m) {
            com.android.volley.Request.Method.GET -> "GET"
            com.android.volley.Request.Method.POST -> "POST"
            com.android.volley.Request.Method.PUT -> "PUT"
            com.android.volley.Request.Method.DELETE -> "DELETE"
            com.android.volley.Request.Method.HEAD -> "HEAD"
            com.android.volley.Request.Method.OPTIONS -> "OPTIONS"
            com.android.volley.Request.Method.TRACE -> "TRACE"
            com.android.volley.Request.Method.PATCH -> "PATCH"
            -1 -> "POST?"
            else -> "UNKNOWN"
        }
    }
}
