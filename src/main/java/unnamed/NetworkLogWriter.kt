/*
 * Appends one text record per network exchange to a daily log file under the app's files
 * directory, and moves that file into numbered backups once it grows past five million bytes.
 * appendEntry picks today's file, writes the block built by formatEntry, then passes the file to
 * rotateLogFile. formatEntry also tries to decrypt request bodies that carry iv and req
 * parameters, and response bodies wrapped in body tags, and adds the plaintext after the raw text.
 */
package unnamed

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.calldorado.util.Base64Util
import com.calldorado.util.EncryptionUtil
import com.calldorado.util.crypt.ResponseDecryptionUtil
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class NetworkLogWriter(context: Context) {

    val appContext = context
    /**
     * Created on first access; mkdirs runs only when the folder is missing.
     */
    val logDir by lazy {
        File(appContext.filesDir, "api_logs").apply { if (!exists()) mkdirs() }
    }

    /**
     * Locks on this instance so that the write and the size check of one call finish before
     * another call on the same writer begins.
     */
    @Synchronized
    fun appendEntry(entry: NetLogEntry) {
        val file = currentLogFile()
        file.appendText(formatEntry(entry) + "\n\n") // plain text
        rotateLogFile(file)
    }

    fun currentLogFile(): File {
        // BASIC_ISO_DATE writes the local date as digits with no separators, so a new file starts
        // when the local date changes.
        val day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
        return File(logDir, "net-$day.log")
    }

    fun rotateLogFile(file: File) {
        // A file of exactly 5,000,000 bytes stays in place; rotation starts only above that size.
        if (file.length() <= 5_000_000L) return

        // Rotate files: net-YYYYMMDD.log.3 → .4, .2 → .3, .1 → .2, current → .1
        for (i in 3 downTo 1) {
            // Counting down frees each target name before it is filled: .4 is deleted and .3 moves
            // into it, then .2 moves into .3, so at most four backups remain.
            val oldFile = File(file.parentFile, "${file.name}.$i")
            val newFile = File(file.parentFile, "${file.name}.${i + 1}")

            // Delete the oldest if it exists
            if (newFile.exists()) {
                newFile.delete()
            }

            // Rename old file to new
            if (oldFile.exists()) {
                oldFile.renameTo(newFile)
            }
        }

        // Rename current file to .1
        val firstRotation = File(file.parentFile, "${file.name}.1")
        if (firstRotation.exists()) {
            firstRotation.delete()
        }
        // The next appendEntry on the same day then starts a new file under the dated name.
        file.renameTo(firstRotation)
    }

    fun formatEntry(e: NetLogEntry): String {
        fun fmt(headers: Map<String, String>): String =
            headers.entries.joinToString("") { "${it.key}: ${it.value}\n" }

        val sb = StringBuilder()
        sb.appendLine("=== ${Instant.ofEpochMilli(e.epochMs)}  [${e.method.uppercase(Locale.US)}] ${e.url}")
        sb.appendLine("traceId: ${e.traceId}  status: ${e.status ?: "n/a"}  duration: ${e.durationMs}ms")
        sb.appendLine("-- request headers --")
        sb.append(fmt(e.requestHeaders))
        sb.appendLine("-- request body --")

        val requestBody = e.requestBody ?: "(none)"
        sb.appendLine(requestBody)
        // This is only a substring test; parseQueryString decides whether both parameters are
        // really present.
        if (requestBody.contains("iv=") && requestBody.contains("req=")) {
            try {
                val params = parseQueryString(requestBody)
                val iv = params["iv"]
                val req = params["req"]
                if (iv != null && req != null) {
                    val ivBytes = Base64Util.decode(iv)
                    val encryptedRequest = Base64Util.decode(req)
                    // An exception from decoding or decrypting is caught below and written into
                    // the entry, so the record is still saved.
                    val decryptedRequest = EncryptionUtil.decrypt(encryptedRequest, ivBytes)
                    sb.appendLine("-- decrypted request json --")
                    sb.appendLine(decryptedRequest)
                }
            } catch (e: Exception) {
                sb.appendLine("-- decryption error --")
                sb.appendLine("Failed to decrypt request: ${e.message}")
            }
        }
        sb.appendLine("-- response headers --")
        sb.append(fmt(e.responseHeaders))
        sb.appendLine("-- response body --")
        sb.appendLine(e.responseBody ?: "(none)")
        val ibody = e.responseBody
        // Failures here go only to ALog, so the entry keeps just the raw body.
        if (ibody != null && ibody.contains("<body>") && ibody.contains("</body>")) {
            var response: String? = null
            if (ibody.isEmpty()) {
                ALog.e("ResponseDecryptionUtil", "HTML response is null or empty")
            } else {
                try {
                    val bodyContent = ResponseDecryptionUtil.extractBodyContent(ibody)
                    if (!bodyContent.isNullOrEmpty()) {
                        // No IV is passed here, unlike the request path, and the text between the
                        // tags is trimmed before Base64 decoding.
                        val decrypted = EncryptionUtil.decrypt(Base64Util.decode(bodyContent.trim()))
                        ALog.d("ResponseDecryptionUtil", "Successfully decrypted response")
                        response = decrypted
                    } else {
                        ALog.e("ResponseDecryptionUtil", "No content found between body tags")
                    }
                } catch (ex: UnsupportedEncodingException) {
                    ALog.e("ResponseDecryptionUtil", "Encoding error during decryption: ${ex.message}")
                } catch (ex: Exception) {
                    ALog.e("ResponseDecryptionUtil", "Error decrypting response: ${ex.message}")
                }
            }

            response?.let {
                sb.appendLine("-- decrypted response --")
                sb.appendLine(it)
            }
        }

        sb.append("=== end ===")
        return sb.toString()
    }

    fun parseQueryString(queryString: String): LinkedHashMap<String, String> {
        val params: LinkedHashMap<String, String> = LinkedHashMap()

        val pairs = queryString.split("&").toTypedArray()
        for (pair in pairs) {
            // limit = 2 keeps any later "=" in the value, so "req=ab==" gives key req and value
            // "ab=="; a pair with no "=" is dropped.
            val keyValue = pair.split("=", limit = 2).toTypedArray()
            if (keyValue.size == 2) {
                try {
                    val key = URLDecoder.decode(keyValue[0], "UTF-8")
                    val value = URLDecoder.decode(keyValue[1], "UTF-8")
                    // A repeated key replaces the earlier value but keeps its first position in
                    // the LinkedHashMap.
                    params[key] = value
                } catch (e: Exception) {
                    // Pairs that cannot be decoded are skipped
                }
            }
        }

        return params
    }
}
