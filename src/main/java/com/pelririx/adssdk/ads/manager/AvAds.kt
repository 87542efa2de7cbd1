/*
 * Loads Google (GAM, AdMob) and AppLovin MAX ads for one slot and queues them in a LiveData list.
 * Construction logs the config and consent and starts the networks. loadNativeAd then asks the
 * configured providers, one after another or all at once; each load reports through a done
 * callback, which leads to an ad or NoAdAvailable being appended. Callers take ads with
 * getNativeAd, place them with showAd and release them with destroyAd, while paid impressions go
 * to the shared callbacks and to PelririxStats.
 */
package com.pelririx.adssdk.ads.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelririx.adssdk.ads.model.AdManagerCallbacks
import com.pelririx.adssdk.ads.model.ads.ADMOB_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.ADMOB_MREC
import com.pelririx.adssdk.ads.model.ads.ADMOB_NATIVE
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_MREC
import com.pelririx.adssdk.ads.model.ads.APPLOVIN_NATIVE
import com.pelririx.adssdk.ads.model.ads.AdMobAdaptiveAdModel
import com.pelririx.adssdk.ads.model.ads.AdMobMrecAdModel
import com.pelririx.adssdk.ads.model.ads.AdModel
import com.pelririx.adssdk.ads.model.ads.AdProvider
import com.pelririx.adssdk.ads.model.ads.ApplovinMrecAdModel
import com.pelririx.adssdk.ads.model.ads.GAM_ADAPTIVE
import com.pelririx.adssdk.ads.model.ads.GAM_MREC
import com.pelririx.adssdk.ads.model.ads.GAM_NATIVE
import com.pelririx.adssdk.ads.model.ads.GamAdaptiveAdModel
import com.pelririx.adssdk.ads.model.ads.GoogleNativeAdModel
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable
import com.pelririx.adssdk.ads.model.ads.Parallel
import com.pelririx.adssdk.ads.model.ads.Sequential
import com.pelririx.adssdk.ads.model.config.AdManagerConfig
import com.pelririx.adssdk.ads.model.logs.adfailed.AdFailedLoadLog
import com.pelririx.adssdk.ads.model.logs.adfailed.providers.AdMobFailedLog
import com.pelririx.adssdk.ads.model.logs.adfailed.providers.ApplovinFailedLog
import com.pelririx.adssdk.ads.model.logs.adshown.AdMobAdLog
import com.pelririx.adssdk.ads.model.logs.adshown.ApplovinAdLog
import com.pelririx.adssdk.ads.model.logs.adshown.GamAdLog
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.ads.AdFormat
import com.pelririx.android.stats.ads.ApplovinImpressionProvider
import com.pelririx.android.stats.ads.GoogleAdImpressionProvider
import stats.ads.AdMobProvider
import stats.ads.GamProvider

/**
 * The ads manager: started once with its config, it logs the config and consent, initialises the
 * networks, and loads ads into [getAdList] from the primary and secondary providers in the config's
 * loading mode. Every paid impression goes to [callbacks] and to the stats SDK as an ad impression.
 */
class AvAds(private val context: Context, private val config: AdManagerConfig) {
    /**
     * callbacks lives in the companion, so every AvAds instance reports to the same listener;
     * while it is null, load events and revenue are not reported to the host, but impressions
     * still reach PelririxStats.
     */
    companion object {
        @JvmStatic
        var callbacks: AdManagerCallbacks? = null
    }

    /**
     * Starts as an empty list rather than null. Only this class writes it, and LiveData's setValue
     * must run on the main thread, so add, getNativeAd and destroyAd have to be called there.
     */
    private val adList = MutableLiveData<List<AdModel>>(emptyList())

    init {
        logConfig(config)
        logConsent(context)
        // AppLovin is initialised only when its config is present; Google Mobile Ads is always
        // initialised, and its completion callback only writes a log line.
        config.applovinConfig?.let { initApplovin(context, it.applovinSdkKey, config) }
        MobileAds.initialize(context) { printFormattedLog("Init", "GAM", "Init Done") }
    }

    fun getAdList(): LiveData<List<AdModel>> = adList

