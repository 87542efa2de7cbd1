/*
 * Lists the active SIMs as SubscriptionInfoCompat wrappers, or an empty list without the phone
 * permission.
 */
package com.soltetix.sms.messaging.textmessage.chat.compat

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager

/** The phone's active SIMs, which it tells only an app holding the phone-state permission. */
class SubscriptionManagerCompat(context: Context, private val permissions: PermissionManager) {

    private val subscriptionManager = context.getSystemService(SubscriptionManager::class.java)

    val activeSubscriptionInfoList: List<SubscriptionInfoCompat>
        /**
         * The permission is checked first. A missing service, or a null list from the service,
         * also gives an empty list.
         */
        @SuppressLint("MissingPermission")
        get() = if (!permissions.hasPhone()) listOf()
        else subscriptionManager?.activeSubscriptionInfoList.orEmpty().map(::SubscriptionInfoCompat)
}
