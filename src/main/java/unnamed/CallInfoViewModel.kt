package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class CallInfoViewModel(
    val repository: AdDebugSettings,
    val onOpenApplovinDebug: () -> Unit,
    val onOpenApplovinCreativeDebug: () -> Unit,
    val onShareLogs: (String) -> Unit,
) : ViewModel(), ViewModelProvider.Factory {
    val mutableState = MutableStateFlow(CdoAdsSdkDebugState())

    /**
     * Emits only after both sources have emitted. Until then, subscribers see the default
     * CdoAdsSdkDebugState. The logText field always comes from the repository's log flow, replacing
     * whatever logText mutableState holds.
     */
    val uiState: StateFlow<CdoAdsSdkDebugState> = combine(
        mutableState,
        repository.adSdkDebugLogFlow().buffer(Channel.UNLIMITED),
    ) { state, log -> state.copy(logText = log) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        CdoAdsSdkDebugState(),
    )

    val primaryItems = AdProviderType.entries

    val secondaryItems = AdLoadingType.entries

    init { mutableState.value = mutableState.value.updateDebugConfig(repository.debugConfig) }
}
