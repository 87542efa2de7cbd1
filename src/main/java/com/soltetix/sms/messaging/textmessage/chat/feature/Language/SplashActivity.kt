package com.soltetix.sms.messaging.textmessage.chat.feature.Language

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.common.PeakDialogLambda
import com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado.GoogleMobileAdsConsentManager
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel

import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : AppCompatActivity() {

    var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager? = null
    val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * This opens MainActivity after 1000 ms without finishing the splash, so the splash stays in
     * the back stack; until a language is chosen ("first_lang"), the language step comes first.
     */
    fun openNextScreen() {

        Handler(Looper.getMainLooper()).postDelayed({
            val next = if (PrefernceClass.getBooleanvalue(this, "first_lang")) Intent(this@SplashActivity, MainActivity::class.java)
                else Intent(this@SplashActivity, languageActivity::class.java).putExtra("issplash", true)
            startActivity(next)
        }, 1000)
    }

    override fun attachBaseContext(newBase: Context) {
        val config = Configuration(newBase.resources.configuration)
        // createConfigurationContext applies the fixed scale to this activity's context only, so
        // the system font size setting is ignored here.
        config.fontScale = 1f // Set default font scale to remove extra large font
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before setContentView, so the layout inflates with the saved
        // language's strings.
        Adsconstant.setLocale(this,PrefernceClass.getStringvalue(this))
        setContentView(R.layout.activity_splash)
        // Padding by the system bar insets keeps the content clear of the status and navigation
        // bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // A Clarity failure is only logged, so the splash flow continues.
        try {
            val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
            config.setLogLevel(LogLevel.None)
            Clarity.initialize(applicationContext, config)
        } catch (e: Exception) {
            // Catching exception in case of initialization fail
            Log.e("SplashActivity", "Clarity initialization failed", e)
        }

        Log.d("TESTERLOG", "consentttt:------------ ")
        val manager = GoogleMobileAdsConsentManager(this)
        googleMobileAdsConsentManager = manager
        // This runs on both the success and the error path, so MainActivity always opens; errors
        // are only logged. PeakDialogLambda initialises Mobile Ads once, when ads may be requested.
        val consentComplete = PeakDialogLambda(this, 0)
        val onConsentGathered: (FormError?) -> Unit = { consentError ->
            consentComplete.consentGatheringComplete(consentError)
        }
        val parameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // The form is shown only if the update reports that one is required; either outcome ends
        // in consentComplete (a failure through the PeakDialogLambda that wraps it).
        manager.consentInformation.requestConsentInfoUpdate(
            this,
            parameters,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    onConsentGathered(formError)
                }
            },
            PeakDialogLambda(consentComplete, 0)
        )
    }
}
