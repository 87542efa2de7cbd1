/*
 * Keeps ad-settings captions as stored composable lambdas that only draw one Text, so each can
 * fill any composable slot.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object AdSettingsComposables {
    val PreloadAmountContent: (@Composable () -> Unit) = {
        Text("Preload amount")
    }

    val FailThresholdContent: (@Composable () -> Unit) = {
        Text("Fail threshold")
    }

    val BackFillDelayContent: (@Composable () -> Unit) = {
        Text("Back fill delay")
    }

    val InitialBackFillDelayContent: (@Composable () -> Unit) = {
        Text("Initial back fill delay")
    }

    /**
     * The caption names a 1-100 range, but this lambda only renders text and checks no value.
     */
    val AdaptiveAdHeightPercentageContent: (@Composable () -> Unit) = {
        Text("Adaptive ad height percentage 1-100")
    }

    /**
     * Only this caption gives a unit, milliseconds.
     */
    val AdMobReloadDelayContent: (@Composable () -> Unit) = {
        Text("AdMob reload delay (ms)")
    }
}
