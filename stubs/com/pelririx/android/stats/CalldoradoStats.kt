package com.pelririx.android.stats

import android.content.Context
import com.pelririx.logging.sdk.ALog
import java.util.Collections

/**
 * TEMPORARY stand-in for the stats SDK's own CalldoradoStats (src/main/java, left out until the
 * stats issue brings PelririxStats and StatsUtils in): records the events the caller-id SDK
 * dispatches, in [dispatched], and logs them. Delete this file when the real one compiles.
 */
object CalldoradoStats {
    @JvmField
    val dispatched: MutableList<String> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    @JvmOverloads
    fun dispatchCDOEvent(context: Context?, cdoEvent: String?, isCritical: Boolean? = false, optionalParams: Map<String, Any>? = null) {
        requireNotNull(context) { "Context is null" }
        requireNotNull(cdoEvent) { "EventName is null" }
        dispatched.add(cdoEvent)
        ALog.d("CalldoradoStats", "event $cdoEvent critical=$isCritical params=$optionalParams")
    }
}
