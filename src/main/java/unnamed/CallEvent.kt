package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.calldorado.receivers.WicForegroundService

/** A call's start or end as the in-call service takes it (its "foreground_state_extra"). */
enum class CallEvent(val extra: String) {
    ON_CALL_START("on_call_start"),
    ON_CALL_END("on_call_end")
}

/**
 * Hands [event] to the in-call service: the service is started in the foreground (so it outlives
 * the hand-over), then bound, and the connection passes it the event's intent.
 */
fun Context.dispatchEvent(event: CallEvent) {
    ContextCompat.startForegroundService(this, Intent(this, WicForegroundService::class.java))
    val intent = Intent(this, WicForegroundService::class.java).putExtra("foreground_state_extra", event.extra)
    bindService(intent, ForegroundState.WicServiceConnection(this, intent), Context.BIND_AUTO_CREATE)
}
