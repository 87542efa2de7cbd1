package com.pelririx.logging.sdk.format

import com.pelririx.logging.sdk.LogEntry

/** Turns an entry into the text a destination writes (ALogConfig.formatter). */
public interface LogFormatter {
    public fun format(entry: LogEntry): String
}
