/*
 * Wraps the "my_shared_prefs" file. Boolean flags are only ever written as true and read back with
 * false as the default. A single "language" string falls back to "en" when absent.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Language

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

object PrefernceClass {

    /**
     * No method here writes false, so a flag set here keeps reading true afterwards.
     */
    fun setBooleanvalue(activity: Activity, key: String) {
        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("my_shared_prefs", Context.MODE_PRIVATE)
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // following getBooleanvalue already sees true.
        sharedPreferences.edit().putBoolean(key, true).apply()
    }


    fun getBooleanvalue(activity: Context, key: String): Boolean {
        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("my_shared_prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, false)
    }

    fun setstringvalue(activity: Activity, Value: String) {
        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("my_shared_prefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("language", Value).apply()
    }

    fun getStringvalue(activity: Activity): String {
        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("my_shared_prefs", Context.MODE_PRIVATE)
        // The elvis covers getString's nullable return, so callers always get a non-null code.
        return sharedPreferences.getString("language", "en") ?: "en"
    }

}
