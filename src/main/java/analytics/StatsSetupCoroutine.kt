package analytics

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class StatsSetupCoroutine(val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PermissionCheckObserver(activity) // Permission Tracking
        // Constructing these trackers is enough; each one's init registers it with the process
        // lifecycle.
        SessionTracker(activity) // Session tracking
        InstallDayTracker(activity)
    }
}
