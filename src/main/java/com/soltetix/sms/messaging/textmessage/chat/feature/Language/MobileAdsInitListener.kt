/*
 * Completion callback for Mobile Ads initialisation; it only writes a debug log and does not
 * inspect initializationStatus.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Language

import android.util.Log

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class MobileAdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        Log.d("TESTERLOG", "initilize SDk Done")
    }

}
