package com.calldorado.util.sim

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager

/** The SIM cards of the phone (needs READ_PHONE_STATE). */
class SimInfo {
    lateinit var subManager: SubscriptionManager
    var listenerSet: Boolean = false
    var activeSim: ActiveSim? = null

    /** The mobile network code of the SIM in [slot] (1-based), or null when there is none. */
    @SuppressLint("MissingPermission")
    fun multipleSim(slot: Int, context: Context): String? {
        subManager = context.getSystemService(SubscriptionManager::class.java)
        return try {
            subManager.getActiveSubscriptionInfoForSimSlotIndex(slot - 1)?.mncString
        } catch (e: SecurityException) {
            null
        }
    }
}
