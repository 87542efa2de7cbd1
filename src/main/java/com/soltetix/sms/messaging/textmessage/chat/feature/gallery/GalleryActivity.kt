/*
 * Runs Dagger injection before super.onCreate and nothing more; it sets no layout.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.gallery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection

class GalleryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
