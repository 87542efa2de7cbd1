/*
 * Runs a callback once after a delay on a background coroutine, and lets the countdown pause and
 * later resume with the time left. start launches the delayed call plus a watcher that clears job
 * when it completes; pause records the remaining time and cancels. All methods share these fields
 * under the object's lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimer(private val onTimePassed: () -> Unit) {
    private var job: Deferred<Unit>? = null
    private var delayMillis = 0L
    private var startTime = 0L
    private var remainingMillis = 0L

    @Synchronized
    fun start(delay: Long) {
        delayMillis = delay
        // While a countdown runs, another start only replaces delayMillis; the running delay and
        // startTime stay as they were.
        if (job == null) {
            startTime = System.currentTimeMillis()
            val deferred = CoroutineScope(Dispatchers.Default).async {
                delay(delay)
                onTimePassed()
            }
            job = deferred
            CoroutineScope(Dispatchers.Default).launch {
                deferred.await()
                synchronized(this@CountdownTimer) {
                    // The identity check stops an older watcher from clearing a newer job set by a
                    // later start.
                    if (job === deferred) job = null
                }
            }
        }
    }

    // Cancels the running countdown and keeps the time left for resume().
    @Synchronized
    fun pause() {
        job?.run {
            // For example, a 5000 ms delay paused after 1200 ms leaves 3800 ms.
            remainingMillis = delayMillis - (System.currentTimeMillis() - startTime)
            cancel()
        }
        job = null;
    }
    @Synchronized
    fun resume() {
        // Zero means no paused time is pending, so nothing restarts.
        if (remainingMillis != 0L) {
            val remaining = remainingMillis
            remainingMillis = 0L
            start(remaining)
        }
    }
}
