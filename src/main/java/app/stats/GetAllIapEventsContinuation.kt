/*
 * Resumption state for StatsUtils.getAllIapEvents: when resumed it keeps the result, sets label's
 * top bit and calls getAllIapEvents again with itself as the continuation.
 */
package app.stats

import com.pelririx.android.stats.StatsUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetAllIapEventsContinuation(
    val utils: StatsUtils,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return utils.getAllIapEvents(null, this)
    }
}
