/*
 * Builds a Compose debug screen that reads an InAppAdsSdkDebugState from a DebugViewModel and
 * sends edits back to it as ConfigAction values. showScreen collects the state and passes it, with
 * three lists taken from the view model, to showProviderContent. showProviderContent draws a tab
 * row, two provider pickers, a column of buttons and a status card. Remembered local flags decide
 * which dialog is open: a tab click opens a key dialog chosen by the selected AdKeyItem, and one
 * button opens the settings dialog. The dialog composables keep no state of their own: they show
 * the values passed in and report each change through callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun showScreen(viewModel: DebugViewModel) {
    // collectAsStateWithLifecycle collects uiState only while the lifecycle is active. Each new
    // emission recomposes this function and passes the fresh state down.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // remember(viewModel) keeps one function reference across recompositions, so children see the
    // same onAction each time. A new reference is made only if a different view model is passed
    // in.
    val onAction = remember(viewModel) { viewModel::onAction }
    // These three lists are read straight from view model properties at each recomposition, not
    // through uiState. This function does not observe them for changes.
    val listOfInAppAdsSdkProvidersTypes = viewModel.debugItems
    val listOfAdLoadingTypes = viewModel.debugSections
    val listOfAdProviderTypes = viewModel.placements

    // Named arguments route each list to the parameter of the same name, so the order of the
    // arguments here does not matter.
    showProviderContent(
        state = state,
        listOfAdLoadingTypes = listOfAdLoadingTypes,
        listOfInAppAdsSdkProvidersTypes = listOfInAppAdsSdkProvidersTypes,
        listOfAdProviderTypes = listOfAdProviderTypes,
        onAction = onAction
    )
}

@Composable
fun showProviderContent(
    state: InAppAdsSdkDebugState,
    listOfAdProviderTypes: List<AdType>,
    listOfAdLoadingTypes: List<AdLoadingType>,
    listOfInAppAdsSdkProvidersTypes: List<AdKeyItem>,
    onAction: (ConfigAction) -> Unit,
) {
    // Holds whether the AdSettingsLambda dialog at the end is shown. It is read and written
    // through .value rather than by delegation, and it starts false each time this composable
    // enters composition.
    val configurationState: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Index into listOfInAppAdsSdkProvidersTypes for the highlighted tab, starting at 0. The
    // lookup at the dialog switch below assumes the list still has an entry at this index.
    var adKeysSelectedTab by remember { mutableIntStateOf(0) }
    // Set to true by any tab click, including a click on the tab that is already selected. It is
    // set back to false only by the dismiss callback of whichever key dialog is open.
    var showAdaptiveKeyDialog by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One tab is drawn per AdKeyItem, labelled with its name. A click writes both the index
        // and the dialog flag, and both writes take effect in the same next recomposition. For
        // example, with two items, clicking the second sets the index to 1 and opens the dialog
        // for that item.
        Card(
            content = {
                TabRow(
                    selectedTabIndex = adKeysSelectedTab,
                    tabs = {
                        listOfInAppAdsSdkProvidersTypes.forEachIndexed { adKeysIndex, tabTitle ->
                            Tab(
                                text = { Text(text = tabTitle.name) },
                                selected = adKeysSelectedTab == adKeysIndex,
                                onClick = {
                                    showAdaptiveKeyDialog = true
                                    adKeysSelectedTab = adKeysIndex
                                }
                            )
                        }
                    }
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 5.dp)
        )
        // The picker works with names only. The chosen name is mapped back to the first AdType
        // whose name matches it, and AdType.Null is sent when nothing matches. If two types share
        // a name, the earlier one in the list wins. The result is sent as ConfigAction.SetFormat.
        AdProviderCard(
            typeAsTitle = "Primary provider",
            selectedProvider = state.primaryAdProviderType.name,
            availableProviders = listOfAdProviderTypes.map(AdType::name),
            onProviderChanged = { name ->
                val type = listOfAdProviderTypes.firstOrNull { it.name == name }
                onAction(ConfigAction.SetFormat(type ?: AdType.Null))
            }
        )
        // This uses the same name-to-type lookup and AdType.Null fallback as the primary picker,
        // but sends the result as ConfigAction.SetDisplayFormat.
        AdProviderCard(
            typeAsTitle = "Secondary provider",
            selectedProvider = state.secondaryAdProviderType.name,
            availableProviders = listOfAdProviderTypes.map(AdType::name),
            onProviderChanged = { name ->
                val type = listOfAdProviderTypes.firstOrNull { it.name == name }
                onAction(ConfigAction.SetDisplayFormat(type ?: AdType.Null))
            }
        )
        // This button sends no action. It only flips the local flag that shows the settings dialog
        // at the end of this function.
        Button(
            onClick = { configurationState.value = true },
            content = { Text("Show ad type") },
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 5.dp)
                .fillMaxWidth()
        )
        // This button and the next two only forward a fixed ConfigAction through onAction and
        // change no local state. Any visible effect has to come back as a new uiState.
        Button(
            onClick = { onAction(ConfigAction.ResetState) },
            content = { Text("Show GAM native") },
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 5.dp)
                .fillMaxWidth()
        )
        Button(
            onClick = { onAction(ConfigAction.ClearState) },
            content = { Text("Show GAM interstitial") },
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 5.dp)
                .fillMaxWidth()
        )
        Button(
            onClick = { onAction(ConfigAction.ClearCache) },
            content = { Text("Show GAM adaptive") },
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 5.dp)
                .fillMaxWidth()
        )
        // The click lambda captures logText from the state of the latest recomposition and sends
        // it as ConfigAction.SetLogs.
        Button(
            onClick = { onAction(ConfigAction.SetLogs(state.logText)) },
            content = { Text("Show test lab") },
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 5.dp)
                .fillMaxWidth()
        )
        // The card gets a fixed 500 dp height because the scrolling column measures its children
        // with unbounded height.
        Card(
            content = { showStatusPage(state) },
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)
                .padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 10.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.LightGray
            )
        )
    }
    // Each provider tab opens the dialog for that provider's ad unit keys
    if (showAdaptiveKeyDialog) {
        // Each branch passes current state values into its dialog, so every field is controlled by
        // the state. Typed text or a toggled checkbox appears only after the view model emits
        // state that contains it.
        when (listOfInAppAdsSdkProvidersTypes[adKeysSelectedTab]) {
            // The app-open key and its fill flag are shown in a single text field and checkbox.
            // Text edits are sent as SetSessionKey, and checkbox changes are sent as
            // SetFillRewarded.
            AdKeyItem.APP_OPEN -> {
                showTextDialog(
                    defaultTextValue = state.appOpenKey,
                    defaultCheckboxState = state.shouldAppOpenFill,
                    textFieldChangedListener = { text ->
                        onAction(ConfigAction.SetSessionKey(text))
                    },
                    checkBoxChangedListener = { isChecked ->
                        onAction(ConfigAction.SetFillRewarded(isChecked))
                    },
                    onDismissListener = { showAdaptiveKeyDialog = false }
                )
            }

            // Pair one is the applovin interstitial key and fill flag, sent as SetUserKey and
            // SetFillSplash. Pair two is the GAM interstitial key and fill flag, sent as
            // SetPartnerKey and SetFillPopup.
            AdKeyItem.INTERSTITIAL -> {
                showDualFieldDialog(
                    firstTextValue = state.applovinInterstitialKey,
                    secondTextValue = state.gamInterstitialKey,
                    firstCheckBoxValue = state.shouldApplovinInterstitialFill,
                    secondCheckBoxValue = state.shouldGamInterstitialFill,
                    firstTextFieldChangedListener = { text ->
                        onAction(ConfigAction.SetUserKey(text))
                    },
                    secondTextFieldChangedListener = { text ->
                        onAction(ConfigAction.SetPartnerKey(text))
                    },
                    firstCheckBoxChangedListener = { value ->
                        onAction(ConfigAction.SetFillSplash(value))
                    },
                    secondCheckBoxChangedListener = { value ->
                        onAction(ConfigAction.SetFillPopup(value))
                    },
                    onDismissListener = { showAdaptiveKeyDialog = false }
                )
            }

            // Three AdMob key and fill pairs are passed in native, banner, adaptive order. Given
            // the layout in showTripleFieldDialog, they appear on screen as native, then adaptive,
            // then banner, each with its own checkbox.
            AdKeyItem.REWARDED -> {
                showTripleFieldDialog(
                    firstTextValue = state.adMobNativeKey,
                    secondTextValue = state.adMobBannerKey,
                    thirdTextValue = state.adMobAdaptiveKey,
                    firstCheckBoxValue = state.shouldAdMobNativeFill,
                    secondCheckBoxValue = state.shouldAdMobBannerFill,
                    thirdCheckBoxValue = state.shouldAdMobAdaptiveFill,
                    firstTextFieldChangedListener = { value -> onAction(ConfigAction.SetTrackingKey(value)) },
                    secondTextFieldChangedListener = { value -> onAction(ConfigAction.SetCacheKey(value)) },
                    thirdTextFieldChangedListener = { value -> onAction(ConfigAction.SetPlacementKey(value)) },
                    firstCheckBoxChangedListener = { value -> onAction(ConfigAction.SetFillInterstitial(value)) },
                    secondCheckBoxChangedListener = { value -> onAction(ConfigAction.SetFillNative(value)) },
                    thirdCheckBoxChangedListener = { value -> onAction(ConfigAction.SetFillBanner(value)) },
                    onDismissListener = { showAdaptiveKeyDialog = false }
                )
            }

            // The applovin native key and fill flag go to showMessageDialog. Text edits are sent
            // as SetApiKey, and checkbox changes are sent as SetFillTile.
            AdKeyItem.NATIVE_MRECT -> {
                showMessageDialog(
                    defaultTextValue = state.applovinNativeKey,
                    defaultCheckboxState = state.shouldApplovinNativeFill,
                    textFieldChangedListener = { text ->
                        onAction(ConfigAction.SetApiKey(text))
                    },
                    checkBoxChangedListener = { isChecked ->
                        onAction(ConfigAction.SetFillTile(isChecked))
                    },
                    onDismissListener = { showAdaptiveKeyDialog = false }
                )
            }

            // Pair one is the GAM native key and fill flag, sent as SetAppKey and SetFillInline.
            // Pair two is the GAM adaptive key and fill flag, sent as SetRegionKey and
            // SetFillCard.
            AdKeyItem.NATIVE_BANNER -> {
                showTwoFieldDialog(
                    firstTextValue = state.gamNativeKey,
                    secondTextValue = state.gamAdaptiveKey,
                    firstCheckBoxValue = state.shouldGamNativeFill,
                    secondCheckBoxValue = state.shouldGamAdaptiveFill,
                    firstTextFieldChangedListener = { text ->
                        onAction(ConfigAction.SetAppKey(text))
                    },
                    secondTextFieldChangedListener = { text ->
                        onAction(ConfigAction.SetRegionKey(text))
                    },
                    firstCheckBoxChangedListener = { value ->
                        onAction(ConfigAction.SetFillInline(value))
                    },
                    secondCheckBoxChangedListener = { value ->
                        onAction(ConfigAction.SetFillCard(value))
                    },
                    onDismissListener = { showAdaptiveKeyDialog = false }
                )
            }
        }
    }
    // Six settings values, the list of loading types and the selected type come from the current
    // state. Each change callback forwards its value as a ConfigAction, and dismissing only clears
    // the local flag.
    if (configurationState.value) {
        AdSettingsLambda(
            preloadAmount = state.preloadAmount,
            failThreshold = state.failThreshold,
            backFillDelay = state.backFillDelay,
            isPreloadEnabled = state.isPreloadEnabled,
            initialBackFillDelay = state.initialBackFillDelay,
            isInterstitialPreloadEnabled = state.isInterstitialPreloadEnabled,
            availableAdTypes = listOfAdLoadingTypes,
            selectedAdLoadingType = state.selectedAdLoadingType,
            onPreloadAmountChanged = { value -> onAction(ConfigAction.SetVersion(value)) },
            onFailThresholdChanged = { value -> onAction(ConfigAction.SetHost(value)) },
            onBackFillDelayChanged = { value -> onAction(ConfigAction.SetEndpoint(value)) },
            onPreloadEnabledChanged = { value -> onAction(ConfigAction.SetAutoPreload(value)) },
            onInitialBackFillDelayChanged = { value -> onAction(ConfigAction.SetLocale(value)) },
            onInterstitialPreloadEnabledChanged = { value -> onAction(ConfigAction.SetPreload(value)) },
            onAdLoadingTypeChanged = { value -> onAction(ConfigAction.SetAdType(value)) },
            onDismissListener = { configurationState.value = false }
        )
    }
}

/**
 * Shows one text field over one checkbox inside a rounded, raised card. Dialog calls
 * onDismissListener when the user presses back or taps outside. The caller has to clear its own
 * visibility flag there, or the dialog stays open.
 */
