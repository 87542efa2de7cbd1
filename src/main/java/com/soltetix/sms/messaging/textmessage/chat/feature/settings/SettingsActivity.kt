package com.soltetix.sms.messaging.textmessage.chat.feature.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetix.sms.messaging.textmessage.chat.databinding.SettingsControllerBinding
import dagger.android.AndroidInjection
import com.calldorado.ui.settings.SettingsActivity as CallerIdSettingsActivity

/** The app's settings: the caller-id SDK's own settings screen (the other preferences have no behaviour and stay hidden). */
class SettingsActivity : AppCompatActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { SettingsControllerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.callsetting.setOnClickListener { startActivity(Intent(this, CallerIdSettingsActivity::class.java)) }
    }
}
