package com.soltetix.sms.messaging.textmessage.chat.compat

import android.telephony.SubscriptionInfo

/** One active SIM: the id its SmsManager is asked by, and its slot (0 for the first SIM). */
class SubscriptionInfoCompat(private val subscriptionInfo: SubscriptionInfo) {

    val subscriptionId: Int get() = subscriptionInfo.subscriptionId

    val simSlotIndex: Int get() = subscriptionInfo.simSlotIndex
}
