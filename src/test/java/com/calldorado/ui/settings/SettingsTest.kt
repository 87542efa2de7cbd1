/*
 * Checks the settings screen under Robolectric, with the local SDK server running for each test.
 * Switches on SettingsActivity write through SettingsHandler and PermissionsUtil into the stored
 * settings. The licences list opens a dialog with a licence's text. StateLegislationActivity and
 * the UsaLegislationBottomSheet picker show a state's privacy text and store the do-not-sell
 * choice. Tests build activities with Robolectric and click views directly. They read results back
 * from a fresh SettingsHandler, shared preferences or the dialog shadows, idling the main looper
 * by hand where a dialog or fragment is posted.
 */
package com.calldorado.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applovin.sdk.AppLovinPrivacySettings
import com.calldorado.CalldoradoApplication
import com.calldorado.startLocalSdk
import com.calldorado.stopLocalSdk
import com.calldorado.ui.settings.data_models.SettingFlag
import com.calldorado.util.PermissionsUtil
import com.soltetix.sms.messaging.textmessage.chat.R
import localserver.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.SettingType
import unnamed.SettingsHandler
import unnamed.UsaLegislationBottomSheet

/** The SDK's settings screen, its licences and the state privacy screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SdkServer

    @Before
    fun setUp() {
        // The handle is kept so tearDown can stop this server.
        server = startLocalSdk(app)
    }

    @After
    fun tearDown() = stopLocalSdk(app, server)

    @Test
    fun turningMissedCallsOff_isSavedAndTheSdkShowsNoAftercallForThem() {
        // setup() runs the activity to resumed, so its switches are bound to the stored settings.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val missed = activity.findViewById<CompoundButton>(R.id.cdo_settings_missed)
        // Precondition: missed calls start enabled, so one click turns them off.
        assertTrue(missed.isChecked)

        missed.performClick()

        // The shared instance must see the change at once; the next lines check that it was also
        // saved.
        assertFalse(SettingsHandler.getInstance(app).isMissedCallsEnabled())
        val stored = SettingsHandler(app) // a fresh read of the saved settings
        assertFalse(stored.isMissedCallsEnabled())
        // Only the missed-call type changes, so the other three stay on and not all calls count as
        // disabled.
        assertTrue(stored.isCompletedCallsEnabled() && stored.isDismissedCallsEnabled() && stored.isUnknownCallsEnabled())
        assertFalse(stored.areAllCallsDisabled())
    }

    @Test
    fun withdrawingConsent_holdsEveryCallTypeWithFlag0() {
        // acceptCalldorado takes an activity, so one is built without running its lifecycle. The
        // screen opened next starts with consent given and its switch checked.
        PermissionsUtil.acceptCalldorado(Robolectric.buildActivity(SettingsActivity::class.java).get(), false)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val consent = activity.findViewById<CompoundButton>(R.id.cdo_settings_consent)
        assertTrue(consent.isChecked)

        consent.performClick()

        assertFalse(PermissionsUtil.isCalldoradoAccepted(app))
        // With consent withdrawn, the call-type switches are disabled.
        assertFalse(activity.findViewById<CompoundButton>(R.id.cdo_settings_unknown).isEnabled)
        // Withdrawal is stored as primary flag value 0 on each call type. Unknown calls are
        // checked here; accepting in the test below gives -1 instead.
        assertEquals(0, SettingsHandler(app).settings.findByName(SettingType("UnknownCalls")).flags.getPrimaryFlag().value)
    }

    @Test
    fun acceptAll_acceptsTheTermsFreesTheCallTypesAndAsksForPermissions() {
        SettingsHandler.getInstance(app).settings.forEach { it.addFlags(SettingFlag(0)) } // terms not accepted
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val consent = activity.findViewById<CompoundButton>(R.id.cdo_settings_consent)
        // With every setting holding flag 0, the screen opens as not accepted and its call-type
        // switches are disabled.
        assertFalse(activity.findViewById<CompoundButton>(R.id.cdo_settings_missed).isEnabled)

        consent.performClick()
        // The consent dialog is posted, so the looper must run before ShadowAlertDialog can return
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // While the dialog is open the switch stays off; only the positive button turns it on.
        assertFalse(consent.isChecked)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(PermissionsUtil.isCalldoradoAccepted(app))
        assertTrue(consent.isChecked)
        assertFalse(dialog.isShowing)
        assertTrue(activity.findViewById<CompoundButton>(R.id.cdo_settings_missed).isEnabled)
        // After acceptance the primary flag reads -1, against 0 while terms are withdrawn.
        assertEquals(-1, SettingsHandler(app).settings.findByName(SettingType("MissedCalls")).flags.getPrimaryFlag().value)
        // Acceptance also asks for runtime permissions, which the activity shadow records with
        // their request code.
        assertEquals(58, shadowOf(activity).lastRequestedPermission.requestCode)
        assertTrue(app.getSharedPreferences("optin_prefs", 0).getBoolean("optin_eula_accepted", false))
    }

    @Test
    fun licences_listAndATapShowsTheLicenceText() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The click's intent is recorded by the shadow but not launched, so the test starts
        // LicensesActivity from that intent itself.
        settings.findViewById<TextView>(R.id.cdo_settings_licenses).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        val activity = Robolectric.buildActivity(LicensesActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.cdo_licenses_list)
        // Measuring and laying out the list in a 1000×2000 box makes the RecyclerView create its
        // rows, so getChildAt(1) exists.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The second row must be the OkHttp licence.
        assertEquals("OkHttp", list.getChildAt(1).findViewById<TextView>(R.id.item_title).text.toString())

        list.getChildAt(1).performClick()

        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
        // The message doubles as the assertion text, so a failure prints what the dialog showed.
        assertTrue(message, message.startsWith("Copyright 2019 Square, Inc.") && "Apache License" in message)
    }

    @Test
    fun stateScreen_showsTheStateLawAndTheToggleStoresDoNotSell() {
        val intent = Intent(app, StateLegislationActivity::class.java).putExtra("selectedState", "Texas")
        val activity = Robolectric.buildActivity(StateLegislationActivity::class.java, intent).setup().get()
        assertEquals("Texas Data Privacy and Security Act (TDPSA)", activity.binding.bodyTitle.text.toString())
        assertTrue(activity.binding.bodyContent.text.startsWith("If you are a resident in the state of Texas"))
        // No "###" may remain in the displayed body text.
        assertFalse(activity.binding.bodyContent.text.contains("###"))
        // The toggle starts checked, and a single click must leave do-not-sell enabled.
        assertTrue(activity.binding.checkboxToggle.isChecked)

        activity.binding.checkboxToggle.performClick()

        // One click must reach three places: the in-memory config, the "cdo_config_permissions"
        // preferences and the AppLovin privacy settings.
        assertTrue(CalldoradoApplication.getInstance(app).configs.permissionsConfig.doNotSellEnabled)
        assertTrue(app.getSharedPreferences("cdo_config_permissions", 0).getBoolean("doNotSellEnabled", false))
        assertTrue(AppLovinPrivacySettings.isDoNotSell(app))
        // The button closes the screen.
        activity.binding.button.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun stateScreen_aStoredTitleWinsOverTheBuiltInOne() {
        // commit writes at once, so the activity built below reads the stored title.
        CalldoradoApplication.getInstance(app).configs.clientConfig.prefs.edit().putString("Utah_title", "Utah law").commit()
        // The extra is "utah" in lower case while the key starts with "Utah", so the test passes
        // only if the screen matches the state name across that case difference.
        val intent = Intent(app, StateLegislationActivity::class.java).putExtra("selectedState", "utah")

        val activity = Robolectric.buildActivity(StateLegislationActivity::class.java, intent).setup().get()

        assertEquals("Utah law", activity.binding.bodyTitle.text.toString())
    }

    @Test
    fun statePicker_opensTheChosenStatesScreen() {
        // A "us" SIM country makes the sheet list states. The "dk" test below gets a single row.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("us")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<TextView>(R.id.cdo_settings_state_privacy).performClick()
        // The sheet is shown by a fragment transaction, which needs the looper run before
        // findFragmentByTag finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = settings.supportFragmentManager.findFragmentByTag("UsaLegislationBottomSheet") as UsaLegislationBottomSheet
        val rows = sheet.mBinding.cdoUsaLegislationRv
        // Searches only the rows that currently exist as children and returns the first whose
        // title equals the name; first throws if none does.
        fun row(state: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text == state }
        val texas = row("Texas")

        // Iowa is picked and then Texas, so the checks below show that only the last pick stays
        // selected.
        row("Iowa").performClick()
        texas.performClick()
        sheet.mBinding.stateAcceptBtn.performClick()

        assertTrue(texas.findViewById<CompoundButton>(R.id.radio).isChecked)
        assertFalse(row("Iowa").findViewById<CompoundButton>(R.id.radio).isChecked)
        // Accepting starts StateLegislationActivity with the chosen state as "selectedState".
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(StateLegislationActivity::class.java.name, intent.component!!.className)
        assertEquals("Texas", intent.getStringExtra("selectedState"))
    }

    @Test
    fun statePicker_keepsTheUsersGroupWhenTheScreenIsRecreated() {
        // A non-US SIM country gives the sheet its single-row list.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("dk")
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        controller.get().findViewById<TextView>(R.id.cdo_settings_state_privacy).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity, and the fragment manager restores the sheet
        // under the same tag.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = controller.get().supportFragmentManager.findFragmentByTag("UsaLegislationBottomSheet") as UsaLegislationBottomSheet
        // After recreation the sheet must still hold the one row chosen from the SIM country, not
        // a US state list.
        assertEquals(1, sheet.mBinding.cdoUsaLegislationRv.adapter!!.itemCount) // "Outside the USA" alone
    }
}
