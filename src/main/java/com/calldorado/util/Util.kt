package com.calldorado.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Util {
    /**
     * The current local time as "yyyy-MM-dd HH:mm:ss", the stamp of the SDK's log entries.
     */
    @JvmStatic
    fun getCurrentTimeFormatted(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
}
