/*
 * Watches activity creation for launches from the home-screen launcher (ACTION_MAIN with
 * CATEGORY_LAUNCHER). On such a launch of a fresh install whose first-open flag is not yet stored,
 * it saves the flag, sends a first-open event on an IO coroutine and reports a Firebase event.
 * Every launcher start, first or not, then runs the stats setup coroutine on the main dispatcher.
 * The other lifecycle callbacks do nothing.
 */
package com.pelririx.android.stats.lifecycle

import analytics.StatsSetupCoroutine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.content.edit

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey

import tracking.SendFirstOpenEventAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PelririxActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val intent = activity.intent
        val action = intent?.action
        val categories = intent?.categories

        // Check if launched by user manually pressing the icon
        if (Intent.ACTION_MAIN == action && categories != null
            && categories.contains(Intent.CATEGORY_LAUNCHER)
        ) {
            // Check if this is the first launch
            val eventKey = InternalEventKey.FIRST_APP_OPEN
            val prefs = StatsUtils.prefs(activity.applicationContext)
            // A missing key reads as false, so the first-open handling runs until the flag has
            // been written once.
            if (!prefs.preferences.getBoolean(eventKey.name, false)) {
                // Every app goes through the first launch, but we also need to check
                // if this is a new install or an app update.
                // Only a new install is marked as a first launch.
                var isNewInstall = true
                try {
                    // Equal install and update times mean the app has not been updated since it
                    // was installed; differing times mean an update, which is never counted as a
                    // first open.
                    if (StatsUtils.firstInstallTime(activity) != StatsUtils.lastUpdateTime(activity)) {
                        // App update
                        isNewInstall = false
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package lookup fails, isNewInstall stays true and the launch is
                    // treated as a new install.
                    e.printStackTrace()
                }

                if (isNewInstall) {
                    // With commit = true the flag is written synchronously before the event is
                    // sent, so a later launcher activity reads it as already set.
                    prefs.preferences.edit(commit = true) {
                        putBoolean(eventKey.name, true)
                    }
                    val event = StatsUtils.makeEvent(eventKey.printableName, null)
                    // This scope is created on the spot and is not cancelled when the activity is
                    // destroyed.
                    CoroutineScope(Dispatchers.IO)
                        .launch {
                            SendFirstOpenEventAction(
                                activity,
                                event
                            ).run()
                        }
                    PelririxStats.sendFirebaseEvent(eventKey.name)
                }
            }
            // This sits outside the first-launch check, so setup runs on every launcher start.
            CoroutineScope(Dispatchers.Main)
                .launch(block = StatsSetupCoroutine(activity))
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

}
