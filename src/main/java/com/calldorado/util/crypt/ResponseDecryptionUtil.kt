package com.calldorado.util.crypt

/** Reads the SDK server's replies, which carry their encrypted payload as `<body>Base64</body>`. */
object ResponseDecryptionUtil {
    /** The text between `<body>` and `</body>`, or null when the reply has none. */
    @JvmStatic
    fun extractBodyContent(html: String): String? {
        val start = html.indexOf("<body>")
        val end = html.indexOf("</body>")
        if (start < 0 || end < start + 6) return null
        return html.substring(start + 6, end)
    }
}
