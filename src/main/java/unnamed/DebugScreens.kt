/*
 * Shows one of the two debug screens, chosen by a tab index kept in composition. Index 0 draws
 * AdsDebugScreen with the call-info view model, and any other index draws showScreen with the
 * debug view model.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** The ads debug page: the aftercall ads SDK's screen and the in-app ads SDK's screen under two tabs. */
object DebugScreens {
    @Composable
    fun DebugScreen(callinfoViewModel: CallInfoViewModel, debugViewModel: DebugViewModel) {
        // The index survives recompositions, starts on the aftercall tab and resets when the
        // screen leaves composition.
        var selected by remember { mutableIntStateOf(0) }
        Column {
            TabRow(selectedTabIndex = selected) {
                Tab(selected = selected == 0, onClick = { selected = 0 }, text = { Text("Aftercall ads") })
                Tab(selected = selected == 1, onClick = { selected = 1 }, text = { Text("In-app ads") })
            }
            if (selected == 0) AdsDebugScreen(callinfoViewModel) else showScreen(debugViewModel)
        }
    }
}
