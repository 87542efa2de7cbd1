/*
 * Holds fixed labels as composable lambdas that each draw one Text, so callers can pass them
 * straight into composable content slots.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DebugMenuContent {
    /**
     * The RowScope receiver lets each lambda fill slots typed RowScope.() -> Unit; the Text
     * ignores the receiver.
     */
    val adsSdkConfigsText: @Composable (RowScope.() -> Unit) = { Text("AdsSdk Configs") }
    val resetDefaultsText: @Composable (RowScope.() -> Unit) = { Text("Reset to defaults") }
    val applovinDebugScreenText: @Composable (RowScope.() -> Unit) = { Text("Applovin Debug Screen") }
    val applovinCreativeScreenText: @Composable (RowScope.() -> Unit) = { Text("Applovin Creative Screen") }
    val shareLogsText: @Composable (RowScope.() -> Unit) = { Text("Share logs") }
}
