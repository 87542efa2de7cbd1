package analytics

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope

class StatsSetupCoroutine(val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A launcher screen created again (e.g. after a rotation) replaces the trackers of the one before.
        trackers.forEach { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        trackers = listOf(
            PermissionCheckObserver(activity), // Permission Tracking
            // Constructing these trackers is enough; each one's init registers it with the process
            // lifecycle.
            SessionTracker(activity), // Session tracking
            InstallDayTracker(activity),
        )
    }

    companion object {
        private var trackers: List<DefaultLifecycleObserver> = emptyList()
    }
}