    fun showApplovinMediationDebugger() = AppLovinSdk.getInstance(context).showMediationDebugger()

    fun showApplovinCreativeDebugger() = AppLovinSdk.getInstance(context).showCreativeDebugger()

    /** Loads one ad; the list gets it, or NoAdAvailable when every provider failed. */
    fun loadNativeAd() {
        // Null providers are dropped. A config with only a primary yields one candidate; one with
        // neither yields an empty list, which ends in NoAdAvailable in either mode.
        val providers = listOfNotNull(config.primaryAdProvider, config.secondaryAdProvider)
        when (config.adLoadingMode) {
            Sequential -> loadInOrder(providers)
            Parallel -> {
                // pending and filled are shared by the load callbacks of this one call. With two
                // providers where the first returns null, pending drops to 1 and nothing is added;
                // if the second then returns an ad, that ad is added. If both return null, the
                // second callback sees pending 0 and adds NoAdAvailable.
                var pending = providers.size
                var filled = false
                if (providers.isEmpty()) return add(NoAdAvailable)
                providers.forEach { provider ->
                    load(provider) { ad ->
                        pending--
                        // The first ad loaded fills the slot; later ones are dropped.
                        if (ad != null && !filled) {
                            filled = true
                            add(ad)
                        } else if (ad != null) {
                            // An ad that arrives after the slot is filled is destroyed instead of
                            // queued; destroyAd finds it absent from the list and leaves the list
                            // unchanged.
                            destroyAd(ad)
                        } else if (pending == 0 && !filled) {
                            add(NoAdAvailable)
                        }
                    }
                }
            }
        }
    }

    /** Takes the oldest ad of the list (NoAdAvailable when it is empty). */
    fun getNativeAd(): AdModel {
        // Takes the head by writing a new list without it, so observers of getAdList see one entry
        // fewer; a NoAdAvailable entry is taken the same way as a real ad.
        val ads = adList.value.orEmpty()
        val ad = ads.firstOrNull() ?: return NoAdAvailable
        adList.value = ads.drop(1)
        return ad
    }

    /** The view that shows [ad], ready to be added to a container; null for NoAdAvailable. */
    fun getAdView(ad: AdModel): View? = when (ad) {
        is GamAdaptiveAdModel -> ad.adManagerAdView
        is AdMobAdaptiveAdModel -> ad.adView
        is AdMobMrecAdModel -> ad.adView
        is ApplovinMrecAdModel -> ad.adView
        is GoogleNativeAdModel -> NativeAdView(context).apply {
            // Each call builds a new NativeAdView that shows only the headline in a TextView;
            // setNativeAd binds the ad to that view.
            addView(TextView(context).apply { text = ad.nativeAd.headline })
            setNativeAd(ad.nativeAd)
        }
        else -> null
    }

    /** Shows [ad] in [container], in place of what it showed. */
    fun showAd(context: Context, ad: AdModel, container: android.widget.FrameLayout?) {
        // NoAdAvailable has no view, so the container keeps what it showed.
        val view = getAdView(ad) ?: return
        // With a null container, the view is built but not placed anywhere.
        container?.removeAllViews()
        container?.addView(view)
    }

    fun destroyAd(ad: AdModel) {
        // The view is detached from its parent before the network object is destroyed.
        getAdView(ad)?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
        when (ad) {
            is GamAdaptiveAdModel -> ad.adManagerAdView.destroy()
            is AdMobAdaptiveAdModel -> ad.adView.destroy()
            is AdMobMrecAdModel -> ad.adView.destroy()
            is ApplovinMrecAdModel -> ad.adView.destroy()
            is GoogleNativeAdModel -> ad.nativeAd.destroy()
            else -> Unit
        }
        // minus removes only the first equal entry and leaves the list unchanged when the ad is
        // not queued.
        adList.value = adList.value.orEmpty() - ad
    }

    private fun add(ad: AdModel) {
        // Appends by building a new list, so the LiveData emits a fresh value; getNativeAd takes
        // ads from the head in arrival order.
        adList.value = adList.value.orEmpty() + ad
    }

