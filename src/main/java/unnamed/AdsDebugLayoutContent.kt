/*
 * Provides a two-argument function whose behaviour depends on classId. Ids 0 and 1 treat the first
 * argument as a Composer and run a composable body inside it: id 0 shows provider content built
 * from the five stored values, and id 1 wraps stored content in a box that records its layout
 * coordinates and attaches a text context menu. Other ids take a subcompose measure scope and
 * constraints.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints

class AdsDebugLayoutContent(
    private val classId: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
) : Function2<Any, Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any, p1: Any): Any? {
        when (classId) {
            0 -> {
                // The five fields are cast to the provider content's parameters, so a wrong type
                // fails with ClassCastException only when this lambda runs.
                val content: @Composable () -> Unit = {
                    AdsDebugScreen.showProviderContent(
                        state = first as InAppAdsSdkDebugState,
                        providerLog = second as List<String>,
                        readinessItems = third as List<InAppAdsSdkCore.SubsystemReadiness>,
                        issues = fourth as List<String>,
                        dispatch = fifth as (DebugEvent) -> Unit,
                    )
                }
                // A composable lambda compiles to (Composer, Int) -> Unit, so it runs in the caller's composer
                (content as (Composer, Int) -> Unit).invoke(p0 as Composer, 1)
            }
            // Unlike branch 0, this forwards the caller's second argument as the changed flags.
            1 -> {
                // The remembered callback is created once per composition, so every layout pass
                // writes the latest coordinates into the same MutableState held in second.
                val content: @Composable () -> Unit = {
                    val onPositioned = remember<(LayoutCoordinates) -> Unit> {
                        { coordinates -> (second as MutableState<LayoutCoordinates?>).value = coordinates }
                    }
                    Box(
                        modifier = (first as Modifier).onGloballyPositioned(onPositioned),
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true,
                    ) {
                        (third as @Composable () -> Unit)()
                        (fourth as BasicTextContextMenuProvider).ContextMenu(fifth as () -> Unit)
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(p0 as Composer, p1 as Int)
            }
            else -> {
                // Other ids expect a subcompose measure scope and constraints as the two
                // arguments.
                val scope = p0 as SubcomposeMeasureScope
                (p1 as Constraints).copy(minWidth = 0, minHeight = 0)
                scope.layoutDirection
                throw NullPointerException()
            }
        }
        // Both composing branches produce Unit as the function's result.
        return Unit
    }
}
