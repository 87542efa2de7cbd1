/*
 * Delivers an intent to a running WicForegroundService through a one-off binding, and dispatches a
 * call-start event after a pause. WicServiceConnection unwraps the WeakBinder it receives, posts a
 * ServiceRunnable to the main looper and unbinds at once. WicStartCoroutine is a suspend step for
 * use from a coroutine.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.pelririx.logging.sdk.ALog
import com.calldorado.receivers.WicForegroundService
import kotlinx.coroutines.delay

class ForegroundState {

    // Hands the intent to the bound foreground service on the main thread, then unbinds
    class WicServiceConnection(
            private val context: Context,
            private val intent: Intent
    ) : ServiceConnection {

        /**
         * Work happens only when the binder is a WeakBinder whose owner still resolves to a
         * WicForegroundService; any other binder delivers nothing.
         */
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            if (iBinder is WeakBinder) {
                ALog.d(
                        "bIQ",
                        "Service is connected"
                )
                val service = iBinder.owner?.get()

                if (service is WicForegroundService) {
                    Handler(Looper.getMainLooper()).post(
                            ServiceRunnable(
                                    15,
                                    service,
                                    intent
                            )
                    )
                }
            }
            // Runs on every path, so each connection delivers at most one intent.
            context.unbindService(this)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
        }
    }

    /**
     * The one-second delay is cancellable, so cancelling the coroutine before it ends means
     * ON_CALL_START is never dispatched.
     */
    suspend fun WicStartCoroutine(context: Context) {
        delay(1000)
        context.dispatchEvent(CallEvent.ON_CALL_START)
    }
}
