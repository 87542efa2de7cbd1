package app.stats2

import java.util.zip.GZIPInputStream

/** Reads a request or reply body as text: gunzipped when it is gzip, else as UTF-8. */
object BodyDecoder {
    fun decode(data: ByteArray): String {
        if (data.size > 2 && data[0] == 0x1f.toByte() && data[1] == 0x8b.toByte()) {
            runCatching { return GZIPInputStream(data.inputStream()).readBytes().decodeToString() }
        }
        return data.decodeToString()
    }
}
