package com.pelririx.logging.sdk.destination

import com.pelririx.logging.sdk.LogEntry

/** Where ALog writes its entries; ALogConfig restores a destination by its no-argument constructor. */
interface LogDestination {
    fun log(entry: LogEntry)
}
