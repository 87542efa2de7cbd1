/*
 * Runs one StatsRequest as a POST on whichever thread executes it. run calls buildConnection to
 * add the query string, headers and body, then execute to read the whole reply and report it
 * through request.deliver. An IOException thrown while building the connection is delivered as a
 * failure by run. execute delivers its own success or failure and disconnects in its finally
 * block.
 */
package app.stats2

import com.pelririx.logging.sdk.ALog
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.TreeMap

internal class RequestTask(private val request: StatsRequest) :
    Runnable {
    @Throws(IOException::class)
    private fun buildConnection(): HttpURLConnection {
        var querySuffix = ""
        if (request.params.isNotEmpty()) {
            // Keys and values are URL-encoded as UTF-8, joined by "&", in HashMap iteration order.
            val builder = StringBuilder("?")
            for ((key, ) in request.params) {
                // An encoding failure is only logged, and the loop moves on to the next key.
                try {
                    // The builder starts as "?", so a length above 1 means a pair is already there
                    // and needs a separator; e.g. params {a=1, b=2} become "?a=1&b=2" in some
                    // order.
                    if (builder.length > 1) builder.append("&")
                    builder.append(URLEncoder.encode(key, "UTF-8"))
                    builder.append("=")
                    builder.append(URLEncoder.encode(request.params[key], "UTF-8"))
                } catch (e: Exception) {
                    ALog.e { e.toString() }
                }
            }
            querySuffix = builder.toString()
        }
        val url = URL(
            request.endpoint + querySuffix
        )
        // The connection is wrapped by Firebase Performance instrumentation and cast back, so the
        // rest of the code uses it as a plain HttpURLConnection.
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.requestMethod = "POST"
        connection.connectTimeout = 30000
        // The read timeout copies the 30-second connect timeout.
        connection.readTimeout = connection.connectTimeout
        connection.doInput = true
        ALog.d { "Http : URL : $url" }
        ALog.d { "Http : method : POST" }
        ALog.d { "Http : Headers : ${request.headers}" }

        // Set body only if exists.
        val body = request.body
        if (body != null) {
            ALog.d { "Http : req=" + BodyDecoder.decode(body) }
        }
        // Request properties must be set before the output stream is opened, because
        // HttpURLConnection rejects header changes once it is connected.
        for ((key, value) in request.headers) {
            connection.setRequestProperty(key, value)
        }
        if (body != null) {
            // doOutput must be on before outputStream is requested, and writing the body opens the
            // connection, so the later connect() call is then ignored.
            connection.doOutput = true
            connection.outputStream.write(body)
        }
        connection.connect()
        return connection
    }

    private fun execute(connection: HttpURLConnection) {
        var bytesRead: Int
        try {
            val buffer = ByteArrayOutputStream()
            var response: HttpResponse? = null
            // Blocks until the server replies; connectTimeout bounds connecting, and
            // readTimeout bounds waiting for data.
            val status = connection.responseCode
            val isResponseSuccess = status in 200..299
            if (isResponseSuccess) {
                ALog.d { "Http : Response Status Code : $status"}
            } else {
                ALog.e { "Http : Response Status Code : $status"}
            }
            val message = connection.responseMessage
            val headers: TreeMap<String, List<String>> =
                TreeMap(String.CASE_INSENSITIVE_ORDER)
            // HttpURLConnection keys the status line under null, and CASE_INSENSITIVE_ORDER cannot
            // compare null, so that entry is dropped before copying into the case-insensitive map.
            val headerFields = HashMap(connection.headerFields)
            headerFields.remove(null)
            headers.putAll(headerFields)
            // Statuses from 200 to 399 are read from inputStream and any other status from
            // errorStream; e.g. a 404 reads the error body even though it was logged as an error
            // above.
            val requiresInput: Boolean = (status >= 200 && status < 400)
            val inputStream: InputStream = if (requiresInput) connection.inputStream else
                connection.errorStream

            if (headers.containsKey("Content-Length")) {
                Integer.parseInt(headers["Content-Length"]!![0])
            }
            // The body is copied in chunks of 4096 bytes until read returns -1, so the whole reply
            // is held in memory.
            val bytes = ByteArray(4096)
            while (inputStream.read(bytes).also { bytesRead = it } != -1) {
                buffer.write(bytes, 0, bytesRead)
            }
            val data: ByteArray = buffer.toByteArray()
            response = HttpResponse(data, status, message ?: "", headers)

            if (!requiresInput) {
                ALog.d { "BodyDecoder.decode(response.data!!) - ${response.let { BodyDecoder.decode(it.data) }}" }
            }
            // Any status that reaches this point, including 4xx and 5xx, is delivered as a
            // success, with the status carried inside the response.
            request.deliver(response, null)
        } catch (e: Exception) {
            ALog.e { e.toString() }
            // Delivered as a failure, so the listener clears the in-flight flag.
            request.deliver(null, e as? IOException ?: IOException(e))
        } finally {
            connection.disconnect()
        }
    }

     override fun run() {
        try {
            execute(buildConnection())
        } catch (e: IOException) {
            request.deliver(null, e)
            ALog.e { e.toString() }
        }
    }

}
