/*
 * Re-runs showTripleFieldDialog with the thirteen captured values when its scope is recomposed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

/**
 * Holds three texts, three flags, six callbacks and a dismiss action. The trailing Int is not
 * kept.
 */
class AdsDebugScreenLambda55(
    val title: String,
    val subtitle: String,
    val label: String,
    val flagA: Boolean,
    val flagB: Boolean,
    val flagC: Boolean,
    val onFirst: (String) -> Unit,
    val onSecond: (String) -> Unit,
    val onThird: (String) -> Unit,
    val onFourth: (String) -> Unit,
    val onFifth: (String) -> Unit,
    val onSixth: (String) -> Unit,
    val onDismiss: () -> Unit,
    unused: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val `$composer` = p1 as Composer
        p2 as Int
        // The change flags come from the constant 1 through updateChangedFlags rather than from
        // p2, so bit 0 is set.
        val `$changed` = RecomposeScopeImplKt.updateChangedFlags(1)
        showTripleFieldDialog(this.title, this.subtitle, this.label, this.flagA, this.flagB, this.flagC, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, this.onDismiss, `$composer`, `$changed`)
    }
}
