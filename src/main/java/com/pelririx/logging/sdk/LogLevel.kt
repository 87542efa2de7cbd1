package com.pelririx.logging.sdk

import android.util.Log

/**
 * Log levels in ascending order of severity: LogFilter compares ordinals against the minimum level.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    ASSERT;

    fun toLogcatPriority(): Int = when (this) {
        VERBOSE -> Log.VERBOSE
        DEBUG -> Log.DEBUG
        INFO -> Log.INFO
        WARNING -> Log.WARN
        ERROR -> Log.ERROR
        ASSERT -> Log.ASSERT
    }
}
