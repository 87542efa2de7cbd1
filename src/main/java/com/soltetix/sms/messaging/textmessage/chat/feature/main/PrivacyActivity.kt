/*
 * Shows the privacy terms page inside a WebView.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetix.sms.messaging.textmessage.chat.databinding.ActivityPrivacyBinding

/** The privacy policy, shown in the app. */
class PrivacyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The page is loaded again each time the activity is created, with the WebView's default
        // settings.
        binding.webview.loadUrl("https://policy.example/terms-of-service")
    }
}
