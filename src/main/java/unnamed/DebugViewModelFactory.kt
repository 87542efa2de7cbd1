/*
 * Builds CallInfoViewModel instances for the lifecycle ViewModelProvider, passing each one the
 * AdDebugSettings repository and the three callbacks stored in this factory's fields.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class DebugViewModelFactory(
    @JvmField val repository: AdDebugSettings,
    @JvmField val onOpenApplovinDebug: () -> Unit,
    @JvmField val onOpenApplovinCreativeDebug: () -> Unit,
    @JvmField val onShareLogs: (String) -> Unit
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Each call returns a new CallInfoViewModel from the same four fields, whatever modelClass
        // or extras are passed, then casts it to T without a check.
        return CallInfoViewModel(
            repository = repository,
            onOpenApplovinDebug = onOpenApplovinDebug,
            onOpenApplovinCreativeDebug = onOpenApplovinCreativeDebug,
            onShareLogs = onShareLogs
        ) as T
    }
}
