package com.soltetix.sms.messaging.textmessage.chat.util

import java.io.ByteArrayOutputStream

/**
 * Writes an MMS send request (M-Send.req of OMA-MMS-ENC 1.2), the file SmsManager.sendMultimediaMessage
 * reads: its recipients, then each part (content type, name, data) of a multipart/mixed body.
 */
object MmsPdu {

    fun sendRequest(recipients: List<String>, parts: List<Triple<String, String, ByteArray>>): ByteArray =
        ByteArrayOutputStream().apply {
            write(byteArrayOf(0x8C.toByte(), 0x80.toByte())) // X-Mms-Message-Type: m-send-req
            write(0x98) // X-Mms-Transaction-Id
            text("T${System.currentTimeMillis()}")
            write(byteArrayOf(0x8D.toByte(), 0x92.toByte())) // X-Mms-MMS-Version: 1.2
            write(byteArrayOf(0x89.toByte(), 1, 0x81.toByte())) // From: the network inserts it
            recipients.forEach {
                write(0x97) // To
                text("$it/TYPE=PLMN")
            }
            write(byteArrayOf(0x84.toByte(), 0xA3.toByte())) // Content-Type: application/vnd.wap.multipart.mixed
            uintvar(parts.size)
            parts.forEach { (type, name, data) ->
                val headers = ByteArrayOutputStream().apply {
                    // The part's Content-Type in the general form: its media type, a text's charset UTF-8
                    val media = type.toByteArray() + 0 +
                        if (type.startsWith("text/")) byteArrayOf(0x81.toByte(), 0xEA.toByte()) else byteArrayOf()
                    if (media.size < 31) write(media.size) else write(31).also { uintvar(media.size) }
                    write(media)
                    write(0x8E) // Content-Location
                    text(name)
                }.toByteArray()
                uintvar(headers.size)
                uintvar(data.size)
                write(headers)
                write(data)
            }
        }.toByteArray()

    private fun ByteArrayOutputStream.text(value: String) {
        write(value.toByteArray())
        write(0)
    }

    /** WSP's unsigned integer of variable length: 7 bits a byte, the high bit set on all but the last. */
    private fun ByteArrayOutputStream.uintvar(value: Int) {
        var shift = 28
        while (shift > 0 && value ushr shift == 0) shift -= 7
        while (shift > 0) {
            write(((value ushr shift) and 0x7F) or 0x80)
            shift -= 7
        }
        write(value and 0x7F)
    }
}