@Composable
fun showMessageDialog(
    defaultTextValue: String,
    defaultCheckboxState: Boolean,
    textFieldChangedListener: (String) -> Unit,
    checkBoxChangedListener: (Boolean) -> Unit,
    onDismissListener: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissListener) {
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The field always shows defaultTextValue. On each edit, onValueChange receives
                // the whole new text, not only the typed characters.
                TextField(value = defaultTextValue, onValueChange = textFieldChangedListener)
                // The callback receives the requested new checked value. The box itself keeps
                // showing defaultCheckboxState until the caller passes a new one.
                Checkbox(checked = defaultCheckboxState, onCheckedChange = checkBoxChangedListener)
            }
        }
    }
}

/**
 * Has the same parameters and layout as showMessageDialog: a controlled text field above a
 * controlled checkbox, closed through onDismissListener.
 */
@Composable
fun showTextDialog(
    defaultTextValue: String,
    defaultCheckboxState: Boolean,
    textFieldChangedListener: (String) -> Unit,
    checkBoxChangedListener: (Boolean) -> Unit,
    onDismissListener: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissListener) {
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                TextField(value = defaultTextValue, onValueChange = textFieldChangedListener)
                Checkbox(checked = defaultCheckboxState, onCheckedChange = checkBoxChangedListener)
            }
        }
    }
}

