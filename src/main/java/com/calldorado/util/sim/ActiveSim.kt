package com.calldorado.util.sim

import android.telephony.SubscriptionManager

/** Calls [simInfoChanged] when the SIM subscriptions change. */
class ActiveSim : SubscriptionManager.OnSubscriptionsChangedListener() {
    var simInfoChanged: () -> Unit = {}

    override fun onSubscriptionsChanged() {
        simInfoChanged()
    }
}
