/*
 * Re-runs a dialog composable with the nine captured values when its scope is recomposed. Id 0
 * calls showDualFieldDialog and any other id calls showTwoFieldDialog, in the same argument order.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

class AdsDebugScreenLambda47(
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val visible: Boolean,
    val onFirst: (String) -> Unit,
    val onSecond: (String) -> Unit,
    val onThird: (String) -> Unit,
    val onFourth: (String) -> Unit,
    val onDismiss: () -> Unit,
    unused: Int,
    private val `$id`: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (this.`$id`) {
            0 -> {
                val `$composer` = p1 as Composer
                p2 as Int
                // The change flags come from a fixed constant passed through updateChangedFlags,
                // not from p2.
                val `$changed` = RecomposeScopeImplKt.updateChangedFlags(100663297)
                showDualFieldDialog(this.title, this.subtitle, this.enabled, this.visible, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onDismiss, `$composer`, `$changed`)
            }
            else -> {
                val `$composer` = p1 as Composer
                p2 as Int
                val `$changed` = RecomposeScopeImplKt.updateChangedFlags(100663297)
                // This branch takes the same argument list as branch 0; only the callee differs.
                showTwoFieldDialog(this.title, this.subtitle, this.enabled, this.visible, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onDismiss, `$composer`, `$changed`)
            }
        }
    }
}
