/*
 * Picks one of two composable bodies by `$id`. Ids 0 and 1 draw a full-width card with 10 dp
 * rounded corners. Its content is a remembered AdsDebugScreenLambda61 built from the title,
 * selection flag and two callbacks, with variant 1 or 0. Any other id runs a restartable icon
 * toggle button body: it fills in default colors and shape, calls IconToggleButtonImpl and
 * registers a fresh instance of itself for recomposition. The four untyped fields are shared by
 * both roles, so each branch casts them back to the types its constructor stored.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.material3.IconToggleButtonImpl
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.getValue
import androidx.compose.material3.tokens.SmallIconButtonTokens
import androidx.compose.material3.tokens.StandardIconButtonTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
class AdsDebugScreenLambda43 private constructor(
    private val `$id`: Int,
    val title: Any?,
    val selected: Boolean,
    val onToggle: Any?,
    val onDismiss: Any?,
) : Function2<Any?, Any?, Unit> {
    /**
     * Toggle-button form: `$id` is always 2, the modifier goes in title, the colors in onToggle
     * and the shape in onDismiss. The trailing Int is not kept.
     */
    constructor(modifier: Modifier.Companion, selected: Boolean, colors: IconToggleButtonColors, shape: Shape, unused: Int) :
        this(2, modifier, selected, colors, shape)

    /**
     * Card form: the caller picks id 0 or 1, and the callbacks are stored untyped and cast back to
     * (String) -> Unit in invoke.
     */
    constructor(title: String, selected: Boolean, onToggle: (String) -> Unit, onDismiss: (String) -> Unit, id: Int) :
        this(id, title, selected, onToggle, onDismiss)

    /**
     * p1 must be the Composer and p2 the Int change flags; each branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.`$id`) {
            0 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                // When bits 0–1 of `$changed` equal 2, the composer may skip the body; otherwise
                // the card is emitted again.
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 3 != 2)) {
                    val modifier = Modifier.fillMaxWidth()
                    val shape = RoundedCornerShape(10.dp)
                    // Each branch has its own lambda key, so the content remembered here stays
                    // separate from branch 1's.
                    val content = rememberComposableLambda(-1792043820, AdsDebugScreenLambda61(this.title as String, this.selected, this.onToggle as (String) -> Unit, this.onDismiss as (String) -> Unit, 1), `$composer`)
                    Card(modifier, shape, null, null, content, `$composer`, 196614, 28)
                } else {
                    // Skipping leaves the card emitted earlier in place.
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 3 != 2)) {
                    val modifier = Modifier.fillMaxWidth()
                    val shape = RoundedCornerShape(10.dp)
                    // Same card as branch 0, but with variant 0 and a different remember key.
                    val content = rememberComposableLambda(1274550682, AdsDebugScreenLambda61(this.title as String, this.selected, this.onToggle as (String) -> Unit, this.onDismiss as (String) -> Unit, 0), `$composer`)
                    Card(modifier, shape, null, null, content, `$composer`, 196614, 28)
                } else {
                    `$composer`.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Restartable body of the icon toggle button; resolves the default colors and shape when needed.
                val `$composer` = p1 as Composer
                p2 as Int
                val `$changed` = RecomposeScopeImplKt.updateChangedFlags(1)
                var colors = this.onToggle as IconToggleButtonColors
                var shape = this.onDismiss as Shape
                var modifier = this.title as Modifier.Companion
                val enabled = this.selected
                val restartComposer = `$composer`.startRestartGroup(-1031402037)
                // Each parameter slot contributes a changed or unchanged bit. For enabled, a
                // change gives 2048 and no change gives 1024; the fixed constants fill the other
                // slots.
                val dirty = (if (restartComposer.changed(false)) 4 else 2) or `$changed` or
                    (if (restartComposer.changedInstance(null)) 32 else 16) or 0x180 or
                    (if (restartComposer.changed(enabled)) 2048 else 1024) or 0xb2000 or
                    (if (restartComposer.changedInstance(null)) 8388608 else 4194304)
                // The body is skipped only when the dirty bits under the mask match the fixed
                // pattern and the composer allows it.
                if (restartComposer.shouldExecute(dirty and 1, 0x492493 and dirty != 4793490)) {
                    // startDefaults and endDefaults bracket the default-value work, so a restart
                    // can skip it.
                    restartComposer.startDefaults()
                    val implFlags: Int
                    // With bit 0 set and valid defaults, the colors and shape stored in the fields
                    // are reused as they are.
                    if (`$changed` and 1 != 0 && !restartComposer.defaultsInvalid) {
                        restartComposer.skipToGroupEnd()
                        implFlags = dirty and 0x38e000.inv()
                    } else {
                        // On the defaults path the modifier is reset to the plain Modifier.
                        modifier = Modifier
                        // This replace group wraps the color lookup and is ended in both branches
                        // below, so the group structure stays balanced.
                        restartComposer.startReplaceGroup(-1355771567)
                        val contentColor = restartComposer.consume(LocalContentColor)
                        val colorScheme = MaterialTheme.getColorScheme(restartComposer)
                        // The default colors are cached on the color scheme, so they are built
                        // only when that scheme has none yet.
                        var cached = colorScheme.defaultIconToggleButtonColorsCached
                        if (cached == null) {
                            val transparent = Color.Transparent
                            val disabledContentColor = contentColor.copy(alpha = StandardIconButtonTokens.DisabledOpacity)
                            val fromToken = colorScheme.fromToken(StandardIconButtonTokens.SelectedColor)
                            // Argument order is container, content, disabled container, disabled
                            // content, checked container, checked content. Every container is
                            // transparent and the checked content color comes from the selected
                            // token.
                            cached = IconToggleButtonColors(transparent, contentColor, transparent, disabledContentColor, transparent, fromToken)
                            colorScheme.defaultIconToggleButtonColorsCached = cached
                        }
                        colors = cached
                        val cachedContentColor = colors.contentColor
                        // When the cached content color already equals the current
                        // LocalContentColor, the cached colors are used unchanged.
                        if (cachedContentColor == contentColor) {
                            restartComposer.endReplaceGroup()
                        } else {
                            // Example: if the cache was built under black content and the current
                            // color is white, the copy gets white content and a disabled color of
                            // white at DisabledOpacity alpha. An Unspecified value falls back to
                            // the cached color.
                            val disabledContentColor = contentColor.copy(alpha = StandardIconButtonTokens.DisabledOpacity)
                            colors = IconToggleButtonColors(
                                colors.containerColor,
                                if (contentColor != Color.Unspecified) contentColor else cachedContentColor,
                                colors.disabledContainerColor,
                                if (disabledContentColor == Color.Unspecified) colors.disabledContentColor else disabledContentColor,
                                colors.checkedContainerColor,
                                colors.checkedContentColor,
                            )
                            restartComposer.endReplaceGroup()
                        }
                        // The default shape is the round small icon button container shape.
                        shape = SmallIconButtonTokens.ContainerShapeRound.getValue(restartComposer)
                        implFlags = dirty and 0x38e000.inv()
                    }
                    restartComposer.endDefaults()
                    // The mask 0x1fffffe clears bit 0 and every bit above bit 24 before the flags
                    // are passed on.
                    IconToggleButtonImpl(modifier, enabled, colors, shape, restartComposer, implFlags and 0x1fffffe)
                } else {
                    restartComposer.skipToGroupEnd()
                }
                // endRestartGroup returns a scope only when this group can be recomposed, which is
                // why null is checked.
                val endRestartGroup = restartComposer.endRestartGroup()
                if (endRestartGroup != null) {
                    // The new instance takes the toggle-button constructor, so recomposition comes
                    // back through the else branch. The `$changed` passed here lands in the Int
                    // slot that is not kept.
                    endRestartGroup.updateScope(AdsDebugScreenLambda43(modifier, enabled, colors, shape, `$changed`))
                }
                Unit
            }
        }
    }
}
