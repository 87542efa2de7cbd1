/*
 * Renders one of three list bodies inside a column scope, chosen by classId: a titled column with
 * one button per ad key group, showing its name and key count; a dropdown entry per string; or a
 * dropdown entry per loading type. The untyped constructor fields are cast at render time to the
 * shapes each branch expects, so a caller must pair classId with matching items, state and other
 * values. Click handlers are remembered, so recomposition reuses the same handler object instead
 * of building a new one.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class AdsDebugColumnContent(
    private val classId: Int,
    private val items: Any,
    private val state: MutableState<Any?>,
    private val other: Any,
) : @Composable ColumnScope.() -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: ColumnScope) {
        when (classId) {
            0 -> Column {
                Text(
                    text = "Ad Keys",
                    modifier = Modifier.padding(10.dp),
                    fontWeight = FontWeight.Bold,
                )
                // Shadows the field. The cast checks only that the value is a List, so a list of
                // the wrong element type fails later, when displayName or adKeys is read.
                val items = items as List<AdKeyItem>
                // Branch 0 needs other to be a MutableIntState, which the click handler receives
                // together with the shared state.
                val selectedIndex = other as MutableIntState
                items.forEachIndexed { index, item ->
                    Button(
                        onClick = remember(index) {
                            // Keyed on the index alone, so the handler built for a position on
                            // first composition is kept while that position stays in the list.
                            AdKeyClickHandler(state, index, 0, selectedIndex)
                        },
                        modifier = Modifier
                            .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                            .fillMaxWidth(),
                    ) {
                        Text(text = item.displayName)
                        // The weighted spacer takes the free width of the button's row, pushing
                        // the key count to the trailing edge.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = item.adKeys.size.toString(),
                            color = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
            }
            // Id 1 checks items against ArrayList, not just List, and needs other to be a
            // single-argument callback.
            1 -> (items as ArrayList<String>).forEachIndexed { index, s ->
                val scrollState = other as (Any?) -> Unit
                DropdownMenuItem(
                    text = { Text(text = s) },
                    onClick = remember(scrollState, index) {
                        // Keyed on both the callback and the index, so passing a different
                        // callback rebuilds the handler.
                        AdKeyClickHandler(scrollState, index, state)
                    },
                )
            }
            else -> (items as List<AdLoadingType>).forEach { adType ->
                val scrollState = other as (Any?) -> Unit
                DropdownMenuItem(
                    text = { Text(text = adType.displayName) },
                    onClick = remember(scrollState, adType.ordinal) {
                        // Keyed on the entry's ordinal, which is stable for an enum-like type and
                        // cheaper to compare than the entry.
                        AdLoadingTypeClickHandler(scrollState, adType, state)
                    },
                )
            }
        }
    }
}
