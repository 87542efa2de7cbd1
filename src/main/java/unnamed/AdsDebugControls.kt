/*
 * Compose controls for the two ads debug pages: a key field with a fill checkbox for each ad unit,
 * radio-button cards, and two loading-settings dialogs. The dialogs share three private pieces: a
 * scrolling card dialog, a checkbox row and a loading-type radio list. Every composable here only
 * draws the values passed in and reports each edit through a callback. A field, checkbox or radio
 * changes on screen only once the caller passes the new value back. Both dialogs call their close
 * callback from the Close button and also when the dialog is dismissed.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** An ad unit's debug key with its fill switch. */
@Composable
fun AdUnitEditor(
    label: String,
    value: String,
    isFillEnabled: Boolean,
    onValueChanged: (String) -> Unit,
    onToggleFill: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp)) {
        // Typed text reaches onValueChanged only, so the field keeps showing the old value until
        // the caller recomposes it with the new one.
        TextField(value = value, onValueChange = onValueChanged, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
        // The checkbox label is the field's label with " fill" appended, so a label "GAM native"
        // gives "GAM native fill".
        CheckedRow("$label fill", isFillEnabled, onToggleFill)
    }
}

/** A card choosing one of [items]; [onSelectIndex] gets the chosen position. */
@Composable
fun AdProviderCard(label: String, selectedValue: String, items: List<String>, onSelectIndex: (Int) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 5.dp)) {
        Column(modifier = Modifier.padding(10.dp)) {
            Text(text = label, fontWeight = FontWeight.Bold)
            // Selection is by string equality, so every item equal to selectedValue shows as
            // chosen, and none does when no item matches.
            items.forEachIndexed { i, item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A click reports the item's position i rather than its text; the by-name
                    // overload turns it back into the string.
                    RadioButton(selected = item == selectedValue, onClick = { onSelectIndex(i) })
                    Text(item)
                }
            }
        }
    }
}

/** The same card, telling the chosen item itself. */
@JvmName("AdProviderCardByName")
@Composable
fun AdProviderCard(typeAsTitle: String, selectedProvider: String, availableProviders: List<String>, onProviderChanged: (String) -> Unit) =
    AdProviderCard(label = typeAsTitle, selectedValue = selectedProvider, items = availableProviders, onSelectIndex = { i: Int -> onProviderChanged(availableProviders[i]) })

/** The aftercall ads SDK's loading settings. */
@Composable
fun PreloadSettingsDialog(
    preloadAmount: String,
    failThreshold: String,
    backFillDelay: String,
    initialBackFillDelay: String,
    adaptiveSize: String,
    isAdaptiveAdHeightInputValid: Boolean,
    isPreloadEnabled: Boolean,
    isAdMobReloadEnabled: Boolean,
    adMobReloadDelay: String,
    onPreloadAmountChanged: (String) -> Unit,
    onFailThresholdChanged: (String) -> Unit,
    onBackFillDelayChanged: (String) -> Unit,
    onInitialBackFillDelayChanged: (String) -> Unit,
    onAdaptiveSizeChanged: (String) -> Unit,
    onIsPreloadEnabledChanged: (Boolean) -> Unit,
    onIsAdMobReloadEnabledChanged: (Boolean) -> Unit,
    onAdMobReloadDelayChanged: (String) -> Unit,
    onClose: () -> Unit,
    adLoadingTypes: List<AdLoadingType>,
    selectedAdLoadingType: AdLoadingType,
    onSelectAdLoadingType: (AdLoadingType) -> Unit,
) {
    // Children appear top to bottom in the order written here, inside the shared scrolling card.
    SettingsDialog(onClose) {
        TextField(value = preloadAmount, onValueChange = onPreloadAmountChanged, label = AdSettingsComposables.PreloadAmountContent)
        TextField(value = failThreshold, onValueChange = onFailThresholdChanged, label = AdSettingsComposables.FailThresholdContent)
        TextField(value = backFillDelay, onValueChange = onBackFillDelayChanged, label = AdSettingsComposables.BackFillDelayContent)
        TextField(value = initialBackFillDelay, onValueChange = onInitialBackFillDelayChanged, label = AdSettingsComposables.InitialBackFillDelayContent)
        // The dialog does no checking of its own: it only marks the adaptive height field as an
        // error when the caller's flag is false.
        TextField(
            value = adaptiveSize, onValueChange = onAdaptiveSizeChanged, isError = !isAdaptiveAdHeightInputValid,
            label = AdSettingsComposables.AdaptiveAdHeightPercentageContent,
        )
        TextField(value = adMobReloadDelay, onValueChange = onAdMobReloadDelayChanged, label = AdSettingsComposables.AdMobReloadDelayContent)
        // Each checkbox passes the new checked state to its callback; the shown state changes only
        // once the caller updates isPreloadEnabled.
        CheckedRow("Preload", isPreloadEnabled, onIsPreloadEnabledChanged)
        CheckedRow("AdMob reload", isAdMobReloadEnabled, onIsAdMobReloadEnabledChanged)
        // If selectedAdLoadingType is not in adLoadingTypes, no radio button shows as selected.
        LoadingTypeChoice(adLoadingTypes, selectedAdLoadingType, onSelectAdLoadingType)
        Button(onClick = onClose) { Text("Close") }
    }
}

