package com.pelririx.logging.sdk

import android.content.Context
import android.os.SystemProperties

/**
 * Runtime switch for logging, set from ADB without a rebuild:
 * `adb shell setprop debug.alog.enabled true` logs every level, `false` logs none, and an unset
 * property leaves the decision to the minimum level in LogFilter.
 */
object AdbLoggingController {

    enum class ConsumerType { UNSPECIFIED, LIBRARY }

    /** The property is read on every call, so a change made from ADB applies at once. */
    @Suppress("UNUSED_PARAMETER")
    fun initialize(context: Context, consumerType: ConsumerType) {
    }

    /** null when no override is set. */
    fun isLoggingEnabled(): Boolean? = when (SystemProperties.get(PROPERTY_ENABLED)) {
        "true", "1" -> true
        "false", "0" -> false
        else -> null
    }

    private const val PROPERTY_ENABLED = "debug.alog.enabled"
}
