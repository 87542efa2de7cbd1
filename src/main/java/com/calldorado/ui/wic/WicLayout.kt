package com.calldorado.ui.wic

import android.widget.TextView
import com.calldorado.CalldoradoApplication
import unnamed.PhoneStateData

/**
 * The in-call window's caller line: it is handed the current [phoneStateData] and, refreshed on
 * the main thread, shows the name the call's search found, else the number.
 */
class WicLayout(private val callerView: TextView) {
    @JvmField
    var phoneStateData: PhoneStateData? = null

    fun onPhoneStateDataChanged() {
        val data = phoneStateData ?: return
        val configs = CalldoradoApplication.getInstance(callerView.context).configs
        val name = configs.communicationConfig.getSearch2()?.getName(callerView.context).orEmpty()
        callerView.text = name.ifEmpty { data.getPhoneNumber() }
    }
}