/** The in-app ads SDK's loading settings. */
@Composable
fun AdSettingsLambda(
    preloadAmount: String,
    failThreshold: String,
    backFillDelay: String,
    isPreloadEnabled: Boolean,
    initialBackFillDelay: String,
    isInterstitialPreloadEnabled: Boolean,
    availableAdTypes: List<AdLoadingType>,
    selectedAdLoadingType: AdLoadingType,
    onPreloadAmountChanged: (String) -> Unit,
    onFailThresholdChanged: (String) -> Unit,
    onBackFillDelayChanged: (String) -> Unit,
    onPreloadEnabledChanged: (Boolean) -> Unit,
    onInitialBackFillDelayChanged: (String) -> Unit,
    onInterstitialPreloadEnabledChanged: (Boolean) -> Unit,
    onAdLoadingTypeChanged: (AdLoadingType) -> Unit,
    onDismissListener: () -> Unit,
) {
    // The in-app version of the dialog has the same four numeric fields but no adaptive height or
    // AdMob reload settings, and it adds an interstitial preload switch.
    SettingsDialog(onDismissListener) {
        TextField(value = preloadAmount, onValueChange = onPreloadAmountChanged, label = AdSettingsComposables.PreloadAmountContent)
        TextField(value = failThreshold, onValueChange = onFailThresholdChanged, label = AdSettingsComposables.FailThresholdContent)
        TextField(value = backFillDelay, onValueChange = onBackFillDelayChanged, label = AdSettingsComposables.BackFillDelayContent)
        TextField(value = initialBackFillDelay, onValueChange = onInitialBackFillDelayChanged, label = AdSettingsComposables.InitialBackFillDelayContent)
        CheckedRow("Preload", isPreloadEnabled, onPreloadEnabledChanged)
        CheckedRow("Interstitial preload", isInterstitialPreloadEnabled, onInterstitialPreloadEnabledChanged)
        LoadingTypeChoice(availableAdTypes, selectedAdLoadingType, onAdLoadingTypeChanged)
        Button(onClick = onDismissListener) { Text("Close") }
    }
}

/** The in-app ads log, selectable. */
@Composable
fun showStatusPage(state: InAppAdsSdkDebugState) {
    SelectionContainer {
        Column(modifier = Modifier.padding(10.dp).fillMaxWidth().verticalScroll(rememberScrollState())) {
            // SelectionContainer lets the log text be selected and copied, and the column scrolls
            // when the log is longer than the screen.
            Text(text = state.logText)
        }
    }
}

@Composable
private fun SettingsDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Compose's Dialog calls onDismissRequest on back press or a tap outside, so either one closes
    // the dialog the same way the Close button does.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            // The scroll keeps the longer PreloadSettingsDialog usable on short screens, and
            // rememberScrollState keeps the position across recompositions.
            Column(modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState())) { content() }
        }
    }
}

@Composable
private fun CheckedRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The checkbox reports the new checked state; nothing here flips the value itself.
        Checkbox(checked = checked, onCheckedChange = onChange)
        Text(label)
    }
}

@Composable
private fun LoadingTypeChoice(types: List<AdLoadingType>, selected: AdLoadingType, onSelect: (AdLoadingType) -> Unit) {
    types.forEach { type ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = type == selected, onClick = { onSelect(type) })
            // The label shows the stored string value, for example "parallel" rather than
            // PARALLEL.
            Text(type.value)
        }
    }
}
