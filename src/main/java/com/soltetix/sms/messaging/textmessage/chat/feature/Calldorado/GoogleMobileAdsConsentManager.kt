/*
 * Wraps the activity's UMP consent information, and canRequestAds asks it afresh on each read.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** The user's consent to personalised ads, through the User Messaging Platform. */
class GoogleMobileAdsConsentManager(activity: Activity) {

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * A callback for the end of consent gathering, which carries any form error or null.
     */
    interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(formError: FormError?)
    }
}
