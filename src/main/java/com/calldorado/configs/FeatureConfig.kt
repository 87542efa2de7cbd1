package com.calldorado.configs

import android.content.Context
import org.json.JSONObject

/**
 * Feature switches from the server config. Its local store is "cdo_config_stats", where the host
 * app reads "nativeActionString"; the weather key and interval are global.
 */
class FeatureConfig(context: Context) : BaseConfig(context) {
    init {
        prefs = context.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE)
    }

    @JvmField var nativeActionString = prefs.getBoolean("nativeActionString", true)
    @JvmField var carouselItens = prefs.getString("carouselItens", "") ?: ""
    @JvmField var aftercallFeatureTimer = prefs.getString("aftercallFeatureTimer", "") ?: ""
    @JvmField var gameZopUrl = prefs.getString("gameZopUrl", "") ?: ""
    @JvmField var shouldShowSystemNavUI = prefs.getBoolean("shouldShowSystemNavUI", false)
    @JvmField var swipingEnabled = prefs.getBoolean("swipingEnabled", true)
    @JvmField var weatherAPIKey = globalPrefs.getString("weatherAPIKey", "") ?: ""
    @JvmField var weatherFetchInterval = globalPrefs.getInt("weatherFetchInterval", 0)
    @JvmField var shouldShowFullArticle = prefs.getBoolean("shouldShowFullArticle", false)
    @JvmField var isAdsSdkLoadSequential = prefs.getBoolean("isAdsSdkLoadSequential", true)
    @JvmField var isAdsSdkReloadEnabled = prefs.getBoolean("isAdsSdkReloadEnabled", true)
    @JvmField var preloadAmount = prefs.getInt("preloadAmount", 1)
    @JvmField var failThreshold = prefs.getInt("failThreshold", 2)
    @JvmField var backFillDelay = prefs.getInt("backFillDelay", 1000)
    @JvmField var initialBackFillDelay = prefs.getInt("initialBackFillDelay", 3000)
    @JvmField var adaptiveAdHeightPercentage = prefs.getInt("adaptiveAdHeightPercentage", 0)
    @JvmField var isInListAds = prefs.getBoolean("isInListAds", false)
    @JvmField var amountOfArticles = prefs.getInt("amountOfArticles", 0)
    @JvmField var brandingEnabled = prefs.getBoolean("brandingEnabled", false)
    /** Which call-log sentence the aftercall's info card shows (0 any, 1 count, 2 period minutes, 3 total). */
    @JvmField var infoCardDisplay = prefs.getInt("infoCardDisplay", 0)
    /** The call-log sentence about the last caller, for the aftercall's info card. */
    @JvmField var callInfoCache = prefs.getString("callInfoCache", "") ?: ""
    @JvmField var aftercallNotificationsSetup = prefs.getString("aftercallNotificationsSetup", "") ?: ""

    /** The follow-up list id of the last "follow-up" reply (stored in "FollowUpLists"), sent back as "fuid". */
    val fuid: String
        get() = runCatching { JSONObject(prefs.getString("FollowUpLists", "") ?: "").optString("fuid") }
            .getOrDefault("")

    /** The type of the last card the aftercall bound with its own view. */
    @JvmField var cardType = prefs.getInt("cardType", 0)
    /** The favourite card: when it last showed, how often, and whether it pauses. */
    @JvmField var favouriteTimestamp = prefs.getLong("favouriteTimestamp", 0L)
    @JvmField var favouriteCount = prefs.getInt("favouriteCount", 0)
    @JvmField var favoriteTimeout = prefs.getBoolean("favoriteTimeout", false)
}
