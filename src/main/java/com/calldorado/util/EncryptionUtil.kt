package com.calldorado.util

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The SDK protocol's encryption: AES-128/CBC/PKCS5 with the SDK's key. A request carries its IV
 * in the "iv" form field; a reply carries it as its first 16 bytes.
 */
object EncryptionUtil {
    private val KEY = SecretKeySpec("cdo-sdk-proto-k1".toByteArray(Charsets.US_ASCII), "AES")
    private const val IV_LENGTH = 16

    /** Encrypts with the given 16-byte IV; null when the input cannot be encrypted. */
    @JvmStatic
    fun encrypt(plain: ByteArray, iv: ByteArray): ByteArray? = try {
        Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.ENCRYPT_MODE, KEY, IvParameterSpec(iv))
            doFinal(plain)
        }
    } catch (e: Exception) {
        null
    }

    /** Decrypts a reply (IV followed by the cipher text) to UTF-8 text; null when it does not decrypt. */
    @JvmStatic
    fun decrypt(data: ByteArray): String? {
        if (data.size <= IV_LENGTH) return null
        return decrypt(data.copyOfRange(IV_LENGTH, data.size), data.copyOf(IV_LENGTH))
    }

    /** Decrypts [data] with [iv] to UTF-8 text; null when it does not decrypt. */
    @JvmStatic
    fun decrypt(data: ByteArray, iv: ByteArray): String? = try {
        Cipher.getInstance("AES/CBC/PKCS5Padding").run {
            init(Cipher.DECRYPT_MODE, KEY, IvParameterSpec(iv))
            String(doFinal(data), Charsets.UTF_8)
        }
    } catch (e: Exception) {
        null
    }
}
