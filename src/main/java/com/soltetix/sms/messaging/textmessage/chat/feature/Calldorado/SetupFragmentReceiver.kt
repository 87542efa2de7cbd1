/*
 * Handles phone-state broadcasts by deciding whether Calldorado gets AftercallCustomView. It reads
 * a boolean flag from Calldorado's config preferences and installs the view on
 * CalldoradoApplication when the flag is true, or clears it when false. Other actions are ignored.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs

class SetupFragmentReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.PHONE_STATE") {
            Log.d("TESTER101", "onReceive:------------ ")
            val customView = AftercallCustomView(context)

            val application = CalldoradoApplication.getInstance(context)
            val configs: Configs = application.configs

            // Whether the native after-call action is enabled (defaults to true)
            val nativeActionEnabled = synchronized(configs) {
                // Reading under synchronized(configs) serialises this read with any other block
                // that locks the same Configs instance.
                configs.context.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE)
                    .getBoolean("nativeActionString", true)
            }
            if (nativeActionEnabled) {
                application.customView = customView
            } else {
                // Clearing on each broadcast where the flag is off removes a view set by an
                // earlier broadcast.
                application.customView = null
            }
        }

    }
}
