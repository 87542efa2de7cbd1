package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * State of the in-app ads debug page: the settings it shows, with the in-app ads log of the
 * repository as logText. Its actions are handled by AdConfigEventHandler.
 */
class DebugViewModel(
    val repository: BannerRepository,
    val onOpenApplovinDebug: () -> Unit,
    val onOpenApplovinCreativeDebug: () -> Unit,
    val onShareLogs: (String) -> Unit,
) : ViewModel() {
    val mutableState = MutableStateFlow(InAppAdsSdkDebugState())

    val uiState: StateFlow<InAppAdsSdkDebugState> =
        combine(mutableState, repository.debugLogFlow()) { state, log -> state.copy(logText = log) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), InAppAdsSdkDebugState())

    val debugItems = AdKeyItem.entries
    val debugSections = AdLoadingType.entries
    val placements = AdType.entries

    private val handler = AdConfigEventHandler(
        1, this, DebugViewModel::class.java, "onAction", "onAction(Lunnamed/ConfigAction;)V", 0
    )

    fun onAction(action: ConfigAction) = handler.invoke(action)

    /** The default settings, keeping the log shown. */
    fun resetState(state: InAppAdsSdkDebugState): InAppAdsSdkDebugState = InAppAdsSdkDebugState(logText = state.logText)
}
