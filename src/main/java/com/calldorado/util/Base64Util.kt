package com.calldorado.util

import java.util.Base64

/** Standard Base64 (RFC 4648, with padding) of the SDK protocol's "iv", "req" and reply body. */
object Base64Util {
    /** Encodes the first [length] bytes of [bytes]. */
    @JvmStatic
    fun encodeBytes(length: Int, bytes: ByteArray): String =
        Base64.getEncoder().encodeToString(bytes.copyOf(length))

    /** Decodes the first [length] bytes of [bytes] (Base64 text); whitespace is ignored. */
    @JvmStatic
    fun decode(length: Int, bytes: ByteArray): ByteArray =
        decode(String(bytes, 0, length, Charsets.US_ASCII))

    @JvmStatic
    fun decode(text: String): ByteArray = Base64.getMimeDecoder().decode(text.trim())
}
