/*
 * Resumption state for StatsUtils.insertEvents: when resumed it stores the result, sets label's
 * top bit and calls insertEvents again with null for both other arguments and itself as the
 * continuation.
 */
package app.stats

import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InsertEventsContinuation(
    val utils: StatsUtils,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var events: Array<Event>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return utils.insertEvents(null, null, this)
    }
}
