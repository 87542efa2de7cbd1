/*
 * Picks a composable by classId and casts target to the type it needs: the debug screen for a view
 * model (0), a cursor handle for a modifier (1), or a snackbar host for any other id.
 */
package unnamed

import androidx.compose.foundation.text.DefaultCursorHandle
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AdsDebugComposable(
    private val classId: Int,
    private val target: Any,
    private val extra: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> AdsDebugScreen.showScreen(target as DebugViewModel)
            1 -> DefaultCursorHandle(modifier = target as Modifier)
            else -> SnackbarHost(hostState = target as SnackbarHostState)
        }
    }
}
