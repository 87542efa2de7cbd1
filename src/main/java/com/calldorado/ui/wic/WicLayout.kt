package com.calldorado.ui.wic

import unnamed.PhoneStateData

/**
 * The in-call window's layout, as far as the phone-state data uses it (the in-call issue writes
 * the window): it is handed the current [phoneStateData] and refreshed on the main thread.
 */
class WicLayout {
    @JvmField
    var phoneStateData: PhoneStateData? = null

    fun onPhoneStateDataChanged() {
    }
}
