/*
 * Wraps a call to StatsUtils for the held event: id 0 yields describeEvent, and any other id
 * yields describeEventDetails.
 */
package com.pelririx.android.stats

import com.pelririx.android.stats.events.Event

internal class StatsUtilsLambda6(private val event: Event, private val id: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            0 -> StatsUtils.describeEvent(event)
            else -> StatsUtils.describeEventDetails(event)
        }
}
