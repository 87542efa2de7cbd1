/*
 * Builds an ads debug screen. It is a scrolling form with a debug key text field and a fill toggle
 * for each ad unit, primary and secondary provider pickers, buttons for preload settings, reset,
 * two provider debug screens and log sharing, and a selectable log pane. AdsDebugScreen collects
 * the view model's UI state and builds one action handler. AdsDebugContent only renders that state
 * and turns each setting edit into a SettingAction passed to that handler. The handler first
 * copies the new value into the view model's mutable state so the screen redraws, then persists
 * it, either on repository.debugConfig with saveSetting or through a repository setter, and the
 * result comes back out through uiState.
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
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.regex.Pattern

/**
 * Connects CallInfoViewModel to the stateless content below. State arrives through uiState, and
 * every edit from the content comes back through the single onAction handler built here, which
 * writes each setting to both the view model state and the repository.
 */
@Composable
fun AdsDebugScreen(viewModel: CallInfoViewModel) {
    // Collection follows the lifecycle, so the screen only observes while it is at least started.
    // Each new state value recomposes the content.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Remembered with viewModel as the key, so the same lambda survives recompositions and is only
    // rebuilt for a different view model. The content keys its per-field callbacks on this lambda,
    // so a stable handler also keeps those remember blocks from being recreated.
    val onAction: (SettingAction) -> Unit = remember(viewModel) {
        { action: SettingAction ->
            val repository = viewModel.repository
            // The handler edits this state with copy, and each branch changes only its own fields,
            // so every other value in the state is carried over unchanged.
            val mutableState = viewModel.mutableState
            // Most branches follow one order: copy the value into the UI state, set the matching
            // field on repository.debugConfig, persist it with saveSetting under a key equal to
            // that config field's name, and mark debug mode active. The adaptive-height, preload,
            // reload and preload-amount branches instead call repository setters and never touch
            // setDebugActive.
            when (action) {
                SettingAction.Nothing -> {
                    // Restores every fill flag and clears all stored debug overrides
                    val config = repository.debugConfig
                    // Debug mode is switched off before anything is rewritten. Every fill flag
                    // then goes back to true and every key and numeric override to an empty
                    // string, each set in memory and then passed to saveSetting.
                    config.setDebugActive(false)
                    config.shouldApplovinFill = true
                    config.saveSetting("shouldApplovinFill", true, true, false)
                    config.shouldApplovinMrecFill = true
                    config.saveSetting("shouldApplovinMrecFill", true, true, false)
                    config.shouldGamFill = true
                    config.saveSetting("shouldGamFill", true, true, false)
                    config.shouldGamMrecFill = true
                    config.saveSetting("shouldGamMrecFill", true, true, false)
                    config.shouldGamAdaptiveFill = true
                    config.saveSetting("shouldGamAdaptiveFill", true, true, false)
                    config.shouldAdMobNativeFill = true
                    config.saveSetting("shouldAdMobNativeFill", true, true, false)
                    config.shouldAdMobAdaptiveFill = true
                    config.saveSetting("shouldAdMobAdaptiveFill", true, true, false)
                    config.shouldAdMobMrecFill = true
                    config.saveSetting("shouldAdMobMrecFill", true, true, false)
                    config.applovinDebugKey = ""
                    config.saveSetting("applovinDebugKey", "", true, false)
                    config.applovinMrecDebugKey = ""
                    config.saveSetting("applovinMrecDebugKey", "", true, false)
                    config.gamNativeDebugKey = ""
                    config.saveSetting("gamNativeDebugKey", "", true, false)
                    config.gamMrecDebugKey = ""
                    config.saveSetting("gamMrecDebugKey", "", true, false)
                    config.gamAdaptiveDebugKey = ""
                    config.saveSetting("gamAdaptiveDebugKey", "", true, false)
                    config.adMobNativeDebugKey = ""
                    config.saveSetting("adMobNativeDebugKey", "", true, false)
                    config.adMobAdaptiveDebugKey = ""
                    config.saveSetting("adMobAdaptiveDebugKey", "", true, false)
                    config.adMobMrecDebugKey = ""
                    config.saveSetting("adMobMrecDebugKey", "", true, false)
                    config.primaryAdProviderType = ""
                    config.saveSetting("primaryAdProviderType", "", true, false)
                    config.secondaryAdProviderType = ""
                    config.saveSetting("secondaryAdProviderType", "", true, false)
                    config.debugSelectedAdLoadingType = ""
                    config.saveSetting("debugSelectedAdLoadingType", "", true, false)
                    config.debugPreloadAmount = ""
                    config.saveSetting("debugPreloadAmount", "", true, false)
                    config.debugFailThreshold = ""
                    config.saveSetting("debugFailThreshold", "", true, false)
                    config.debugBackFillDelay = ""
                    config.saveSetting("debugBackFillDelay", "", true, false)
                    config.debugInitialBackFillDelay = ""
                    config.saveSetting("debugInitialBackFillDelay", "", true, false)
                    config.debugAdMobReloadDelay = ""
                    config.saveSetting("debugAdMobReloadDelay", "", true, false)
                    config.debugAdaptiveAdHeightPercentage = ""
                    config.saveSetting("debugAdaptiveAdHeightPercentage", "", true, false)
                    config.debugIsPreloadEnabled = ""
                    config.saveSetting("debugIsPreloadEnabled", "", true, false)
                    config.debugIsAdMobReloadEnabledState = ""
                    config.saveSetting("debugIsAdMobReloadEnabledState", "", true, false)
                    // Unlike the other branches, this one does not copy field by field. After all
                    // writes are done, it refreshes the UI state once from the same config object
                    // through updateDebugConfig.
                    mutableState.value = mutableState.value.updateDebugConfig(repository.debugConfig)
                }

                // Cleared and Empty only ask the view model to open the two provider debug
                // screens. They change no setting.
                SettingAction.Cleared -> viewModel.onOpenApplovinDebug()
                is SettingAction.Empty -> viewModel.onOpenApplovinCreativeDebug()
                is SettingAction.Logs -> viewModel.onShareLogs(action.snapshot)
                is SettingAction.TypedRef -> {
                    // The state keeps the chosen AdLoadingType object, while the config field and
                    // the saved setting get its value string.
                    mutableState.value = mutableState.value.copy(selectedAdLoadingType = action.selectedAdLoadingType)
                    val config = repository.debugConfig
                    config.debugSelectedAdLoadingType = action.selectedAdLoadingType.value
                    config.saveSetting("debugSelectedAdLoadingType", action.selectedAdLoadingType.value, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.FillNone -> {
                    // The action's shouldApplovinFill lands in shouldApplovinNativeFill in the
                    // state and in shouldApplovinFill on the config and in storage. The "Applovin
                    // Native" editor in AdsDebugContent is what sends this action.
                    mutableState.value = mutableState.value.copy(shouldApplovinNativeFill = action.shouldApplovinFill)
                    val config = repository.debugConfig
                    config.shouldApplovinFill = action.shouldApplovinFill
                    config.saveSetting("shouldApplovinFill", action.shouldApplovinFill, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.FillPartial -> {
                    mutableState.value = mutableState.value.copy(shouldApplovinMrecFill = action.shouldApplovinMrecFill)
                    val config = repository.debugConfig
                    config.shouldApplovinMrecFill = action.shouldApplovinMrecFill
                    config.saveSetting("shouldApplovinMrecFill", action.shouldApplovinMrecFill, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.FillRewarded -> {
                    // FillRewarded writes shouldGamNativeFill in the state but shouldGamFill on
                    // the config and in storage. It is sent by the toggle of the "GAM Native"
                    // editor, so the action name alone does not tell which unit it changes.
                    mutableState.value = mutableState.value.copy(shouldGamNativeFill = action.shouldGamFill)
                    val config = repository.debugConfig
                    config.shouldGamFill = action.shouldGamFill
                    config.saveSetting("shouldGamFill", action.shouldGamFill, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.FillInterstitial -> {
                    mutableState.value = mutableState.value.copy(shouldGamMrecFill = action.shouldGamMrecFill)
                    val config = repository.debugConfig
                    config.shouldGamMrecFill = action.shouldGamMrecFill
                    config.saveSetting("shouldGamMrecFill", action.shouldGamMrecFill, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.FillBanner -> {
                    // FillBanner is sent by the toggle of the "GAM Adaptive" editor. It changes
                    // only that unit's fill flag.
                    mutableState.value = mutableState.value.copy(shouldGamAdaptiveFill = action.shouldGamAdaptiveFill)
                    val config = repository.debugConfig
                    config.shouldGamAdaptiveFill = action.shouldGamAdaptiveFill
                    config.saveSetting("shouldGamAdaptiveFill", action.shouldGamAdaptiveFill, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.FillAll -> {
                    // FillAll is sent by the toggle of the "AdMob Native" editor. It sets one
                    // flag, shouldAdMobNativeFill, and leaves every other fill flag as it was.
                    mutableState.value = mutableState.value.copy(shouldAdMobNativeFill = action.shouldAdMobNativeFill)
                    val config = repository.debugConfig
                    config.shouldAdMobNativeFill = action.shouldAdMobNativeFill
                    config.saveSetting("shouldAdMobNativeFill", action.shouldAdMobNativeFill, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.FillEnabled -> {
                    mutableState.value = mutableState.value.copy(shouldAdMobAdaptiveFill = action.shouldAdMobAdaptiveFill)
                    val config = repository.debugConfig
                    config.shouldAdMobAdaptiveFill = action.shouldAdMobAdaptiveFill
                    config.saveSetting("shouldAdMobAdaptiveFill", action.shouldAdMobAdaptiveFill, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.FillOnce -> {
                    // FillOnce is sent by the toggle of the "AdMob Mrec" editor and sets only
                    // shouldAdMobMrecFill.
                    mutableState.value = mutableState.value.copy(shouldAdMobMrecFill = action.shouldAdMobMrecFill)
                    val config = repository.debugConfig
                    config.shouldAdMobMrecFill = action.shouldAdMobMrecFill
                    config.saveSetting("shouldAdMobMrecFill", action.shouldAdMobMrecFill, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.Tag -> {
                    // The key branches share one shape: the state field ends in Key, the config
                    // field ends in DebugKey, and the saved setting uses the config field's name.
                    // They mark debug mode active before writing the key, while the fill branches
                    // do it after.
                    mutableState.value = mutableState.value.copy(applovinNativeKey = action.applovinNativeKey)
                    val config = repository.debugConfig
                    config.setDebugActive(true)
                    config.applovinDebugKey = action.applovinNativeKey
                    config.saveSetting("applovinDebugKey", action.applovinNativeKey, true, false)
                }

                is SettingAction.KeyedString -> {
                    mutableState.value = mutableState.value.copy(applovinMrecKey = action.applovinMrecKey)
                    val config = repository.debugConfig
                    config.setDebugActive(true)
                    config.applovinMrecDebugKey = action.applovinMrecKey
                    config.saveSetting("applovinMrecDebugKey", action.applovinMrecKey, true, false)
                }

                is SettingAction.Identifier -> {
                    // Identifier carries the key from the "GAM Native" editor into gamNativeKey in
                    // the state and gamNativeDebugKey on the config.
                    mutableState.value = mutableState.value.copy(gamNativeKey = action.gamNativeKey)
                    val config = repository.debugConfig
                    config.setDebugActive(true)
                    config.gamNativeDebugKey = action.gamNativeKey
                    config.saveSetting("gamNativeDebugKey", action.gamNativeKey, true, false)
                }

                is SettingAction.Reference2 -> {
                    mutableState.value = mutableState.value.copy(gamMrecKey = action.gamMrecKey)
                    val config = repository.debugConfig
                    config.setDebugActive(true)
                    config.gamMrecDebugKey = action.gamMrecKey
                    config.saveSetting("gamMrecDebugKey", action.gamMrecKey, true, false)
                }

                is SettingAction.Token -> {
                    mutableState.value = mutableState.value.copy(gamAdaptiveKey = action.gamAdaptiveKey)
                    val config = repository.debugConfig
                    config.setDebugActive(true)
                    config.gamAdaptiveDebugKey = action.gamAdaptiveKey
                    config.saveSetting("gamAdaptiveDebugKey", action.gamAdaptiveKey, true, false)
                }

                is SettingAction.Code -> {
                    // Code carries the key from the "AdMob Native" editor into adMobNativeKey in
                    // the state and adMobNativeDebugKey on the config.
                    mutableState.value = mutableState.value.copy(adMobNativeKey = action.adMobNativeKey)
                    val config = repository.debugConfig
                    config.setDebugActive(true)
                    config.adMobNativeDebugKey = action.adMobNativeKey
                    config.saveSetting("adMobNativeDebugKey", action.adMobNativeKey, true, false)
                }

                is SettingAction.KeyOnly -> {
                    mutableState.value = mutableState.value.copy(adMobAdaptiveKey = action.adMobAdaptiveKey)
                    val config = repository.debugConfig
                    config.setDebugActive(true)
                    config.adMobAdaptiveDebugKey = action.adMobAdaptiveKey
                    config.saveSetting("adMobAdaptiveDebugKey", action.adMobAdaptiveKey, true, false)
                }

                is SettingAction.Key2 -> {
                    mutableState.value = mutableState.value.copy(adMobMrecKey = action.adMobMrecKey)
                    val config = repository.debugConfig
                    config.setDebugActive(true)
                    config.adMobMrecDebugKey = action.adMobMrecKey
                    config.saveSetting("adMobMrecDebugKey", action.adMobMrecKey, true, false)
                }

                is SettingAction.TypedCode -> {
                    // The provider type is stored the same way as the loading type: the object
                    // goes into the state, and its value string goes into the config and storage.
                    mutableState.value = mutableState.value.copy(primaryAdProviderType = action.primaryAdProviderType)
                    val config = repository.debugConfig
                    config.primaryAdProviderType = action.primaryAdProviderType.value
                    config.saveSetting("primaryAdProviderType", action.primaryAdProviderType.value, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.CodeType -> {
                    // CodeType handles the secondary slot exactly as TypedCode handles the primary
                    // one, with the secondary field names.
                    mutableState.value = mutableState.value.copy(secondaryAdProviderType = action.secondaryAdProviderType)
                    val config = repository.debugConfig
                    config.secondaryAdProviderType = action.secondaryAdProviderType.value
                    config.saveSetting("secondaryAdProviderType", action.secondaryAdProviderType.value, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.Name -> {
                    // The back-fill delay, fail threshold and initial delay stay strings all the
                    // way through. These branches do not parse them or check their range, unlike
                    // the adaptive-height branch below.
                    mutableState.value = mutableState.value.copy(backFillDelay = action.backFillDelay)
                    val config = repository.debugConfig
                    config.debugBackFillDelay = action.backFillDelay
                    config.saveSetting("debugBackFillDelay", action.backFillDelay, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.Message2 -> {
                    mutableState.value = mutableState.value.copy(failThreshold = action.failThreshold)
                    val config = repository.debugConfig
                    config.debugFailThreshold = action.failThreshold
                    config.saveSetting("debugFailThreshold", action.failThreshold, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.Title -> {
                    mutableState.value = mutableState.value.copy(initialBackFillDelay = action.initialBackFillDelay)
                    val config = repository.debugConfig
                    config.debugInitialBackFillDelay = action.initialBackFillDelay
                    config.saveSetting("debugInitialBackFillDelay", action.initialBackFillDelay, true, false)
                    config.setDebugActive(true)
                }

                is SettingAction.Label -> {
                    // The raw text goes into the state first, even when it is invalid, so the
                    // field keeps what the user typed. Its validity is tracked in the separate
                    // flag set two steps later.
                    mutableState.value = mutableState.value.copy(adaptiveAdHeightPercentage = action.adaptiveAdHeightPercentage)
                    // Accepts one or two digits or exactly 100. For example, "7", "05", "99" and
                    // "100" pass, while "", "101", "007" and "-1" fail.
                    val isValid =
                        Pattern.compile("^(100|[0-9]{1,2})$").matcher(action.adaptiveAdHeightPercentage).matches()
                    mutableState.value = mutableState.value.copy(isAdaptiveAdHeightInputValid = isValid)
                    // Only text that passed the check reaches the repository setter; anything else
                    // is replaced by "60". For example, typing "150" leaves "150" on screen with
                    // the invalid flag set, while the repository receives "60".
                    repository.setAdaptiveAdHeightPercentage((if (isValid) action.adaptiveAdHeightPercentage else "60"))
                }

                is SettingAction.Dismissed -> {
                    // Sent when the dialog closes. The field is reloaded from the repository and
                    // marked valid. After an invalid entry such as "150", the state therefore
                    // holds whatever the repository returns, which this handler last set to "60".
                    mutableState.value = mutableState.value.copy(adaptiveAdHeightPercentage = repository.getAdaptiveAdHeightPercentage())
                    mutableState.value = mutableState.value.copy(isAdaptiveAdHeightInputValid = true)
                }

                is SettingAction.Preload -> {
                    // Preload, reload and preload-amount changes go straight to repository
                    // setters. Nothing here calls saveSetting or setDebugActive for them.
                    mutableState.value = mutableState.value.copy(isPreloadEnabled = action.isPreloadEnabled)
                    repository.setPreloadEnabled(action.isPreloadEnabled)
                }

                is SettingAction.AdMobReload -> {
                    mutableState.value = mutableState.value.copy(isAdMobReloadEnabled = action.isAdMobReloadEnabled)
                    repository.setAdMobReloadEnabled(action.isAdMobReloadEnabled)
                }

                is SettingAction.Value -> {
                    // The reload delay is passed as the value argument of setAdMobReloadDelay,
                    // with no parsing or range check in this branch.
                    mutableState.value = mutableState.value.copy(adMobReloadDelay = action.adMobReloadDelay)
                    repository.setAdMobReloadDelay(value = action.adMobReloadDelay)
                }

                is SettingAction.Description -> {
                    mutableState.value = mutableState.value.copy(preloadAmount = action.preloadAmount)
                    repository.setPreloadAmount(value = action.preloadAmount)
                }
            }
        }
    }

    // primaryItems fill both provider pickers, and secondaryItems fill the loading-type selector
    // inside the preload dialog.
    AdsDebugContent(
        state = state,
        listOfAdProviderTypes = viewModel.primaryItems,
        listOfAdLoadingTypes = viewModel.secondaryItems,
        onAction = onAction,
    )
}

/**
 * Holds no setting state of its own apart from the dialog flag. Everything it shows comes from
 * state, and everything the user changes leaves as a SettingAction through onAction.
 */
@Composable
fun AdsDebugContent(
    state: CdoAdsSdkDebugState,
    listOfAdProviderTypes: List<AdProviderType>,
    listOfAdLoadingTypes: List<AdLoadingType>,
    onAction: (SettingAction) -> Unit,
) {
    // Whether the preload dialog is open lives only in this composition. remember keeps the flag
    // across recompositions but not across an activity recreation, after which the dialog starts
    // closed.
    val openDialog = remember { mutableStateOf(false) }

    // The whole page scrolls. The log pane below has a fixed height, which is what lets it nest
    // its own vertical scroll inside this one.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 5.dp, start = 10.dp, end = 10.dp),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "Ad Keys", modifier = Modifier.padding(10.dp), fontWeight = FontWeight.Bold)

                // Each editor pairs a key text field with that unit's fill toggle. The callbacks
                // are remembered on onAction, so they keep their identity as long as the handler
                // does, and each wraps the new value in its own SettingAction type.
                AdUnitEditor(
                    label = "Applovin Native",
                    value = state.applovinNativeKey,
                    isFillEnabled = state.shouldApplovinNativeFill,
                    onValueChanged = remember(onAction) { { v -> onAction(SettingAction.Tag(applovinNativeKey = v)) } },
                    onToggleFill = remember(onAction) { { v -> onAction(SettingAction.FillNone(shouldApplovinFill = v)) } },
                )
                AdUnitEditor(
                    label = "Applovin Mrec",
                    value = state.applovinMrecKey,
                    isFillEnabled = state.shouldApplovinMrecFill,
                    onValueChanged = remember(onAction) {
                        { v ->
                            onAction(
                                SettingAction.KeyedString(
                                    applovinMrecKey = v
                                )
                            )
                        }
                    },
                    onToggleFill = remember(onAction) { { v -> onAction(SettingAction.FillPartial(shouldApplovinMrecFill = v)) } },
                )

                AdUnitEditor(
                    label = "GAM Native",
                    value = state.gamNativeKey,
                    isFillEnabled = state.shouldGamNativeFill,
                    onValueChanged = remember(onAction) {
                        { v ->
                            onAction(
                                SettingAction.Identifier(
                                    gamNativeKey = v
                                )
                            )
                        }
                    },
                    onToggleFill = remember(onAction) { { v -> onAction(SettingAction.FillRewarded(shouldGamFill = v)) } },
                )
                AdUnitEditor(
                    label = "GAM Mrec",
                    value = state.gamMrecKey,
                    isFillEnabled = state.shouldGamMrecFill,
                    onValueChanged = remember(onAction) {
                        { v ->
                            onAction(
                                SettingAction.Reference2(
                                    gamMrecKey = v
                                )
                            )
                        }
                    },
                    onToggleFill = remember(onAction) { { v -> onAction(SettingAction.FillInterstitial(shouldGamMrecFill = v)) } },
                )
                AdUnitEditor(
                    label = "GAM Adaptive",
                    value = state.gamAdaptiveKey,
                    isFillEnabled = state.shouldGamAdaptiveFill,
                    onValueChanged = remember(onAction) {
                        { v ->
                            onAction(
                                SettingAction.Token(
                                    gamAdaptiveKey = v
                                )
                            )
                        }
                    },
                    onToggleFill = remember(onAction) { { v -> onAction(SettingAction.FillBanner(shouldGamAdaptiveFill = v)) } },
                )

                // The editors pass state fields by name, so a state field and an action must be
                // paired correctly here. The handler writes back exactly the field that each
                // action copies.
                AdUnitEditor(
                    label = "AdMob Native",
                    value = state.adMobNativeKey,
                    isFillEnabled = state.shouldAdMobNativeFill,
                    onValueChanged = remember(onAction) { { v -> onAction(SettingAction.Code(adMobNativeKey = v)) } },
                    onToggleFill = remember(onAction) { { v -> onAction(SettingAction.FillAll(shouldAdMobNativeFill = v)) } },
                )
                AdUnitEditor(
                    label = "AdMob Adaptive",
                    value = state.adMobAdaptiveKey,
                    isFillEnabled = state.shouldAdMobAdaptiveFill,
                    onValueChanged = remember(onAction) {
                        { v ->
                            onAction(
                                SettingAction.KeyOnly(
                                    adMobAdaptiveKey = v
                                )
                            )
                        }
                    },
                    onToggleFill = remember(onAction) { { v -> onAction(SettingAction.FillEnabled(shouldAdMobAdaptiveFill = v)) } },
                )
                AdUnitEditor(
                    label = "AdMob Mrec",
                    value = state.adMobMrecKey,
                    isFillEnabled = state.shouldAdMobMrecFill,
                    onValueChanged = remember(onAction) { { v -> onAction(SettingAction.Key2(adMobMrecKey = v)) } },
                    onToggleFill = remember(onAction) { { v -> onAction(SettingAction.FillOnce(shouldAdMobMrecFill = v)) } },
                )
            }
        }
        // The picker shows the value strings and reports a position. The callback maps that index
        // back into listOfAdProviderTypes, so the items shown must stay in the list's order, which
        // the map keeps. Keying remember on the list rebuilds the lambda when the list changes, so
        // an index always refers to the current list.
        AdProviderCard(
            label = "Primary provider",
            selectedValue = state.primaryAdProviderType.value,
            items = listOfAdProviderTypes.map { it.value },
            onSelectIndex = remember(onAction, listOfAdProviderTypes) { { i -> onAction(SettingAction.TypedCode(primaryAdProviderType = listOfAdProviderTypes[i])) } },
        )
        // Both pickers use the same provider list. Only the action differs: CodeType instead of
        // TypedCode, so the choice goes to the secondary slot.
        AdProviderCard(
            label = "Secondary provider",
            selectedValue = state.secondaryAdProviderType.value,
            items = listOfAdProviderTypes.map { it.value },
            onSelectIndex = remember(onAction, listOfAdProviderTypes) { { i -> onAction(SettingAction.CodeType(secondaryAdProviderType = listOfAdProviderTypes[i])) } },
        )

        // Only opens the local dialog. No action is sent until a setting inside the dialog
        // changes.
        Button(
            onClick = { openDialog.value = true },
            modifier = Modifier
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                .fillMaxWidth(),
        ) {
            // The button labels come from DebugMenuContent, which receives the button's row scope
            // as this.
            DebugMenuContent.adsSdkConfigsText(this)
        }
        // Sends the reset action. It restores defaults in config and storage and then refreshes
        // the state from that config, so every editor on this page redraws with the defaults.
        Button(
            onClick = { onAction(SettingAction.Nothing) },
            modifier = Modifier
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                .fillMaxWidth(),
        ) {
            DebugMenuContent.resetDefaultsText(this)
        }
        // These two buttons only navigate, through the handler's Cleared and Empty branches.
        // Neither changes any setting.
        Button(
            onClick = { onAction(SettingAction.Cleared) },
            modifier = Modifier
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                .fillMaxWidth(),
        ) {
            DebugMenuContent.applovinDebugScreenText(this)
        }
        Button(
            onClick = { onAction(SettingAction.Empty) },
            modifier = Modifier
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                .fillMaxWidth(),
        ) {
            DebugMenuContent.applovinCreativeScreenText(this)
        }
        // The log text passed here is the one captured at the moment of the click. That snapshot goes
        // to the share action, not a later value.
        Button(
            onClick = { onAction(SettingAction.Logs(snapshot = state.logText)) },
            modifier = Modifier
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                .fillMaxWidth(),
        ) {
            DebugMenuContent.shareLogsText(this)
        }

        // The fixed 500 dp height bounds the pane so its inner scroll can work inside the page
        // scroll. The light gray container sets the logs apart from the white page.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)
                .padding(top = 5.dp, bottom = 10.dp, start = 10.dp, end = 10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.LightGray),
        ) {
            // SelectionContainer lets the user select and copy the log text, which a plain Text
            // does not allow.
            SelectionContainer {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                ) {
                    // Shows the log text from the latest state, so the pane updates whenever
                    // uiState delivers new text.
                    Text(text = state.logText)
                }
            }
        }
    }

    // The dialog exists only while the flag is set; removing it from composition is what closes
    // it.
    if (openDialog.value) {
        // Every value here comes from the current state. Each edit in the dialog goes through
        // onAction, updates the state, and returns as the new argument on the next recomposition,
        // so the dialog keeps no copies of its own.
        PreloadSettingsDialog(
            preloadAmount = state.preloadAmount,
            failThreshold = state.failThreshold,
            backFillDelay = state.backFillDelay,
            initialBackFillDelay = state.initialBackFillDelay,
            adaptiveSize = state.adaptiveAdHeightPercentage,
            isAdaptiveAdHeightInputValid = state.isAdaptiveAdHeightInputValid,
            isPreloadEnabled = state.isPreloadEnabled,
            isAdMobReloadEnabled = state.isAdMobReloadEnabled,
            adMobReloadDelay = state.adMobReloadDelay,
            onPreloadAmountChanged = remember(onAction) {
                { v -> onAction(SettingAction.Description(preloadAmount = v)) }
            },
            onFailThresholdChanged = remember(onAction) {
                { v -> onAction(SettingAction.Message2(failThreshold = v)) }
            },
            onBackFillDelayChanged = remember(onAction) {
                { v -> onAction(SettingAction.Name(backFillDelay = v)) }
            },
            onInitialBackFillDelayChanged = remember(onAction) {
                { v -> onAction(SettingAction.Title(initialBackFillDelay = v)) }
            },
            onAdaptiveSizeChanged = remember(onAction) {
                { v -> onAction(SettingAction.Label(adaptiveAdHeightPercentage = v)) }
            },
            onIsPreloadEnabledChanged = remember(onAction) {
                { v -> onAction(SettingAction.Preload(isPreloadEnabled = v)) }
            },
            onIsAdMobReloadEnabledChanged = remember(onAction) {
                { v -> onAction(SettingAction.AdMobReload(isAdMobReloadEnabled = v)) }
            },
            onAdMobReloadDelayChanged = remember(onAction) {
                { v -> onAction(SettingAction.Value(adMobReloadDelay = v)) }
            },
            onClose = remember(onAction) {
                {
                    // Dismissed runs before the flag is cleared, so the adaptive height is
                    // reloaded from the repository and marked valid as the dialog closes. The next
                    // time the dialog opens, it does not start from an earlier invalid entry.
                    onAction(SettingAction.Dismissed())
                    openDialog.value = false
                }
            },
            adLoadingTypes = listOfAdLoadingTypes,
            selectedAdLoadingType = state.selectedAdLoadingType,
            onSelectAdLoadingType = remember(onAction) { { v -> onAction(SettingAction.TypedRef(selectedAdLoadingType = v)) } },
        )
    }
}