    private fun loadInOrder(providers: List<AdProvider>) {
        // Tries providers front to back, recursing on the rest after each failure. With [GAM_MREC,
        // ADMOB_NATIVE] and both failing, load runs twice, the empty list is reached and
        // NoAdAvailable is added; the first success stops the chain.
        val provider = providers.firstOrNull() ?: return add(NoAdAvailable)
        load(provider) { ad -> if (ad != null) add(ad) else loadInOrder(providers.drop(1)) }
    }

    private fun load(provider: AdProvider, done: (AdModel?) -> Unit) {
        // Maps each provider to its log tags and to the ad unit the config gives it; the when is
        // exhaustive over the sealed AdProvider.
        val (providerTag, formatTag, adUnit) = when (provider) {
            GAM_ADAPTIVE -> Triple("GAM", "ADAPTIVE INLINE BANNER", config.gamConfig?.adaptiveInlineAdUnit)
            GAM_MREC -> Triple("GAM", "MREC", config.gamConfig?.MRECAdUnit)
            ADMOB_ADAPTIVE -> Triple("AdMob", "ADAPTIVE INLINE BANNER", config.adMobConfig?.adMobAdaptiveInlineAdUnit)
            ADMOB_MREC -> Triple("AdMob", "MREC", config.adMobConfig?.adMobMrecAdUnit)
            GAM_NATIVE -> Triple("GAM", "NATIVE", config.gamConfig?.nativeAdUnit)
            ADMOB_NATIVE -> Triple("AdMob", "NATIVE", config.adMobConfig?.nativeAdUnit)
            APPLOVIN_NATIVE -> Triple("Applovin", "NATIVE", null)
            APPLOVIN_MREC -> Triple("Applovin", "MREC", config.applovinConfig?.mrecAdUnit)
        }
        // A missing network config or unit counts as a failed load: done(null) lets Sequential
        // move on and Parallel count the attempt, and onAdLoadStarted is not sent.
        if (adUnit == null) {
            printFormattedLog(providerTag, formatTag, "Ad not loading. No ad unit or loader for this provider and format.")
            return done(null)
        }
        callbacks?.onAdLoadStarted(providerTag, formatTag)
        // AppLovin MREC has its own MAX loader. The other providers are told apart by the format
        // tag: native units go through AdLoader and the rest through banner views.
        if (provider == APPLOVIN_MREC) return loadApplovinMrec(adUnit, done)
        if (formatTag == "NATIVE") {
            printFormattedLog(providerTag, formatTag, "Starting loading ad with adUnit: $adUnit")
            return AdLoader.Builder(context, adUnit)
                .forNativeAd { nativeAd ->
                    // The native ad's impressions are paid like a banner's, with the ad in the log.
                    nativeAd.setOnPaidEventListener { adValue ->
                        callbacks?.onAdRevenuePaid(
                            if (providerTag == "GAM") GamAdLog(adUnit, providerTag, formatTag, adValue, nativeAd)
                            else AdMobAdLog(adUnit, providerTag, formatTag, adValue, nativeAd),
                        )
                        reportImpression(adValue, adUnit, providerTag, AdFormat.Native)
                    }
                    done(GoogleNativeAdModel(adUnit, nativeAd, System.currentTimeMillis()))
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        printFormattedLog(providerTag, formatTag, "Ad failed to load for adUnit: $adUnit -- $loadAdError")
                        callbacks?.onAdFailedToLoad(AdFailedLoadLog(providerTag, formatTag, adUnit, AdMobFailedLog(loadAdError)))
                        // A failed native load is reported to callbacks and passes null, so the
                        // loading mode can try the next provider or settle on NoAdAvailable.
                        done(null)
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
        // GAM and AdMob units get different banner views; when the factory returns no view, the
        // load counts as failed.
        val view: BaseAdView = (if (providerTag == "GAM") {
            createGamAdView(formatTag, adUnit, null, context)
        } else {
            createAdMobAdView(formatTag, adUnit, null, context)
        }) ?: return done(null)
        val clicks = getAdLoadedAdListener(adUnit, providerTag, formatTag)
        val paid = getOnPaidEventListener(adUnit, providerTag, formatTag)
        // The listener from getOnPaidEventListener runs first; the impression then goes to
        // PelririxStats as a banner, for MREC and adaptive units alike.
        view.setOnPaidEventListener(OnPaidEventListener { adValue ->
            paid.onPaidEvent(adValue)
            reportImpression(adValue, adUnit, providerTag, AdFormat.Banner)
        })
        view.adListener = object : AdListener() {
            override fun onAdClicked() = clicks.onAdClicked()

            override fun onAdLoaded() {
                printFormattedLog(providerTag, formatTag, "Ad loaded for adUnit: $adUnit")
                val now = System.currentTimeMillis()
                // An AdManagerAdView becomes a GamAdaptiveAdModel. An AdView becomes an
                // AdMobMrecAdModel when the tag is "MREC" and an AdMobAdaptiveAdModel otherwise.
                // Any other view type gives null, which the caller treats as a failure.
                done(
                    when (view) {
                        is com.google.android.gms.ads.admanager.AdManagerAdView -> GamAdaptiveAdModel(view, now)
                        is com.google.android.gms.ads.AdView ->
                            if (formatTag == "MREC") AdMobMrecAdModel(formatTag, view, now) else AdMobAdaptiveAdModel(formatTag, view, now)
                        else -> null
                    },
                )
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                printFormattedLog(providerTag, formatTag, "Ad failed to load for adUnit: $adUnit -- $loadAdError")
                callbacks?.onAdFailedToLoad(AdFailedLoadLog(providerTag, formatTag, adUnit, AdMobFailedLog(loadAdError)))
                done(null)
            }
        }
    }

    /** An AppLovin MAX MREC: its view is the ad; each impression's revenue goes to the callbacks and the stats SDK. */
    private fun loadApplovinMrec(adUnit: String, done: (AdModel?) -> Unit) {
        printFormattedLog("Applovin", "MREC", "Starting loading ad with adUnit: $adUnit")
        // The MaxAdView itself is the ad that is shown, so it is kept in the model together with
        // the MaxAd that filled it.
        val view = MaxAdView(adUnit, MaxAdFormat.MREC, context)
        view.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                printFormattedLog("Applovin", "MREC", "Ad loaded for adUnit: $adUnit -- network: ${ad.networkName}")
                done(ApplovinMrecAdModel(view, ad, System.currentTimeMillis()))
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                printFormattedLog("Applovin", "MREC", "Ad failed to load for adUnit: $adUnitId -- ${error.code} ${error.message}")
                callbacks?.onAdFailedToLoad(AdFailedLoadLog("Applovin", "MREC", adUnitId, ApplovinFailedLog(error)))
                done(null)
            }
        })
        // Revenue comes through MAX's revenue listener, separate from the load listener, and
        // reaches PelririxStats as a banner impression with MAX's revenue precision and network
        // name.
        view.setRevenueListener { ad ->
            printFormattedLog("Applovin", "MREC", "onAdRevenuePaid with adUnit: $adUnit -- revenue: ${ad.revenue} -- precision: ${ad.revenuePrecision}")
            callbacks?.onAdRevenuePaid(ApplovinAdLog(ad))
            PelririxStats.dispatchAdImpressionEvent(
                ApplovinImpressionProvider(ad.revenue, AdFormat.Banner, ad.adUnitId, ad.revenuePrecision, ad.networkName),
            )
        }
        view.loadAd()
    }

    /** Sends the paid impression to the stats SDK as an ad impression event. */
    private fun reportImpression(adValue: AdValue, adUnit: String, providerTag: String, format: AdFormat) {
        // GAM impressions are tagged with GamProvider's name and every other Google impression
        // with AdMobProvider's; the AdValue's micros, currency and precision are passed through
        // unchanged.
        val source = if (providerTag == "GAM") GamProvider.name else AdMobProvider.name
        PelririxStats.dispatchAdImpressionEvent(
            GoogleAdImpressionProvider(adValue.valueMicros, adValue.currencyCode, format, adUnit, adValue.precisionType, source, source),
        )
    }
}
