/*
 * Lets the user pick the app's display language from a fixed list, then restarts MainActivity in
 * that language. onCreate builds the list, marks the entry whose code matches the saved
 * preference, and gives it to LanguageAdapter, whose tap callback moves the selection and saves
 * the code at once. The Done button applies the chosen locale through Adsconstant.setLocale and
 * clears the task. When opened with the "issplash" extra, a triple tap on the header (confirmed in
 * a dialog) or a quick double tap on a row does the same. A native ad is loaded, or a preloaded
 * one reused, when the device is online and ads are "on".
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Language

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.common.util.Colors
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setBackgroundTint
import com.soltetix.sms.messaging.textmessage.chat.databinding.ActivityLanguageBinding
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.main.hideshownavigation

import dagger.android.AndroidInjection

import javax.inject.Inject

class languageActivity : AppCompatActivity() {

    /**
     * Assigned late in onCreate, after the list is filled; the click lambda reads it, which works
     * because taps can only arrive after the assignment.
     */
    lateinit var adapter: LanguageAdapter

    /**
     * Inflated in onCreate before any view on it is touched.
     */
    lateinit var binding: ActivityLanguageBinding
    /**
     * Set by AndroidInjection.inject in onCreate; used to tint zoomTarget and to give the adapter
     * its theme color.
     */
    @Inject
    lateinit var colors: Colors

    /**
     * Time in ms of the previous row tap in first-run mode. It starts at 0, so the first tap's gap
     * is huge and never counts as a double tap.
     */
    var lastClickTime: Long = 0

    /**
     * Holds the selection state: the isSelected flags are rewritten by onCreate and by the adapter
     * callback, each time leaving at most one entry true.
     */
    val languages = ArrayList<LanguageModel>()


    /**
     * Counts header taps toward three; it is reset on the third tap whether or not a language is
     * selected.
     */
    var headerClickCount = 0
    /**
     * Copies the configuration with fontScale 1 and builds the base context from it, so every
     * resource lookup in this activity ignores the system font size.
     */
    override fun attachBaseContext(newBase: Context) {
        val config = Configuration(newBase.resources.configuration)
        config.fontScale = 1f // no matter what font size the device has set
        val scaledContext = newBase.createConfigurationContext(config)
        super.attachBaseContext(scaledContext)
    }

    lateinit var addcontain: RelativeLayout
    lateinit var native_detail: FrameLayout
    lateinit var banner_native: LinearLayout
    lateinit var fl_shimemr: FrameLayout
    private var loadedNativeAd: NativeAd? = null


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so colors is ready before anything uses it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Applies the saved language before inflating, so the layout's strings resolve in that
        // language.
        Adsconstant.setLocale(this, PrefernceClass.getStringvalue(this))
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val appBarLayout = findViewById<View>(R.id.app_bar_layout)
        // Pads the top of the app bar by the status bar height; the insets are returned
        // unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, OnApplyWindowInsetsListener { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(0, statusBarInsets.top, 0, 0)
            insets
        })

        val headerll = findViewById<LinearLayout>(R.id.headerll)
        headerll.startAnimation(AnimationUtils.loadAnimation(this,
            R.anim.rotate_y_animator))

        // These four views are used by the ad loader to show the ad or hide the ad area.
        addcontain = findViewById(R.id.addcontain)
        native_detail = findViewById(R.id.native_detail)
        banner_native = findViewById(R.id.banner_native)
        fl_shimemr = findViewById(R.id.fl_shimemr)


        // Each entry holds a display name, a flag drawable and the code that is stored in
        // preferences and passed to setLocale. A saved code is matched against these codes
        // exactly.
        languages.addAll(listOf(
            LanguageModel("English(English)", R.drawable.english, "en"),
            LanguageModel("Hindi(हिंदी)", R.drawable.hindi, "hi"),
            LanguageModel("Indonesian(Indonesia)", R.drawable.indonesian, "in"),
            LanguageModel("French(Français)", R.drawable.french, "fr"),
            LanguageModel("Spanish(Español)", R.drawable.spanish, "es"),
            LanguageModel("Portuguese(Português)", R.drawable.portuguese, "pt"),
            LanguageModel("Italian(Italiana)", R.drawable.italian, "it"),
            LanguageModel("Turkey(Türkiye)", R.drawable.turky, "tr"),
            LanguageModel("German(Deutsch)", R.drawable.german, "de"),
            LanguageModel("Hebrew(עִברִית)", R.drawable.hebrew, "iw"),
            LanguageModel("Polish(Polski)", R.drawable.polish, "pl"),
            LanguageModel("Korean(한국인)", R.drawable.korean, "ko"),
            LanguageModel("Arabic(عربي)", R.drawable.arabic, "ar")
        ))


        // Ads are requested only when both checks pass; otherwise the ad container is hidden.
        if (Adsconstant.isOnline(this) && Adsconstant.get_Ads_Status(this) == "on") {
            LoadLanguage_NativeAdsID()
        } else {
            binding.includenative.llAds2.visibility = View.GONE
        }

        // False when the extra is absent; it gates both the header triple tap and the row double
        // tap.
        val checkfirsttime = intent.getBooleanExtra("issplash", false)

        binding.back.setOnClickListener {
            // Routing through the dispatcher means the back arrow runs the callback registered
            // below.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.headerll.setOnClickListener {
            // Outside first-run mode, header taps are not even counted.
            if (!checkfirsttime) return@setOnClickListener

            headerClickCount++
            if (headerClickCount == 3) {
                headerClickCount = 0

                // Find the currently selected language
                val selectedLanguage = languages.firstOrNull { it.isSelected }
                // Nothing is selected when the saved code matches no entry and no row has been
                // tapped yet.
                if (selectedLanguage == null) {
                    Toast.makeText(this@languageActivity, "Please select at least one language", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                val dialog = Dialog(this@languageActivity)
                dialog.setContentView(R.layout.dlg_convert_to_mms)

                // A transparent window background lets the layout's own shape show; the width
                // fills the screen.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                val message = "Do you want to make ${selectedLanguage.langName} the default setting for the app?"
                val spannableMessage = SpannableString(message)

                // The name is inside the message, so indexOf finds it. For "English(English)", the
                // start is 20 (the length of "Do you want to make ") and the end is 36, so both
                // spans cover [20, 36).
                val startIndex = message.indexOf(selectedLanguage.langName)
                val endIndex = startIndex + selectedLanguage.langName.length

                spannableMessage.setSpan(
                    ForegroundColorSpan(getColor(R.color.blue_color)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableMessage.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val body: TextView = dialog.findViewById(R.id.body)
                body.text = spannableMessage

                // Positive button
                dialog.findViewById<TextView>(R.id.positive).setOnClickListener {
                    dialog.dismiss()
                    // The code is saved before the locale is set, and the task is cleared, so
                    // MainActivity and every later screen start again in the new language; the
                    // first-run step is done ("first_lang").
                    PrefernceClass.setstringvalue(this@languageActivity, selectedLanguage.langCode)
                    PrefernceClass.setBooleanvalue(this@languageActivity, "first_lang")
                    Adsconstant.setLocale(this@languageActivity, selectedLanguage.langCode)
                    val intent = Intent(this@languageActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }

                // Negative button
                dialog.findViewById<TextView>(R.id.negative).setOnClickListener {
                    dialog.dismiss()     // Dismiss the dialog
                }

                dialog.show()

                return@setOnClickListener
            }
        }

        // Tints zoomTarget with the current theme color.
        apply{
            binding.zoomTarget.setBackgroundTint(colors.theme(null).theme)
        }


        // The enabled callback replaces the default finish. It marks "first_lang" and opens
        // MainActivity without clearing the task or changing the saved language.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                PrefernceClass.setBooleanvalue(this@languageActivity, "first_lang")
                val intent = Intent(this@languageActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        })


        binding.done.setOnClickListener {
            // Takes the single selected entry; if none is selected, the else branch falls back to
            // "en".
            val selectedLanguage = languages.firstOrNull { it.isSelected }
            if (selectedLanguage != null) {
                PrefernceClass.setstringvalue(this@languageActivity, selectedLanguage.langCode)
                Adsconstant.setLocale(this@languageActivity, selectedLanguage.langCode)
                val intent = Intent(this@languageActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else {
                // No language selected, set default to English
                PrefernceClass.setstringvalue(this@languageActivity, "en")
                Adsconstant.setLocale(this@languageActivity, "en")
                val intent = Intent(this@languageActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
            // finish() does not stop this block, so the flag is stored after either branch has
            // run.
            PrefernceClass.setBooleanvalue(this@languageActivity, "first_lang")
        }

        // ✅ Get the saved language code
        val languageCode = PrefernceClass.getStringvalue(this)

        // ✅ Update isSelected dynamically
        for (i in languages.indices) {
            // Marks only the exact match; if the saved code is not in the list, no row starts
            // selected.
            languages[i].isSelected = languages[i].langCode == languageCode
        }

        // ✅ Set up adapter with correct selection state
        adapter = LanguageAdapter(languages,colors.theme(null).theme) { selectedPosition ->
            val pos = selectedPosition
            val selectedLang = languages[pos]
            val languageCode = selectedLang.langCode

            // Mark selected language
            for (i in languages.indices) {
                // Single selection: only the tapped row stays true.
                languages[i].isSelected = i == pos
            }
            // Redraws every row, since both the old and the new selected rows change.
            adapter.notifyDataSetChanged()

            // Save in preferences
            PrefernceClass.setstringvalue(this@languageActivity, languageCode)
            if (checkfirsttime) {
                // A second tap within 500 ms applies the language right away
                val clickTime = System.currentTimeMillis()
                // Example: taps at 10000 and 10300 ms give a gap of 300, which is under 500, so
                // the language is applied and MainActivity restarts.
                if (clickTime - lastClickTime < 500) {
                    PrefernceClass.setBooleanvalue(this@languageActivity, "first_lang")
                    Adsconstant.setLocale(this@languageActivity, languageCode)
                    val intent = Intent(this@languageActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                // Updated after every tap, so each gap is measured from the tap just before it.
                lastClickTime = clickTime
            }
        }

        binding.rvLang.adapter = adapter
        binding.rvLang.layoutManager = LinearLayoutManager(this)

    }

    @SuppressLint("SuspiciousIndentation")
    private fun LoadLanguage_NativeAdsID() {
        // A null shared ad means a new one must be loaded; otherwise the stored ad is shown
        // directly.
        if (Adsconstant.GoogleNativeLanguage == null) {
            val builder = AdLoader.Builder(
                this,
                "ca-app-pub-0000000000000000/0000000000"
            )
            builder.forNativeAd { nativeAd ->
                if (isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // The earlier ad is destroyed before it is replaced, so this activity holds only
                // one.
                loadedNativeAd?.destroy()
                loadedNativeAd = nativeAd
                fl_shimemr.visibility = View.GONE
                // Inflated with no parent, then added to native_detail after its old views are
                // cleared.
                @SuppressLint("InflateParams") val nativeview = layoutInflater.inflate(
                    R.layout.gnt_medium_template_view, null
                ) as NativeAdView
                Adsconstant.populateUnifiedNativeAdViewLanguagebig(nativeAd, nativeview)
                native_detail.removeAllViews()
                native_detail.addView(nativeview)
            }
            // Video ads start with sound.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(false)
                .build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(
                object : AdListener() {
                    // On failure, the shimmer, the ad frame and its container are all hidden.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        fl_shimemr.visibility = View.GONE
                        native_detail.visibility = View.GONE
                        addcontain.visibility = View.GONE
                    }
                }
            ).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // The shared ad is not stored in loadedNativeAd, so onDestroy does not destroy it.
            Log.d("DEVTAG66", "LoadLanguage_NativeAdsID1 elsee: ")
            fl_shimemr.visibility = View.GONE
            @SuppressLint("InflateParams") val nativeview = layoutInflater.inflate(
                R.layout.gnt_medium_template_view, null
            ) as NativeAdView
            Adsconstant.populateUnifiedNativeAdViewLanguagebig(Adsconstant.GoogleNativeLanguage, nativeview)
            native_detail.removeAllViews()
            native_detail.addView(nativeview)
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so it runs again whenever the user returns to this screen.
        hideshownavigation(this)
    }

    override fun onDestroy() {
        // Destroys only the ad this activity loaded itself.
        loadedNativeAd?.destroy()
        loadedNativeAd = null
        super.onDestroy()
    }

}
