/*
 * Renders one ad-unit settings section for a card whose content takes a column-scoped composable.
 * The instance itself is passed as that content lambda, and Compose calls invoke to draw it.
 * classId picks the section's header text and the editor title. Every branch hands the same stored
 * ad unit id, enabled flag and callbacks to AdUnitEditor, so user changes flow back out only
 * through onAdToggle and onAdSelect.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The id and flag are read from these vals on each call to invoke, so a changed value shows only
 * once the caller builds a new instance with it.
 */
class AdCardContent (
    private val adUnitId: String,
    private val adEnabled: Boolean,
    private val onAdToggle: (Boolean) -> Unit,
    private val onAdSelect: (String) -> Unit,
    private val classId: Int
) : @Composable ColumnScope.() -> Unit {

    /**
     * The ColumnScope receiver p1 is not used; each branch lays out its own Column inside the
     * caller's scope.
     */
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Only 0 selects the AppOpen section; any other value, such as 1 or -1, falls to the
        // Applovin branch.
        when (classId) {
            // verticalScroll is applied before padding, so the 10dp side and 15dp top and bottom
            // insets sit inside the scrolling area and move with the content.
            0 -> {
                //app open
                Column (
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .padding(10.dp, 15.dp, 10.dp, 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.padding(10.dp),
                        text = "AppOpen",
                        fontWeight = FontWeight.Bold
                    )
                    // The wrapping lambdas forward each toggle state or selected string unchanged
                    // to the constructor callbacks.
                    AdUnitEditor(
                        title = "AppOpen",
                        adUnitId = adUnitId,
                        enabled = adEnabled,
                        onToggle = { onAdToggle(it) },
                        onSelect = { onAdSelect(it) }
                    )
                }
            }
            else -> {
                //applovin
                Column (
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .padding(10.dp, 15.dp, 10.dp, 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.padding(10.dp),
                        text = "Applovin",
                        fontWeight = FontWeight.Bold
                    )
                    // The header reads Applovin while the editor is titled Native, so the two
                    // labels differ in this branch.
                    AdUnitEditor(
                        title = "Native",
                        adUnitId = adUnitId,
                        enabled = adEnabled,
                        onToggle = { onAdToggle(it) },
                        onSelect = { onAdSelect(it) }
                    )
                }
            }
        }
    }

}
