/*
 * Holds one completed HTTP exchange: the body bytes, the status code, the reason message and the
 * headers. It overrides equals, hashCode and toString so the body array is compared, hashed and
 * printed by its contents rather than by its reference, as a data class would otherwise do with an
 * array.
 */
package app.stats2

import java.util.Arrays
import java.util.TreeMap

data class HttpResponse(
    val data: ByteArray,
    val statusCode: Int,
    val message: String,
    val respHeaders: TreeMap<String, List<String>>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (other !is HttpResponse) return false
        if (!Arrays.equals(data, other.data)) return false
        if (statusCode != other.statusCode) return false
        if (message != other.message) return false
        return respHeaders == other.respHeaders
    }

    /**
     * Combines the same four fields that equals checks, so equal responses always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = Arrays.hashCode(data)
        result = 31 * result + statusCode
        result = 31 * result + message.hashCode()
        result = 31 * result + respHeaders.hashCode()
        return result
    }

    override fun toString(): String {
        return "Response(data=" + Arrays.toString(data) + ", status=" + statusCode + ", message=" + message +
            ", respHeaders=" + respHeaders + ")"
    }
}
