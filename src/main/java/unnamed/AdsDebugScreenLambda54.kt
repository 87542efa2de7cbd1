/*
 * Draws a full-width card with 10 dp rounded corners. Its content is a remembered
 * AdsDebugScreenLambda60 built from the twelve captured values, passed in declaration order. These
 * form three groups of a text, a flag and two callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * All twelve values are only passed through to the card content.
 */
class AdsDebugScreenLambda54(
    val title: String,
    val expanded: Boolean,
    val onFirst: (String) -> Unit,
    val onSecond: (String) -> Unit,
    val subtitle: String,
    val enabled: Boolean,
    val onThird: (String) -> Unit,
    val onFourth: (String) -> Unit,
    val label: String,
    val selected: Boolean,
    val onFifth: (String) -> Unit,
    val onSixth: (String) -> Unit,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val `$composer` = p1 as Composer
        val `$changed` = p2 as Int
        // When bits 0–1 of `$changed` equal 2, the composer may skip the body and keep the card it
        // emitted earlier.
        if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 3 != 2)) {
            val modifier = Modifier.fillMaxWidth()
            val shape = RoundedCornerShape(10.dp)
            // The key identifies this remembered content lambda at this call site.
            val content = rememberComposableLambda(1487356561, AdsDebugScreenLambda60(this.title, this.expanded, this.onFirst, this.onSecond, this.subtitle, this.enabled, this.onThird, this.onFourth, this.label, this.selected, this.onFifth, this.onSixth), `$composer`)
            Card(modifier, shape, null, null, content, `$composer`, 196614, 28)
        } else {
            `$composer`.skipToGroupEnd()
        }
        Unit
    }
}
