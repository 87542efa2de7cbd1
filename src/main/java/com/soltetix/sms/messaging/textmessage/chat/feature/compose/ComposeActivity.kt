package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection

class ComposeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** Set while a special action (camera, gallery, contact) has the user outside the app. */
        var isSpecialActionTriggered = false
    }
}
