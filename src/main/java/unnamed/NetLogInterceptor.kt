/*
 * Sits in an OkHttp chain and records every call it sees to a NetworkLogWriter without altering
 * the request or response. Each call gets a random trace id and a timing that covers chain.proceed
 * only. Headers and bodies are turned into text and then pretty-printed where possible. A failed
 * call is still logged, with a null status and an error message in the response body, and the
 * original throwable is rethrown.
 */
package unnamed

import com.calldorado.util.JsonUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.util.UUID

class NetLogInterceptor(
    private val logWriter: NetworkLogWriter
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val traceId = UUID.randomUUID().toString() // unique per call

        val t1 = System.nanoTime()
        try {
            val response = chain.proceed(request)

            // Nanosecond delta truncated to whole ms, e.g. 250_400_000 ns gives 250; time spent
            // reading bodies is excluded.
            val t2 = System.nanoTime()
            val status = response.code
            val method = request.method

            val requestHeaders  = request.headers.toMap()
            val responseHeaders = response.headers.toMap()

            // For request body (if any)
            val reqBytes = readRequestBody(request)
            // A missing or unreadable body becomes an empty string. Form bodies are not capped by
            // readRequestBody, so the 1_500_000-byte limit can apply to them. A cut inside a
            // multi-byte UTF-8 sequence decodes to a replacement character.
            val reqBodyStr = if (reqBytes == null) "" else
                String(reqBytes, 0, minOf(reqBytes.size, 1_500_000), Charsets.UTF_8) // soft cap to avoid huge logs

            // For response body, never consume the original stream
            val respBytes = response.peekBody(Long.MAX_VALUE).byteString().toByteArray()
            // peekBody buffers the whole response in memory so the caller can still read it; only
            // the first 1_500_000 bytes are decoded.
            val respBodyStr = String(respBytes, 0, minOf(respBytes.size, 1_500_000), Charsets.UTF_8)

            val contentType = response.header("Content-Type")
            // Holds a charset name such as UTF-8, or the text null when there is no body or no
            // content type.
            val reqType = request.body?.contentType()?.charset(Charsets.UTF_8).toString()
            val niceReq  = JsonUtils.prettyOrRaw(reqBodyStr, reqType)
            val niceResp = JsonUtils.prettyOrRaw(respBodyStr, contentType)

            // Failures in the writer are swallowed here so the response is still returned. The
            // writer call in the catch block is unguarded, so an exception there propagates
            // instead of t.
            runCatching { logWriter.appendEntry(
                NetLogEntry(
                    traceId = traceId,
                    epochMs = System.currentTimeMillis(),
                    url = url.toString(),
                    method = method,
                    status = status,
                    durationMs = (t2 - t1) / 1_000_000,
                    requestHeaders = requestHeaders,
                    responseHeaders = responseHeaders,
                    requestBody = niceReq,
                    responseBody = niceResp
                )
            ) }

            return response
        } catch (t: Throwable) {
            // Record *faulted* request too
            val t2 = System.nanoTime()
            // Anything thrown inside the try, including from body reading, is
            // logged here with empty headers and body, then rethrown unchanged.
            logWriter.appendEntry(
                NetLogEntry(
                    traceId = traceId,
                    epochMs = System.currentTimeMillis(),
                    url = url.toString(),
                    method = request.method,
                    status = null,
                    durationMs = (t2 - t1) / 1_000_000,
                    requestHeaders = emptyMap(),
                    responseHeaders = emptyMap(),
                    requestBody = "",
                    responseBody = "*** network error: ${t::class.java.simpleName}: ${t.message} ***"
                )
            )
            // Rethrown as is, so interceptors and callers further up see the same exception they
            // would without logging.
            throw t
        }
    }

    /**
     * Returns null for no body, a one-shot or duplex body, or a write failure. FormBody is rebuilt
     * from its encoded pairs, e.g. a=1 and b=x%20y give a=1&b=x%20y. Any other body is written to
     * a buffer and its first 65536 bytes are kept, so a 100_000-byte body yields 65536 bytes.
     */
    private fun readRequestBody(request: Request): ByteArray? {
        val body = request.body ?: return null
        if (body is FormBody) {
            val sb = StringBuilder()
            for (i in 0 until body.size) {
                if (i > 0) sb.append('&')
                sb.append(body.encodedName(i))
                    .append('=')
                    .append(body.encodedValue(i))
            }
            return sb.toString().toByteArray(Charsets.UTF_8)
        }
        // Writing these would consume content that the real request still has to send, so they are
        // left unread.
        if (body.isOneShot() || body.isDuplex()) return null // can’t safely read
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            // Keep at most the first 64 KB of the body
            val trimmed = Buffer()
            trimmed.write(buffer, minOf(65536, buffer.size.toInt()).toLong())
            trimmed.readByteArray(trimmed.size)
        } catch (e: Exception) {
            null
        }
    }
}
