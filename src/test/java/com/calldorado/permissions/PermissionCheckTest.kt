/*
 * Runs the permission check that follows the opt-in screen under Robolectric, with a local SDK
 * server started before each test and stopped after it. The first test clicks the opt-in's next
 * button, follows the intent it starts into the check activity, and reads the one permission
 * request that activity makes. The second test sends a denial straight into the activity's result
 * callback, then checks the stored missed-calls setting and the queued start work. The last two
 * tests fake the device brand and grant every SDK permission first, so the check has only the
 * autostart prompt left to show.
 */
package com.calldorado.permissions

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import androidx.work.WorkManager
import com.calldorado.CalldoradoApplication
import com.calldorado.startLocalSdk
import com.calldorado.stopLocalSdk
import com.calldorado.util.PermissionsUtil
import com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado.CalldoradoPermissionActivity
import localserver.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import unnamed.SettingType
import unnamed.SettingsHandler

/** The SDK's permission check, reached from the app's caller-id opt-in screen. */
@RunWith(RobolectricTestRunner::class)
class PermissionCheckTest {
    /**
     * This is a getter, not a stored value, so each access reads the application Robolectric built
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SdkServer
    /**
     * This is read when the test object is built, before any test overwrites it, so tearDown can
     * put the real value back.
     */
    private val brand = Build.BRAND

    @Before
    fun setUp() {
        // The returned server is kept because stopLocalSdk needs it in tearDown.
        server = startLocalSdk(app)
    }

    @After
    fun tearDown() {
        // BRAND is a static field shared by the whole test run, so a faked brand would otherwise
        // leak into later tests.
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", brand)
        stopLocalSdk(app, server)
    }

    @Test
    fun optInNext_acceptsTheTermsAndAsksForWhatTheSdkNeeds() {
        val optIn = Robolectric.buildActivity(CalldoradoPermissionActivity::class.java).setup().get()
        // One click must both record acceptance and start the check; the started intent is then
        // reused so the check is built with the same extras.
        optIn.binding.tvNext.performClick()
        assertTrue(PermissionsUtil.isCalldoradoAccepted(app))
        val intent = shadowOf(optIn).nextStartedActivity
        assertEquals(PermissionCheckActivity::class.java.name, intent.component!!.className)

        val check = Robolectric.buildActivity(PermissionCheckActivity::class.java, intent).setup().get()

        // setup() drives the lifecycle through resume, so a request made on start is already
        // recorded here.
        val request = shadowOf(check).lastRequestedPermission
        assertEquals(PermissionCheckActivity.REQUEST_PERMISSIONS, request.requestCode)
        // The lists are compared in order, so all four permissions must be asked for in this order
        // in a single request.
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
    }

    @Test
    fun denyingPhoneState_holdsEveryCallTypeAndStartsTheSdk() {
        val check = Robolectric.buildActivity(PermissionCheckActivity::class.java).setup().get()

        // This reports READ_PHONE_STATE alone with -1, the platform's PERMISSION_DENIED value,
        // with no system dialog having been shown.
        check.onRequestPermissionsResult(PermissionCheckActivity.REQUEST_PERMISSIONS, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(-1))

        val missed = SettingsHandler.getInstance(app).settings.findByName(SettingType("MissedCalls"))
        assertEquals(1, missed.flags.getPrimaryFlag().value)
        assertFalse(missed.enabled)
        assertTrue(check.isFinishing)
        // The start is checked through WorkManager: any entry under this unique name means the
        // work was queued, whatever state it is in.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("InitSDKWorker").get().isEmpty())
    }

    @Test
    fun onXiaomi_theAutostartPromptOpensMiuiAutostartSettings() {
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", "Xiaomi")
        // With this package installed, the check can find a target for the brand's autostart
        // settings screen.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.miui.securitycenter" })
        // Every permission from sdkPermissions is granted, so no request is made and setup goes
        // straight to the autostart prompt.
        shadowOf(app).grantPermissions(*PermissionCheckActivity.sdkPermissions().toTypedArray())

        val check = Robolectric.buildActivity(PermissionCheckActivity::class.java).setup().get()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertNotNull(dialog)
        // The check must stay open while the prompt shows and finish only once the settings screen
        // returns.
        assertFalse(check.isFinishing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val started = shadowOf(check).nextStartedActivityForResult
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", started.intent.component!!.className)
        assertEquals(1, CalldoradoApplication.getInstance(app).configs.permissionsConfig.autoStartRequestCounter)
        // This returns result code 0, RESULT_CANCELED, with an empty intent; the check must finish
        // whatever that screen reports.
        shadowOf(check).receiveResult(started.intent, 0, Intent())
        assertTrue(check.isFinishing)
    }

    @Test
    fun onHuaweiFromAndroid7_theAutostartPromptFinishesTheCheck() {
        // Unlike the test above, no package is installed here, and the positive button is expected
        // to end the check.
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", "HUAWEI")
        shadowOf(app).grantPermissions(*PermissionCheckActivity.sdkPermissions().toTypedArray())

        val check = Robolectric.buildActivity(PermissionCheckActivity::class.java).setup().get()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(check.isFinishing)
    }
}
