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
    val repository: CallRepository,
    val onOpenApplovinDebug: () -> Unit,
    val onOpenApplovinCreativeDebug: () -> Unit,
    val onShareLogs: (String) -> Unit,
) : ViewModel(), ViewModelProvider.Factory {
    val mutableState = MutableStateFlow(CallScreenState())

    /**
     * Emits only after both sources have emitted. Until then, subscribers see the default
     * CallScreenState. The query field always comes from the repository flow, replacing whatever
     * query mutableState holds.
     */
    val uiState: StateFlow<CallScreenState> = combine(
        mutableState,
        repository.calls().buffer(Channel.UNLIMITED),
    ) { state, query -> state.copy(query = query) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        CallScreenState(),
    )

    val primaryItems = DefaultOptions

    val secondaryItems = AdLoadingType

    init { mutableState.value = mutableState.value.copy(query = repository.currentQuery) }
}
