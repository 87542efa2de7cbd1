/*
 * Builds a scrolling settings panel under an AdMob header with three editors, for Native, Adaptive
 * and Banner (Splash) ad units, stacked top to bottom in that order. The class serves as a
 * column-scoped composable content lambda, and Compose draws it through invoke. Each editor gets
 * only its own group of id, enabled flag and two callbacks, so a change in one editor reaches only
 * that group's callbacks.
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
 * Parameters come in three groups of four (id, enabled, toggle, select). Keep a group together
 * when reordering, since all the types repeat and a swapped argument would still compile.
 */
class AdSettingsCardContent (
    private val nativeAdUnitId: String,
    private val nativeEnabled: Boolean,
    private val onNativeToggle: (Boolean) -> Unit,
    private val onNativeSelect: (String) -> Unit,
    private val adaptiveAdUnitId: String,
    private val adaptiveEnabled: Boolean,
    private val onAdaptiveToggle: (Boolean) -> Unit,
    private val onAdaptiveSelect: (String) -> Unit,
    private val bannerAdUnitId: String,
    private val bannerEnabled: Boolean,
    private val onBannerToggle: (Boolean) -> Unit,
    private val onBannerSelect: (String) -> Unit
) : @Composable ColumnScope.() -> Unit {

    /**
     * The ColumnScope receiver is ignored; the panel draws its own Column.
     */
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Because padding follows verticalScroll, the 15dp top and bottom insets scroll along with
        // the editors.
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
                text = "AdMob",
                fontWeight = FontWeight.Bold
            )
            AdUnitEditor(
                title = "Native",
                adUnitId = nativeAdUnitId,
                enabled = nativeEnabled,
                onToggle = { onNativeToggle(it) },
                onSelect = { onNativeSelect(it) }
            )
            AdUnitEditor(
                title = "Adaptive",
                adUnitId = adaptiveAdUnitId,
                enabled = adaptiveEnabled,
                onToggle = { onAdaptiveToggle(it) },
                onSelect = { onAdaptiveSelect(it) }
            )
            // The title adds "(Splash)", while the parameter names say only banner.
            AdUnitEditor(
                title = "Banner (Splash)",
                adUnitId = bannerAdUnitId,
                enabled = bannerEnabled,
                onToggle = { onBannerToggle(it) },
                onSelect = { onBannerSelect(it) }
            )
        }
    }

}
