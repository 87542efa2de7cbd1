package com.calldorado.search

import android.content.Context

/** The number of the call being looked up, kept across process restarts ("cdo_phone_store"). */
class PhoneStore(context: Context) {
    private val prefs = context.getSharedPreferences("cdo_phone_store", Context.MODE_PRIVATE)

    fun getCurrent(): String = prefs.getString("current", "") ?: ""

    fun store(phone: String?) {
        prefs.edit().putString("current", phone ?: "").apply()
    }
}
