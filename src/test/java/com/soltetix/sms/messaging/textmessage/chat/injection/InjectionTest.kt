/*
 * Checks that the app's components can be built with their dependencies outside a normal launch.
 * Each receiver and service that the manifest declares under the app's package is instantiated and
 * run once. An activity is created and checked for an injected member. Any failure to supply a
 * dependency throws and fails the test.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.languageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the app's own package info with the given PackageManager flag, which decides which
     * component list gets filled.
     */
    private fun components(flag: Int) =
        app.packageManager.getPackageInfo(app.packageName, flag)

    @Test
    fun everyReceiverAndServiceOfTheManifestIsInjectedThroughTheGraph() {
        // the app's own receivers and services; the SDK's (com.calldorado) are not in the app's graph
        val receivers = components(PackageManager.GET_RECEIVERS).receivers!!.map { it.name }
            .filter { it.startsWith(app.packageName) }
        val services = components(PackageManager.GET_SERVICES).services!!.map { it.name }
            .filter { it.startsWith(app.packageName) }
        // These counts pin the manifest, so adding or removing a receiver or service means
        // updating them.
        assertEquals(21, receivers.size)
        assertEquals(2, services.size)
        for (name in receivers) {
            // Each receiver is built through its no-argument constructor and given an empty
            // Intent, so onReceive runs without any extras.
            val receiver = Class.forName(name).getDeclaredConstructor().newInstance() as BroadcastReceiver
            receiver.onReceive(app, Intent())
        }
        for (name in services) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildService(Class.forName(name) as Class<Service>).create()
        }
    }

    @Test
    fun anActivityGetsItsMembers() {
        val activity = Robolectric.buildActivity(languageActivity::class.java).create().get()
        assertNotNull(activity.colors)
    }
}
