/*
 * Supplies the lifecycle library with a DebugViewModel built from one BannerRepository and three
 * callbacks held since construction.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class BannerDebugViewModelFactory(
    private val repository: BannerRepository,
    private val onOpenApplovinDebug: () -> Unit,
    private val onOpenApplovinCreativeDebug: () -> Unit,
    private val onShareLogs: (String) -> Unit
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and extras: every call builds a new DebugViewModel and casts it to T
     * unchecked, so callers must request that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return DebugViewModel(
            repository = repository,
            onOpenApplovinDebug = onOpenApplovinDebug,
            onOpenApplovinCreativeDebug = onOpenApplovinCreativeDebug,
            onShareLogs = onShareLogs
        ) as T
    }
}
