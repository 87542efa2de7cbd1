package app.stats2

import android.os.HandlerThread

/** The background thread the stats requests run on, one for the process. */
class WorkerThreadHolder {
    val thread: HandlerThread? get() = shared

    private companion object {
        val shared: HandlerThread by lazy { HandlerThread("pelririx-stats-requests").apply { start() } }
    }
}
