/*
 * Builds one of two card bodies selected by `$id`. Both draw a full-width card with 10 dp rounded
 * corners. The card's content is a remembered AdsDebugScreenLambda63 that receives all eight
 * captured values in order, plus variant 0 or 1.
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
 * Holds two groups of title, flag and two callbacks, all passed on unchanged. Id 0 picks the first
 * branch and any other value the second.
 */
class AdsDebugScreenLambda46(
    val title: String,
    val flag: Boolean,
    val onFirst: (String) -> Unit,
    val onSecond: (String) -> Unit,
    val subtitle: String,
    val enabled: Boolean,
    val onThird: (String) -> Unit,
    val onFourth: (String) -> Unit,
    private val `$id`: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (this.`$id`) {
            0 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                // When bits 0–1 of `$changed` equal 2, the composer may skip the body and keep the
                // card it emitted earlier.
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 3 != 2)) {
                    val modifier = Modifier.fillMaxWidth()
                    val shape = RoundedCornerShape(10.dp)
                    // The lambda key here differs from the else branch's, so each variant is
                    // remembered separately.
                    val content = rememberComposableLambda(1383607289, AdsDebugScreenLambda63(this.title, this.flag, this.onFirst, this.onSecond, this.subtitle, this.enabled, this.onThird, this.onFourth, 0), `$composer`)
                    Card(modifier, shape, null, null, content, `$composer`, 196614, 28)
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 3 != 2)) {
                    val modifier = Modifier.fillMaxWidth()
                    val shape = RoundedCornerShape(10.dp)
                    // Every id other than 0 ends up here and builds variant 1.
                    val content = rememberComposableLambda(-1536143182, AdsDebugScreenLambda63(this.title, this.flag, this.onFirst, this.onSecond, this.subtitle, this.enabled, this.onThird, this.onFourth, 1), `$composer`)
                    Card(modifier, shape, null, null, content, `$composer`, 196614, 28)
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