/**
 * Shows two text field and checkbox pairs in parameter order. Each checkbox sits directly under
 * the text field with the same ordinal, and all changes go out through the matching callback.
 */
@Composable
fun showDualFieldDialog(
    firstTextValue: String,
    secondTextValue: String,
    firstCheckBoxValue: Boolean,
    secondCheckBoxValue: Boolean,
    firstTextFieldChangedListener: (String) -> Unit,
    secondTextFieldChangedListener: (String) -> Unit,
    firstCheckBoxChangedListener: (Boolean) -> Unit,
    secondCheckBoxChangedListener: (Boolean) -> Unit,
    onDismissListener: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissListener) {
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                TextField(value = firstTextValue, onValueChange = firstTextFieldChangedListener)
                Checkbox(checked = firstCheckBoxValue, onCheckedChange = firstCheckBoxChangedListener)
                TextField(value = secondTextValue, onValueChange = secondTextFieldChangedListener)
                Checkbox(checked = secondCheckBoxValue, onCheckedChange = secondCheckBoxChangedListener)
            }
        }
    }
}

/**
 * Has the same parameters and layout as showDualFieldDialog: two controlled text field and
 * checkbox pairs, first above second.
 */
@Composable
fun showTwoFieldDialog(
    firstTextValue: String,
    secondTextValue: String,
    firstCheckBoxValue: Boolean,
    secondCheckBoxValue: Boolean,
    firstTextFieldChangedListener: (String) -> Unit,
    secondTextFieldChangedListener: (String) -> Unit,
    firstCheckBoxChangedListener: (Boolean) -> Unit,
    secondCheckBoxChangedListener: (Boolean) -> Unit,
    onDismissListener: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissListener) {
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
            shape = RoundedCornerShape(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                TextField(value = firstTextValue, onValueChange = firstTextFieldChangedListener)
                Checkbox(checked = firstCheckBoxValue, onCheckedChange = firstCheckBoxChangedListener)
                TextField(value = secondTextValue, onValueChange = secondTextFieldChangedListener)
                Checkbox(checked = secondCheckBoxValue, onCheckedChange = secondCheckBoxChangedListener)
            }
        }
    }
}

