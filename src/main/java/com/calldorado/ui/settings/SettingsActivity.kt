package com.calldorado.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.settings.data_models.Setting
import com.calldorado.ui.settings.data_models.SettingFlag
import com.calldorado.util.LegislationUtil
import com.calldorado.util.LinkifyModel
import com.calldorado.util.PermissionsUtil
import com.calldorado.util.StringUtil
import com.soltetix.sms.messaging.textmessage.chat.R
import unnamed.LocalizedStrings2
import unnamed.MultiActionClickListener
import unnamed.SettingType
import unnamed.SettingsHandler
import unnamed.UsaLegislationBottomSheet

/**
 * The SDK's call-screen settings: the consent switch, one switch a call type (saved through
 * HostAppConfig.applySettingFlags, read by the after-call decision), the state privacy picker and
 * the licences. A switch whose setting carries a flag of the SDK (for example no consent, flag 0)
 * is shown but disabled.
 */
class SettingsActivity : AppCompatActivity() {
    lateinit var settingsHandler: SettingsHandler
    lateinit var consentSwitch: CompoundButton
    private lateinit var callSwitches: Map<String, CompoundButton>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cdo_activity_settings)
        settingsHandler = SettingsHandler.getInstance(this)
        val strings = LocalizedStrings2.getBundle(this)
        findViewById<TextView>(R.id.cdo_settings_title).text = strings.callInfoSettings
        consentSwitch = findViewById(R.id.cdo_settings_consent)
        consentSwitch.text = strings.identifyCallers
        callSwitches = linkedMapOf(
            "MissedCalls" to findViewById<CompoundButton>(R.id.cdo_settings_missed).apply { text = strings.missedCallLabel },
            "CompletedCalls" to findViewById<CompoundButton>(R.id.cdo_settings_completed).apply { text = strings.completedCallLabel },
            "DismissedCalls" to findViewById<CompoundButton>(R.id.cdo_settings_no_answer).apply { text = strings.noAnswerOption },
            "UnknownCalls" to findViewById<CompoundButton>(R.id.cdo_settings_unknown).apply { text = strings.unknownCaller },
        )
        findViewById<TextView>(R.id.cdo_settings_licenses).apply {
            text = strings.licensesLabel
            setOnClickListener { startActivity(Intent(this@SettingsActivity, LicensesActivity::class.java)) }
        }
        findViewById<TextView>(R.id.cdo_settings_state_privacy).setOnClickListener {
            UsaLegislationBottomSheet(LegislationUtil.getUsaLegislationUser(this))
                .show(supportFragmentManager, "UsaLegislationBottomSheet")
        }
        refreshConsent()
        refreshCallSettings()
    }

    /** Shows the consent switch as the stored conditions say; a tap on it asks to accept them, or withdraws them. */
    fun refreshConsent() {
        consentSwitch.isChecked = PermissionsUtil.isCalldoradoAccepted(this)
        consentSwitch.setOnClickListener {
            if (consentSwitch.isChecked) {
                consentSwitch.isChecked = false
                showAcceptDialog()
            } else {
                withdrawConsent()
            }
        }
    }

    /** Shows each call type's switch: on when its after-call is shown, disabled while a flag of the SDK holds it. */
    fun refreshCallSettings() {
        for ((type, switch) in callSwitches) {
            val model = settingsHandler.settings.findByName(SettingType(type)) ?: continue
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = model.state
            switch.isEnabled = model.flags.getPrimaryFlag().value == -1
            switch.setOnCheckedChangeListener { _, _ -> saveCallSettings() }
        }
    }

    private fun saveCallSettings() {
        val setting = Setting(
            callSwitches.getValue("DismissedCalls").isChecked,
            callSwitches.getValue("MissedCalls").isChecked,
            callSwitches.getValue("CompletedCalls").isChecked,
            callSwitches.getValue("UnknownCalls").isChecked,
        )
        CalldoradoApplication.getInstance(this).configs.hostAppConfig.applySettingFlags(setting, SettingFlag(-1))
        settingsHandler.saveSettings()
    }

    /** The "accept all" dialog: the privacy policy and EULA links and one button that accepts them. */
    private fun showAcceptDialog() {
        val strings = LocalizedStrings2.getBundle(this)
        val message = TextView(this).apply {
            val url = CalldoradoApplication.getInstance(this@SettingsActivity).configs.clientConfig.privacyPolicyUrl
            text = StringUtil.highLightTextAndAddUrlPattern(this@SettingsActivity, strings.acceptPolicyPrompt, LinkifyModel(url, null))
            movementMethod = LinkMovementMethod.getInstance()
            setPadding(48, 32, 48, 0)
        }
        val dialog = AlertDialog.Builder(this).setView(message).setPositiveButton(strings.acceptButton, null).create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                MultiActionClickListener(1, `SettingsActivity$$ExternalSyntheticLambda3`(this), dialog)
            )
        }
        dialog.show()
    }

    /** Withdrawn conditions put flag 0 on every call type, which holds its switch until they are accepted again. */
    private fun withdrawConsent() {
        Calldorado.acceptConditions(this, mapOf(Calldorado.Condition.EULA to false, Calldorado.Condition.PRIVACY_POLICY to false))
        for (type in callSwitches.keys) {
            settingsHandler.settings.findByName(SettingType(type))?.addFlags(SettingFlag(0))
        }
        settingsHandler.saveSettings()
        refreshCallSettings()
    }
}
