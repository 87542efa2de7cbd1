/*
 * Offers a Java-callable static entry point that rejects a null context or event name, builds the
 * event and hands it to EventInsertAndNotify on an IO coroutine.
 */
package com.pelririx.android.stats

import android.content.Context
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Java-style wrapper for dispatching CDO events
 */
object CalldoradoStats {

    /**
     * JvmOverloads lets Java callers omit isCritical and optionalParams, which default to false
     * and null.
     */
    @JvmStatic
    @JvmOverloads
    fun dispatchCDOEvent(context: Context?, cdoEvent: String?, isCritical: Boolean? = false, optionalParams: Map<String, Any?>? = null) {
        if(context == null){
            throw IllegalArgumentException("Context is null")
        }

        if(cdoEvent == null){
            throw IllegalArgumentException("EventName is null")
        }

        val event = StatsUtils.makeEvent(cdoEvent, optionalParams)
        // The call returns without waiting for the insert, and each call creates a new coroutine
        // scope.
        CoroutineScope(Dispatchers.IO).launch { EventInsertAndNotify(context, event, isCritical).run() }
    }
}
