package com.calldorado.ui.settings

import android.widget.CompoundButton
import com.applovin.sdk.AppLovinPrivacySettings

/**
 * The toggles of the settings screens, by kind. Kind 6 is the state privacy screen's toggle: on
 * allows the sale of personal data, off stores "do not sell" and passes it to the ad networks.
 */
class CheckedChangeListener(private val activity: StateLegislationActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (kind != 6) return
        val doNotSell = !isChecked
        activity.permissionsConfig.doNotSellEnabled = doNotSell
        activity.permissionsConfig.saveValue("doNotSellEnabled", doNotSell, true, false)
        AppLovinPrivacySettings.setDoNotSell(doNotSell, activity)
    }
}