/**
 * Takes three text values, three checkbox values and one change callback for each. Each checkbox
 * is wired to the callback with the same ordinal as its value, so swapping arguments at a call
 * site swaps which action fires.
 */
@Composable
fun showTripleFieldDialog(
    firstTextValue: String,
    secondTextValue: String,
    thirdTextValue: String,
    firstCheckBoxValue: Boolean,
    secondCheckBoxValue: Boolean,
    thirdCheckBoxValue: Boolean,
    firstTextFieldChangedListener: (String) -> Unit,
    secondTextFieldChangedListener: (String) -> Unit,
    thirdTextFieldChangedListener: (String) -> Unit,
    firstCheckBoxChangedListener: (Boolean) -> Unit,
    secondCheckBoxChangedListener: (Boolean) -> Unit,
    thirdCheckBoxChangedListener: (Boolean) -> Unit,
    onDismissListener: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissListener) {
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
            shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The third key field is laid out before the second one
            Column(modifier = Modifier.padding(16.dp)) {
                TextField(value = firstTextValue, onValueChange = firstTextFieldChangedListener)
                Checkbox(checked = firstCheckBoxValue, onCheckedChange = firstCheckBoxChangedListener)
                // The third value and its checkbox are wired to the third callbacks, even though
                // they sit in the middle of the column.
                TextField(value = thirdTextValue, onValueChange = thirdTextFieldChangedListener)
                Checkbox(checked = thirdCheckBoxValue, onCheckedChange = thirdCheckBoxChangedListener)
                // The second pair comes last on screen, but it still reads secondTextValue and
                // reports through the second callbacks.
                TextField(value = secondTextValue, onValueChange = secondTextFieldChangedListener)
                Checkbox(checked = secondCheckBoxValue, onCheckedChange = secondCheckBoxChangedListener)
            }
        }
    }
}
