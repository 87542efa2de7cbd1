package com.soltetix.sms.messaging.textmessage.chat.feature.Language

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.soltetix.sms.messaging.textmessage.chat.R
import io.appmetrica.analytics.AppMetrica
import java.util.Locale

object Adsconstant {

    var outercount = 0

    /** A native ad loaded ahead for the language screen. */
    var GoogleNativeLanguage: NativeAd? = null

    /** Applies the language to the context's resources, so the views inflated next use it. */
    fun setLocale(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun isOnline(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Reports a user action to AppMetrica: the event with one parameter (key = value). */
    fun AllEvents(context: Context, event: String, key: String, value: String) {
        try {
            AppMetrica.reportEvent(event, mapOf<String, Any>(key to value))
        } catch (e: Exception) {
            Log.e("Adsconstant", "AllEvents failed: ${e.message}")
        }
    }

    /**
     * "on" or "off": whether the app shows its ads at all. ApplicationClass copies the remote
     * config values into "my_shared_prefs" under their own keys; until one arrives ads are off.
     */
    fun get_Ads_Status(context: Context): String =
        context.getSharedPreferences("my_shared_prefs", Context.MODE_PRIVATE).getString("Ads_Status", "off") ?: "off"

    /** "on" or "off": whether banners and interstitials show, as remote config last set it. */
    fun get_Ads_Status_Banner_Inter(context: Context): String =
        context.getSharedPreferences("my_shared_prefs", Context.MODE_PRIVATE).getString("Ads_Status_Banner_Inter", "off") ?: "off"

    fun populateUnifiedNativeAdViewLanguagebig(nativeAd: NativeAd?, adView: NativeAdView) {
        if (nativeAd == null) return
        adView.findViewById<TextView>(R.id.ad_headline)?.text = nativeAd.headline
        adView.setNativeAd(nativeAd)
    }

    /** The small native ad at the bottom of the home screen; everything hides when none loads. */
    fun Show_smallNative_Home(nativeDetail: FrameLayout, shimmer: FrameLayout, bannerNative: LinearLayout,
                              container: RelativeLayout, activity: Activity) {
        // The shimmer in the shimmer frame runs until the ad or the failure arrives.
        shimmer.visibility = View.VISIBLE
        AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd ->
                if (activity.isDestroyed) return@forNativeAd nativeAd.destroy()
                // The ad is released with the screen.
                (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) nativeAd.destroy()
                })
                shimmer.visibility = View.GONE
                val adView = activity.layoutInflater.inflate(R.layout.gnt_medium_template_view, null) as NativeAdView
                populateUnifiedNativeAdViewLanguagebig(nativeAd, adView)
                nativeDetail.removeAllViews()
                nativeDetail.addView(adView)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    shimmer.visibility = View.GONE
                    bannerNative.visibility = View.GONE
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** The adaptive banner at the bottom of the home screen, as wide as the screen. */
    fun Adaptive_Banner_Home(bannerContainer: LinearLayout, shimmer: FrameLayout, activity: Activity) {
        val metrics = activity.resources.displayMetrics
        shimmer.visibility = View.VISIBLE
        bannerContainer.visibility = View.VISIBLE
        val adView = AdView(activity)
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt()))
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                shimmer.visibility = View.GONE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                shimmer.visibility = View.GONE
                bannerContainer.visibility = View.GONE
            }
        }
        bannerContainer.removeAllViews()
        bannerContainer.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
