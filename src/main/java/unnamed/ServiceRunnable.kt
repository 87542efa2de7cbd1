package unnamed

import android.content.Intent
import com.calldorado.receivers.WicForegroundService

/** Work posted to the main thread for the in-call service; kind 15 hands it an event's intent. */
class ServiceRunnable(private val kind: Int, private val service: WicForegroundService, private val intent: Intent) : Runnable {
    override fun run() {
        if (kind == 15) service.onStartCommand(intent, 0, 0)
    }
}
