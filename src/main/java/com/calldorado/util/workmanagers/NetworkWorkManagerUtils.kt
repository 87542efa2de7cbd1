/*
 * Turns a server reply into typed objects and then applies them to persisted settings, and bridges
 * an OkHttp call into a suspending function. parseJsonReply requires a "command" object with a
 * "config" child. It always puts a ServerConfig built from that child first in its result, then
 * walks the remaining command keys, either appending a parsed object or writing news and ad-zone
 * data straight to their stores. processServerReply consumes that list in order and dispatches on
 * each element's runtime type, writing through the configs of the application singleton for the
 * given context, so the two are called in that sequence with the same context. The nested command
 * classes pair a request name with a trigger label, and await suspends until OkHttp's callback
 * delivers a response or an IOException.
 */
package com.calldorado.util.workmanagers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.pelririx.android.stats.CalldoradoStats
import com.pelririx.logging.sdk.ALog
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.CalldoradoEventsManager
import com.calldorado.configs.ServerConfig
import com.calldorado.configs.in_app.HostAppDataConfig
import com.calldorado.data.ServerAddress
import com.calldorado.search.Search
import com.calldorado.util.CampaignUtil
import com.calldorado.util.IntentUtil
import com.calldorado.util.NotificationUtil
import com.calldorado.util.PermissionsUtil
import com.calldorado.util.UpgradeUtil
import com.calldorado.util.xml.CalldoradoXML
import com.calldorado.util.xml.XMLAttributes
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdProfile
import unnamed.AdZone
import unnamed.ArticleSaver
import unnamed.LiveNewsHeadlineHandler
import unnamed.ManualSearchManager
import unnamed.NewsRemovalPrefs
import unnamed.NewsTopicsHandler
import unnamed.ScreenSet
import unnamed.SettingsHandler
import unnamed.ThirdPartyApi
import unnamed.ThirdPartyApiLambda2
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object NetworkWorkManagerUtils {

    /**
     * Each start command is a request name plus a trigger label. Search, LiveNewsArticleList and
     * ContactManual fix both strings in their constructors. SpamAdd, Config, Review and
     * LiveNewsHeadlineList take both from the caller, so nothing here checks that a caller pairs
     * them sensibly. Being abstract, the base type only exists through such subclasses.
     */
    abstract class CalldoradoCommunicationStartCommand(val command: String, val trigger: String) {
        /**
         * Always sent as "search" with trigger "SearchReceiver"; the number and the three flags
         * travel with the command, and nothing in this object reads them back.
         */
        class Search(
            val phone: String,
            val isAb: Boolean,
            val isManualSearch: Boolean,
            val isSearchFromWic: Boolean
        ) : CalldoradoCommunicationStartCommand("search", "SearchReceiver")

        /**
         * Like Config, Review and LiveNewsHeadlineList below, this subclass adds no fields and
         * passes the caller's command and trigger through unchanged.
         */
        class SpamAdd(command: String, trigger: String) :
            CalldoradoCommunicationStartCommand(command, trigger)

        class Config(command: String, trigger: String) :
            CalldoradoCommunicationStartCommand(command, trigger)

        class Review(command: String, trigger: String) :
            CalldoradoCommunicationStartCommand(command, trigger)

        class LiveNewsHeadlineList(command: String, trigger: String) :
            CalldoradoCommunicationStartCommand(command, trigger)

        /**
         * The fixed name "livenews-article-list" is the same key that parseJsonReply handles in a
         * reply by starting ArticleSaver.Saver when its "ret" is 0; headlinesId is the only
         * payload.
         */
        class LiveNewsArticleList(val headlinesId: String) :
            CalldoradoCommunicationStartCommand("livenews-article-list", "ArticlesReceiver")

        /**
         * Carries contactManualData as an opaque string under the fixed name "contact-manual" and
         * the trigger "ContactManualReceiver".
         */
        class ContactManual(val contactManualData: String) : CalldoradoCommunicationStartCommand(
            "contact-manual",
            "ContactManualReceiver"
        )
    }

    /**
     * Converts one reply into a list for processServerReply. The reply must hold a "command"
     * object with a "config" child; if either is missing or not an object, the call throws
     * NullPointerException and returns nothing. Index 0 of the result is always the ServerConfig,
     * and further entries follow the iteration order of command.keys(). Several keys (topics,
     * headlines, articles, removals, banner priority) add nothing to the list but write to stores
     * as a side effect, so writes made for earlier keys stay in place if a later key throws.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseJsonReply(appContext: Context, ret: JSONObject): ArrayList<Any> {
        val parsedObjects: ArrayList<Any> = arrayListOf()
        // optJSONObject yields null both when the key is absent and when its value is not a JSON
        // object, so a string or array under "command" is rejected the same way as a missing one.
        val command = ret.optJSONObject("command")
        if (command == null) {
            throw NullPointerException("Command object not found in reply json")
        }

        val configObject = command.optJSONObject("config")
        if (configObject == null) {
            throw NullPointerException("Config object not found in reply json")
        }

        // Build the server config, keeping the defaults for missing keys
        val serverConfig = ServerConfig(0)
        ALog.d("ServerConfig", "createConfig: starts")
        // Every read below passes the field's current value as the fallback, so a missing key, or
        // a value of the wrong type, leaves the default from ServerConfig(0) in place. optInt also
        // accepts numeric strings, so "30" and 30 both give 30, while "abc" falls back to the
        // default.
        serverConfig.concurrency = configObject.optInt("in-app-ads-sdk-preload-amount", serverConfig.concurrency)
        serverConfig.shortDelay = configObject.optInt("in-app-ads-sdk-back-fill-delay", serverConfig.shortDelay)
        serverConfig.longDelay = configObject.optInt("in-app-ads-sdk-initial-back-fill-delay", serverConfig.longDelay)
        serverConfig.pageLimit = configObject.optInt("in-app-ads-sdk-fail-threshold", serverConfig.pageLimit)
        serverConfig.enableFeatureZ = configObject.optBoolean("in-app-ads-sdk-load-sequential", serverConfig.enableFeatureZ)
        serverConfig.enableFeatureAa = configObject.optBoolean("in-app-ads-sdk-reload", serverConfig.enableFeatureAa)
        serverConfig.enableFeatureAb = configObject.optBoolean("in-app-ads-sdk-start-muted", serverConfig.enableFeatureAb)
        serverConfig.enableFeatureS = configObject.optBoolean("in-app-ads-sdk-interstitial-reload", serverConfig.enableFeatureS)
        // Not read from the reply: the flag is forced true for every parsed config and later
        // persisted as inAppAdsSdkConfigReceived, recording that a config arrived at all.
        serverConfig.enableFeatureN = true
        serverConfig.enableFeatureU = configObject.optBoolean("show-full-article", serverConfig.enableFeatureU)
        serverConfig.cacheTtl = configObject.optInt("news-fetch-interval", serverConfig.cacheTtl)
        serverConfig.retryCount = configObject.optInt("weather-fetch-interval", serverConfig.retryCount)
        serverConfig.buildHash = configObject.optString("weather-api-key", serverConfig.buildHash)
        serverConfig.maxItems = configObject.optInt("amount-of-articles", serverConfig.maxItems)
        serverConfig.enableFeatureE = configObject.optBoolean("in-list-ads", serverConfig.enableFeatureE)
        // The reply's "ret" code lands in version; processServerReply throws ServerReplyException
        // for any non-zero value and passes along sessionToken, which is read from "error_string"
        // below.
        serverConfig.version = configObject.optInt("ret", serverConfig.version)
        serverConfig.maxCount = configObject.optInt("calltime", serverConfig.maxCount)
        serverConfig.partnerName = configObject.optString("feature_cardview_times", serverConfig.partnerName)
        serverConfig.gamesUrl = configObject.optString("feature_gamezop_card_url", serverConfig.gamesUrl)
        serverConfig.defaultTabOrder = configObject.optString("aftercall-pager-items", serverConfig.defaultTabOrder)
        serverConfig.featureOrder = configObject.optString("wic-pager-items", serverConfig.featureOrder)
        serverConfig.connectTimeout = configObject.optInt("block-time", serverConfig.connectTimeout)
        serverConfig.userToken = configObject.optString("apid", serverConfig.userToken)
        serverConfig.deviceId = configObject.optString("clid", serverConfig.deviceId)
        serverConfig.sessionToken = configObject.optString("error_string", serverConfig.sessionToken)
        serverConfig.requestTimeout = configObject.optInt("ctx", serverConfig.requestTimeout)
        serverConfig.retryDelay = configObject.optInt("cstid", serverConfig.retryDelay)
        serverConfig.maxAttempts = configObject.optInt("search-throttle", serverConfig.maxAttempts)
        serverConfig.minVersion = configObject.optInt("load-type", serverConfig.minVersion)
        serverConfig.enableFeatureV = configObject.optBoolean("native-action", serverConfig.enableFeatureV)
        serverConfig.maxRetries = configObject.optInt("start-animation-counter", serverConfig.maxRetries)
        serverConfig.supportEmail = configObject.optString("support-email-address", serverConfig.supportEmail)
        // optJSONArray already returns null for a missing or non-array value, and both the elvis
        // operator and the catch fall back to an empty array, so this step never leaves
        // extraConfig null.
        serverConfig.extraConfig = try {
            configObject.optJSONArray("quotes") ?: JSONArray()
        } catch (e: Exception) {
            ALog.w("ServerConfig", "Failed to parse quotes", e)
            JSONArray()
        }
        serverConfig.enableFeatureD = configObject.optBoolean("eula-accepted", serverConfig.enableFeatureD)
        // Read as an integer, with the current boolean turned into 1 or 0 as the fallback; only
        // exactly 1 means true, so 2 or -1 from the server both give false.
        serverConfig.enableFeatureM =
            configObject.optInt("use-test-ad-only", if (serverConfig.enableFeatureM) 1 else 0) == 1
        serverConfig.mode = configObject.optString("wic-type", serverConfig.mode)
        serverConfig.quickActions = configObject.optString("carousel-itens", serverConfig.quickActions)
        serverConfig.enableFeatureW = configObject.optBoolean("badge-enabled", serverConfig.enableFeatureW)
        serverConfig.enableFeatureP = configObject.optBoolean("swiping-enabled", serverConfig.enableFeatureP)
        serverConfig.pollInterval = configObject.optInt("time-for-accidental-ad-click", serverConfig.pollInterval)
        serverConfig.cacheInterval = configObject.optInt("time-for-accidental-ad-click-one", serverConfig.cacheInterval)
        serverConfig.idleInterval = configObject.optInt("time-for-accidental-ad-click-two", serverConfig.idleInterval)
        serverConfig.enableFeatureF = configObject.optBoolean("reoptin-enable", serverConfig.enableFeatureF)
        serverConfig.enableFeatureX = configObject.optBoolean("force-default-ui", serverConfig.enableFeatureX)
        serverConfig.serverUrl =
            configObject.optString("reoptin-notification-conditions", serverConfig.serverUrl)
        serverConfig.apiKey =
            configObject.optString("reactivate-notification-conditions", serverConfig.apiKey)
        serverConfig.enableFeatureL = configObject.optBoolean("branding-enabled", serverConfig.enableFeatureL)
        serverConfig.region = configObject.optString("aftercall-notifications-setup", serverConfig.region)
        // These nine flags live in a nested object. When that object is absent or not an object,
        // all nine keep their defaults rather than being switched off. Lookup is case-sensitive,
        // so "Traceroute" must keep its capital letter to match.
        val umlautObject = configObject.optJSONObject("umlaut")
        if (umlautObject != null) {
            serverConfig.enableFeatureG = umlautObject.optBoolean("enabled", serverConfig.enableFeatureG)
            serverConfig.enableFeatureR = umlautObject.optBoolean("connectivity-test", serverConfig.enableFeatureR)
            serverConfig.enableFeatureT = umlautObject.optBoolean("coverage-mapper", serverConfig.enableFeatureT)
            serverConfig.enableFeatureA = umlautObject.optBoolean("voice", serverConfig.enableFeatureA)
            serverConfig.enableFeatureC = umlautObject.optBoolean("app-usage", serverConfig.enableFeatureC)
            serverConfig.enableFeatureK = umlautObject.optBoolean("traffic-analyzer", serverConfig.enableFeatureK)
            serverConfig.enableFeatureI = umlautObject.optBoolean("wifi-scan", serverConfig.enableFeatureI)
            serverConfig.enableFeatureQ = umlautObject.optBoolean("Traceroute", serverConfig.enableFeatureQ)
            serverConfig.enableFeatureJ = umlautObject.optBoolean("background-test", serverConfig.enableFeatureJ)
        }
        // These "ads-sdk-*" keys are separate from the "in-app-ads-sdk-*" keys read earlier.
        // processServerReply stores this set in featureConfig and the in-app set in hostAppConfig,
        // so a server value for one does not affect the other.
        serverConfig.enableFeatureY = configObject.optBoolean("ads-sdk-load-sequential", serverConfig.enableFeatureY)
        serverConfig.enableFeatureO = configObject.optBoolean("ads-sdk-reload", serverConfig.enableFeatureO)
        serverConfig.minRetries = configObject.optInt("ads-sdk-preload-amount", serverConfig.minRetries)
        serverConfig.backoffFactor = configObject.optInt("ads-sdk-fail-threshold", serverConfig.backoffFactor)
        serverConfig.initialDelay = configObject.optInt("ads-sdk-back-fill-delay", serverConfig.initialDelay)
        serverConfig.maxDelay = configObject.optInt("ads-sdk-initial-back-fill-delay", serverConfig.maxDelay)
        serverConfig.batchSize = configObject.optInt("ads-sdk-adaptive-height-percent", serverConfig.batchSize)
        serverConfig.enableFeatureB = configObject.optBoolean("is-system-keys-enabled", serverConfig.enableFeatureB)
        serverConfig.enableFeatureH = configObject.optBoolean("is-admob-reload-enabled", serverConfig.enableFeatureH)
        serverConfig.sessionTimeout = configObject.optInt("admob-reload-delay", serverConfig.sessionTimeout)
        // Added before any other entry so that processServerReply meets it first; its return-code
        // check then throws before search, XML or address results from the same reply are applied.
        parsedObjects.add(serverConfig)

        // Every key is visited, including "config" itself, which matches no branch and is passed
        // over. Values that are not JSON objects are skipped by the continue, and unknown keys
        // fall through the when without effect.
        val recJsonIter = command.keys()
        while (recJsonIter.hasNext()) {
            val key = recJsonIter.next()
            val jsonCmd = command.optJSONObject(key) ?: continue

            when (key) {
                "livenews-topic-list" -> {
                    // The fallback of -1 makes a missing "ret" count as failure, so only an
                    // explicit 0 lets the topics be inserted; the same gate guards the headline,
                    // article and removal keys below.
                    if (jsonCmd.optInt("ret", -1) == 0) {
                        NewsTopicsHandler.TopicsSync.insertTopicsAsync(appContext, jsonCmd)
                    }
                }
                "search" -> parsedObjects.add(Search.fromJson(jsonCmd))
                "referral" -> parsedObjects.add("referral")
                "xml" -> parsedObjects.add(CalldoradoXML.processCalldoradoXML(jsonCmd))
                "server-address" -> parsedObjects.add(ServerAddress.fromJson(jsonCmd))
                "banner-priority" -> {
                    // Parse banner-priority data into AdConfigStore
                    val adStore = CalldoradoApplication.getInstance(appContext).adConfigStore
                    
                    // Save priority ID
                    val priorityId = jsonCmd.optString("bpid")
                    // optString returns an empty string, not null, when "bpid" is missing, so the
                    // stored priority id is then "".
                    adStore.setPriorityId(priorityId)
                    
                    // Parse zones and profiles
                    val zones = mutableListOf<AdZone>()
                    // Zones are only built when both arrays are present. Otherwise the zones list
                    // stays empty, and setZones below still runs, replacing the stored zones with
                    // an empty list.
                    val zonesArray = jsonCmd.optJSONArray("zones")
                    val profilesArray = jsonCmd.optJSONArray("profiles")
                    
                    if (zonesArray != null && profilesArray != null) {
                        // The full profiles array is parsed again for every zone, so each zone
                        // gets its own AdProfile objects tagged with that zone's name. With 3
                        // zones and 10 profiles, that is 30 objects, of which only the referenced
                        // ones are kept.
                        for (i in 0 until zonesArray.length()) {
                            val zoneJson = zonesArray.getJSONObject(i)
                            val adZone = AdZone()
                            
                            // Zone name
                            adZone.name = zoneJson?.optString("name") ?: ""
                            
                            // Zone profile IDs
                            val profileIds = mutableListOf<String>()
                            // Blank ids are dropped; optString gives "" for a missing or null
                            // element and returns numbers as their text. The order of the
                            // remaining ids decides the order of the zone's profiles.
                            zoneJson?.optJSONArray("profiles")?.let { jsonArray ->
                                for (j in 0 until jsonArray.length()) {
                                    val profileId = jsonArray.optString(j)
                                    if (!profileId.isNullOrBlank()) {
                                        profileIds.add(profileId)
                                    }
                                }
                            }
                            
                            // Parse profiles
                            val adProfileList = mutableListOf<AdProfile>()
                            for (j in 0 until profilesArray.length()) {
                                val profileJson = profilesArray.getJSONObject(j)
                                
                                if (profileJson == null) {
                                    adProfileList.add(AdProfile())
                                    continue
                                }
                                
                                val config = profileJson.optString("config")
                                if (config == null) {
                                    adProfileList.add(AdProfile())
                                    continue
                                }
                                
                                // Parse adunitid and adsize from config
                                var adUnitId = ""
                                var adSize = ""
                                // The config value is a list of key=value pairs separated by
                                // semicolons; for "adunitid=u1;adsize=s1" the loop yields adUnitId
                                // "u1" and adSize "s1". A piece with no "=" or with more than one,
                                // such as "a=b=c", does not split into exactly two parts and is
                                // ignored. Unknown keys are ignored, and a repeated key keeps its
                                // last value. Values are not trimmed, so "adsize= s1" keeps the
                                // space.
                                config.split(";").forEach { keyValue ->
                                    val splitted = keyValue.split("=")
                                    if (splitted.size == 2) {
                                        val (configKey, configValue) = splitted
                                        when (configKey) {
                                            "adunitid" -> adUnitId = configValue
                                            "adsize" -> adSize = configValue
                                        }
                                    }
                                }
                                
                                // The arguments are, in order: the profile name, the SDK provider,
                                // the parsed size, the parsed unit id, the owning zone's name, and
                                // "ad-timeout", with 3600000 used when that key is missing or not
                                // numeric.
                                adProfileList.add(
                                    AdProfile(
                                        profileJson.optString("name", ""),
                                        profileJson.optString("sdk-provider", ""),
                                        adSize,
                                        adUnitId, adZone.name, profileJson.optLong("ad-timeout", 3600000)
                                    )
                                )
                            }
                            
                            // Match profiles to zone
                            adZone.adProfileList = profileIds.mapNotNull { profileId ->
                                adProfileList.find { it.profileId == profileId }
                            }
                            
                            // The assignment just above walks the zone's id list and, for each id,
                            // takes the first parsed profile whose profileId equals it; ids with
                            // no match are dropped. With ids ["p1","p9"] and only p1 among the
                            // profiles, the zone ends up with just p1.
                            zones.add(adZone)
                        }
                    }
                    
                    // Save zones to AdConfigStore
                    adStore.setZones(zones)
                }
                "dynamic-config-get" -> if (jsonCmd.optInt("ret", -1) == 0) {
                    val dynamicHostAppConfig = HostAppDataConfig.create(jsonCmd)
                    parsedObjects.add(dynamicHostAppConfig)
                }
                "dynamic-config-put" -> if (jsonCmd.optInt("ret", -1) == 0) {
                    parsedObjects.add(key)
                }
                "follow-up" -> {
                    // Added without a "ret" check, unlike the news keys; processServerReply
                    // rebuilds it as JSON and saves it under "FollowUpLists".
                    val responseObject = ScreenSet.fromJson(jsonCmd)
                    parsedObjects.add(responseObject)
                }
                "livenews-headline-list" -> {
                    if (jsonCmd.optInt("ret", -1) == 0) {
                        // The headline and article handlers take the context and the raw JSON and
                        // do their own writes; their results never enter the returned list.
                        LiveNewsHeadlineHandler.Inserter.start(appContext, jsonCmd)
                    }
                }
                "livenews-article-list" -> {
                    if (jsonCmd.optInt("ret", -1) == 0) {
                        ArticleSaver.Saver.start(appContext, jsonCmd)
                    }
                }
                "livenews-article-removal" -> {
                    if (jsonCmd.optInt("ret", -1) == 0) {
                        // Removal settings are saved straight from the raw JSON when "ret" is 0
                        // and, like the other news keys, leave no entry in the returned list.
                        NewsRemovalPrefs.Saver.saveSettings(appContext, jsonCmd)
                    }
                }
            }
        }
        return parsedObjects
    }

    /**
     * Applies a list from parseJsonReply element by element, dispatching on runtime type; types
     * with no branch are ignored. A ServerConfig with a non-zero return code throws
     * ServerReplyException and abandons the rest of the list, which is why parseJsonReply puts it
     * first. isSearchFromWic only affects the Search branch. The ServerConfig branch also reads
     * the whole history table, but only until the first_init_start_call flag has been stored.
     */
    @JvmStatic
    fun processServerReply(
        appContext: Context,
        replyList: List<Any>,
        isSearchFromWic: Boolean
    ) {
        // Fetched once for the branches below; the ServerConfig branch reaches the same configs
        // again through the application instance.
        val configs = CalldoradoApplication.getInstance(appContext).configs
        for (responseObj in replyList) {
            when (responseObj) {
                is ServerConfig -> {
                    ALog.d("CalldoradoCommunication", "return code: " + responseObj.version)
                    if (responseObj.version != 0) {
                        throw ServerReplyException(responseObj.version, responseObj.sessionToken)
                    }

                    val application: CalldoradoApplication = CalldoradoApplication.getInstance(appContext)

                    val clientConfig = application.configs.clientConfig
                    val commCfg = application.configs.communicationConfig
                    val weatherConfigs = application.configs.weatherConfig
                    val featureConfig = application.configs.featureConfig
                    val adConfig = application.configs.adConfig
                    val wicConfig = application.configs.wicConfig
                    val reoptnConf = application.configs.reoptinConfig
                    val hostCFG = application.configs.hostAppConfig
                    val debugConfig = application.configs.debugConfig

                    // When the debug override is set, the continue skips everything below for this
                    // element. No values are saved, the initialized signal is not completed, the
                    // handshake block and notification scheduling do not run, and third-party
                    // libraries are not started. Later list elements are still processed.
                    if (debugConfig.prefs.getBoolean("debugConfig", false)) {
                        ALog.e(
                            "CalldoradoCommunication",
                            "Debug config is set in the debug dialog and a new conf is " +
                                    "received from the server, the new conf is ignored"
                        )
                        continue
                    }

                    // From here on, each server value is usually assigned to its in-memory field
                    // and then saved under the quoted storage key with saveValue; the two boolean
                    // arguments vary between calls and are kept exactly as each call has them.
                    clientConfig.setGuid(responseObj.deviceId)
                    // A blank "apid" is ignored, so an app id stored from an earlier reply
                    // survives a reply that leaves it out.
                    responseObj.userToken.takeIf { it.isNotBlank() }?.let {
                        clientConfig.appId = it
                        clientConfig.saveValue("apid", it, true, false)
                    }
                    commCfg.syncTransactionId = responseObj.retryDelay
                    commCfg.saveValue(
                        "sstid", commCfg.syncTransactionId, true, false
                    )

                    commCfg.configCallTimeout = responseObj.requestTimeout
                    commCfg.saveValue(
                        "cfgCTX",
                        commCfg.configCallTimeout, true, false
                    )
                    commCfg.callTime = responseObj.maxCount
                    commCfg.saveValue(
                        "calltime", commCfg.callTime, true, false
                    )
                    // Saved directly, with no in-memory field, and with the second flag true like
                    // the weather values, unlike most of its neighbours.
                    commCfg.saveValue(
                        "searchThrottle",
                        responseObj.maxAttempts, true, true
                    )
                    // Only a zero id is replaced, by 1; any other stored id is kept.
                    if (commCfg.clientStatId == 0) {
                        commCfg.setClientStatId(1)
                    }
                    // endTiming records the device clock at the moment the reply is applied, not a
                    // time sent by the server.
                    commCfg.endTiming = System.currentTimeMillis()
                    commCfg.saveValue(
                        "endTiming", commCfg.endTiming, true, false
                    )
                    commCfg.serverForceDefaultUI = responseObj.enableFeatureX
                    commCfg.saveValue(
                        "serverForceDefaultUI",
                        commCfg.serverForceDefaultUI, true, false
                    )

                    commCfg.umlautEnabled = responseObj.enableFeatureG
                    commCfg.saveValue(
                        "umlautEnabled", commCfg.umlautEnabled, true, false
                    )
                    commCfg.umlautConnectivityTest = responseObj.enableFeatureR
                    commCfg.saveValue(
                        "umlautConnectivityTest",
                        commCfg.umlautConnectivityTest, true, false
                    )
                    commCfg.umlautCoverageMapper = responseObj.enableFeatureT
                    commCfg.saveValue(
                        "umlautCoverageMapper",
                        commCfg.umlautCoverageMapper, true, false
                    )
                    commCfg.umlautVoice = responseObj.enableFeatureA
                    commCfg.saveValue(
                        "umlautVoice", commCfg.umlautVoice, true, false
                    )
                    commCfg.umlautAppUsage = responseObj.enableFeatureC
                    commCfg.saveValue(
                        "umlautAppUsage", commCfg.umlautAppUsage, true, false
                    )
                    commCfg.umlautTrafficAnalyzer = responseObj.enableFeatureK
                    commCfg.saveValue(
                        "umlautTrafficAnalyzer",
                        commCfg.umlautTrafficAnalyzer, true, false
                    )
                    commCfg.umlautWifiScan = responseObj.enableFeatureI
                    commCfg.saveValue(
                        "umlautWifiScan", commCfg.umlautWifiScan, true, false
                    )
                    commCfg.umlautTraceRoute = responseObj.enableFeatureQ
                    commCfg.saveValue(
                        "umlautTraceRoute",
                        commCfg.umlautTraceRoute, true, false
                    )
                    commCfg.umlautBackgroundTest = responseObj.enableFeatureJ
                    commCfg.saveValue(
                        "umlautBackgroundTest",
                        commCfg.umlautBackgroundTest, true, false
                    )
                    
                    commCfg.newsFetchInterval = responseObj.cacheTtl
                    commCfg.saveValue(
                        "newsFetchInterval",
                        commCfg.newsFetchInterval, true, false
                    )

                    // Reset syncTrigger
                    commCfg.syncTrigger = ""
                    commCfg.saveValue("syncTrigger", commCfg.syncTrigger, true, false)

                    val cachedQuotes = weatherConfigs.quotes
                    // Quotes from the server are taken only when none are cached (null or an empty
                    // array) and the device language is English; once a non-empty set is stored,
                    // later replies never replace it. The cache holds the array's JSON text under
                    // "quotesCache".
                    if ((cachedQuotes == null || cachedQuotes.length() == 0) && Locale.getDefault().language == "en") {
                        weatherConfigs.quotes = responseObj.extraConfig
                        weatherConfigs.saveValue(
                            "quotesCache", weatherConfigs.quotes.toString(), true, false
                        )
                    }
                    weatherConfigs.wicPagerItems = responseObj.featureOrder
                    weatherConfigs.saveValue(
                        "wicPagerItems", weatherConfigs.wicPagerItems, true, false
                    )

                    weatherConfigs.aftercallPagerItems = responseObj.defaultTabOrder
                    weatherConfigs.saveValue(
                        "aftercallPagerItems",
                        weatherConfigs.aftercallPagerItems, true, false
                    )

                    // The debug alternate layout overrides the server's pager items after they
                    // have been saved, so both keys are written twice and the fixed lists win.
                    if (debugConfig.isAlternateLayoutEnabled()) {
                        weatherConfigs.wicPagerItems =
                            "calendarlauncher,sms,native,reminder,mutemic,muteringtone"
                        weatherConfigs.saveValue(
                            "wicPagerItems",
                            weatherConfigs.wicPagerItems, true, false
                        )
                        weatherConfigs.aftercallPagerItems = "native,cards,sms,native,reminder,more"
                        weatherConfigs.saveValue(
                            "aftercallPagerItems",
                            weatherConfigs.aftercallPagerItems, true, false
                        )
                    }

                    wicConfig.startAnimationCounter = responseObj.maxRetries
                    wicConfig.saveValue(
                        "startAnimationCounter",
                        wicConfig.startAnimationCounter, true, false
                    )
                    wicConfig.wicType = responseObj.mode
                    wicConfig.saveValue(
                        "wicType", wicConfig.wicType, true, false
                    )

                    featureConfig.nativeActionString = responseObj.enableFeatureV
                    featureConfig.saveValue(
                        "nativeActionString",
                        featureConfig.nativeActionString, true, false
                    )
                    featureConfig.carouselItens = responseObj.quickActions
                    featureConfig.saveValue(
                        "carouselItens", featureConfig.carouselItens, true, false
                    )

                    featureConfig.aftercallFeatureTimer = responseObj.partnerName
                    featureConfig.saveValue(
                        "aftercallFeatureTimer",
                        featureConfig.aftercallFeatureTimer, true, false
                    )
                    featureConfig.gameZopUrl = responseObj.gamesUrl
                    featureConfig.saveValue(
                        "gameZopUrl", featureConfig.gameZopUrl, true, false
                    )
                    featureConfig.shouldShowSystemNavUI = responseObj.enableFeatureB
                    featureConfig.saveValue(
                        "shouldShowSystemNavUI",
                        featureConfig.shouldShowSystemNavUI, true, false
                    )

                    featureConfig.swipingEnabled = responseObj.enableFeatureP
                    featureConfig.saveValue(
                        "swipingEnabled", featureConfig.swipingEnabled, true, false
                    )

                    featureConfig.weatherAPIKey = responseObj.buildHash
                    featureConfig.saveValue(
                        "weatherAPIKey", featureConfig.weatherAPIKey, true, true
                    )

                    featureConfig.weatherFetchInterval = responseObj.retryCount
                    featureConfig.saveValue(
                        "weatherFetchInterval", featureConfig.weatherFetchInterval, true, true
                    )

                    featureConfig.shouldShowFullArticle = responseObj.enableFeatureU
                    featureConfig.saveValue(
                        "shouldShowFullArticle",
                        featureConfig.shouldShowFullArticle, true, false
                    )

                    featureConfig.isAdsSdkLoadSequential = responseObj.enableFeatureY
                    featureConfig.saveValue(
                        "isAdsSdkLoadSequential",
                        featureConfig.isAdsSdkLoadSequential, true, false
                    )

                    featureConfig.isAdsSdkReloadEnabled = responseObj.enableFeatureO
                    featureConfig.saveValue(
                        "isAdsSdkReloadEnabled",
                        featureConfig.isAdsSdkReloadEnabled, true, false
                    )

                    featureConfig.preloadAmount = responseObj.minRetries
                    featureConfig.saveValue(
                        "preloadAmount",
                        featureConfig.preloadAmount, true, false
                    )

                    featureConfig.failThreshold = responseObj.backoffFactor
                    featureConfig.saveValue(
                        "failThreshold", featureConfig.failThreshold, true, false
                    )

                    featureConfig.backFillDelay = responseObj.initialDelay
                    featureConfig.saveValue(
                        "backFillDelay", featureConfig.backFillDelay, true, false
                    )

                    featureConfig.initialBackFillDelay = responseObj.maxDelay
                    featureConfig.saveValue(
                        "initialBackFillDelay", featureConfig.initialBackFillDelay, true, false
                    )

                    val adaptiveAdHeightPercentage = responseObj.batchSize
                    // Only a percentage from 0 to 100 inclusive is taken; for 120 or -5, both the
                    // in-memory value and the stored one keep what they had before.
                    if (adaptiveAdHeightPercentage in 0..100) {
                        featureConfig.adaptiveAdHeightPercentage =
                            adaptiveAdHeightPercentage
                        featureConfig.saveValue(
                            "adaptiveAdHeightPercentage", adaptiveAdHeightPercentage, true, false
                        )
                    }

                    featureConfig.isInListAds = responseObj.enableFeatureE
                    featureConfig.saveValue(
                        "isInListAds", featureConfig.isInListAds, true, false
                    )

                    featureConfig.amountOfArticles = responseObj.maxItems
                    featureConfig.saveValue(
                        "amountOfArticles", featureConfig.amountOfArticles, true, false
                    )

                    featureConfig.brandingEnabled = responseObj.enableFeatureL
                    featureConfig.saveValue(
                        "brandingEnabled", featureConfig.brandingEnabled, true, false
                    )

                    featureConfig.aftercallNotificationsSetup = responseObj.region
                    featureConfig.saveValue(
                        "aftercallNotificationsSetup",
                        featureConfig.aftercallNotificationsSetup, true, false
                    )

                    // Saved straight from connectTimeout, which parseJsonReply read from
                    // "block-time", without setting a field on adConfig.
                    adConfig.saveValue("blockTimeString",
                        responseObj.connectTimeout, true, true)
                    adConfig.timeForAccidentalAdClick = responseObj.pollInterval
                    adConfig.saveValue(
                        "timeForAccidentalAdClick",
                        adConfig.timeForAccidentalAdClick, true, false
                    )
                    adConfig.timeForAccidentalAdClickOne = responseObj.cacheInterval
                    adConfig.saveValue(
                        "timeForAccidentalAdClickOne",
                        adConfig.timeForAccidentalAdClickOne, true, false
                    )
                    adConfig.timeForAccidentalAdClickTwo = responseObj.idleInterval
                    adConfig.saveValue(
                        "timeForAccidentalAdClickTwo",
                        adConfig.timeForAccidentalAdClickTwo, true, false
                    )

                    adConfig.loadType = responseObj.minVersion
                    adConfig.saveValue("loadType", adConfig.loadType, true, false)

                    adConfig.isAdMobReloadEnabled = responseObj.enableFeatureH
                    // These two ad values are saved with both flags false, unlike the values
                    // around them.
                    adConfig.saveValue("isAdMobReloadEnabled", adConfig.isAdMobReloadEnabled, false, false)

                    adConfig.adMobReloadDelay = responseObj.sessionTimeout
                    adConfig.saveValue("adMobReloadDelay", adConfig.adMobReloadDelay, false, false)

                    reoptnConf.reoptinEnabled = responseObj.enableFeatureF
                    reoptnConf.saveValue(
                        "reOptinEnable", reoptnConf.reoptinEnabled, true, false
                    )
                    reoptnConf.reOptinNotificationConditions = responseObj.serverUrl
                    reoptnConf.saveValue(
                        "reOptinNotificationConditions",
                        reoptnConf.reOptinNotificationConditions, true, false
                    )

                    reoptnConf.reActivateNotificationConditions = responseObj.apiKey
                    reoptnConf.saveValue(
                        "reActivateNotificationConditions",
                        reoptnConf.reActivateNotificationConditions, true, false
                    )

                    // Like "blockTimeString", the badge flag is saved without updating an
                    // in-memory field.
                    hostCFG.saveValue(
                        "badgeEnable",
                        responseObj.enableFeatureW, true, false
                    )

                    hostCFG.supportEmailAddress = responseObj.supportEmail
                    hostCFG.saveValue(
                        "supportEmailAddress",
                        hostCFG.supportEmailAddress, true, false
                    )

                    hostCFG.inAppPreloadAmount = responseObj.concurrency
                    hostCFG.saveValue(
                        "inAppPreloadAmount",
                        hostCFG.inAppPreloadAmount, true, false
                    )

                    hostCFG.inAppBackFillDelay = responseObj.shortDelay
                    hostCFG.saveValue(
                        "inAppBackFillDelay",
                        hostCFG.inAppBackFillDelay, true, false
                    )

                    hostCFG.inAppInitialBackFillDelay = responseObj.longDelay
                    hostCFG.saveValue(
                        "inAppInitialBackFillDelay",
                        hostCFG.inAppInitialBackFillDelay, true, false
                    )

                    hostCFG.inAppFailThreshold = responseObj.pageLimit
                    hostCFG.saveValue(
                        "inAppFailThreshold",
                        hostCFG.inAppFailThreshold, true, false
                    )

                    hostCFG.inAppAdsSdkLoadSequential = responseObj.enableFeatureZ
                    hostCFG.saveValue(
                        "isInAppAdsSdkLoadSequential",
                        hostCFG.inAppAdsSdkLoadSequential, true, false
                    )

                    hostCFG.inAppAdsSdkReloadEnabled = responseObj.enableFeatureAa
                    hostCFG.saveValue(
                        "isInAppAdsSdkReloadEnabled",
                        hostCFG.inAppAdsSdkReloadEnabled, true, false
                    )

                    hostCFG.inAppAdsSdkStartedMuted = responseObj.enableFeatureAb
                    hostCFG.saveValue(
                        "isInAppAdsSdkStartedMuted",
                        hostCFG.inAppAdsSdkStartedMuted, true, false
                    )

                    hostCFG.inAppAdsSdkInterstitialReloadEnabled = responseObj.enableFeatureS
                    hostCFG.saveValue(
                        "isInAppAdsSdkInterstitialReloadEnabled",
                        hostCFG.inAppAdsSdkInterstitialReloadEnabled, true, false
                    )

                    // Always true here, since parseJsonReply forces it for every reply that
                    // reaches this point.
                    hostCFG.inAppAdsSdkConfigReceived = responseObj.enableFeatureN
                    hostCFG.saveValue(
                        "isInAppAdsSdkConfigReceived",
                        hostCFG.inAppAdsSdkConfigReceived, true, false
                    )

                    // Reached only for a return code of 0 with no debug override, and only after
                    // all the values above are saved, so anything waiting on initialized sees the
                    // new settings. The call is made again on every later successful reply.
                    application.initialized.complete(null)
                    val prefs = appContext.getSharedPreferences(
                        "cdo_test_converstion_stat",
                        Context.MODE_PRIVATE
                    )
                    // The flag is written and committed before the new-user check, so the check
                    // runs only until the flag is stored, even if the check itself throws. commit
                    // writes synchronously, unlike apply, which writes in the background.
                    val hasSent = prefs.getBoolean("first_init_start_call", false)

                    if (!hasSent) {
                        val editor = prefs.edit()
                        editor.putBoolean("first_init_start_call", true)
                        editor.commit()
                        // Determine if the user is new or old
                        var newVersion = "8.6.0.0"
                        val newVersionParts = newVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        if (newVersionParts.size >= 3) {
                            newVersion = newVersionParts.take(3).joinToString(".")
                        }
                        val historyEntries = CalldoradoApplication
                            .getInstance(appContext)
                            .database.historyDAO().getAll()
                        val isNewUser = !historyEntries.any { historyModel ->
                            var savedVersion = historyModel.calldoradoVersion
                            val savedVersionParts =
                                savedVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                            if (savedVersionParts.size >= 3) {
                                savedVersion = savedVersionParts.take(3).joinToString(".")
                            }
                            // Compare major, minor and patch numbers of both versions
                            val savedNumbers = savedVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                            val newNumbers = newVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                            var difference = 0
                            for (index in 0 until 3) {
                                val savedNumber = if (index < savedNumbers.size) savedNumbers[index].toInt() else 0
                                val newNumber = if (index < newNumbers.size) newNumbers[index].toInt() else 0
                                if (savedNumber != newNumber) {
                                    difference = savedNumber - newNumber
                                    break
                                }
                            }
                            difference < 0
                        }
                        // Either the history check or UpgradeUtil.isNewUser is enough for the
                        // first start event to be sent.
                        val params = isNewUser || UpgradeUtil.isNewUser(appContext)

                        if (params) {
                            // The same event name goes to the stats dispatcher and, where
                            // possible, through the Firebase event helper.
                            CalldoradoStats.dispatchCDOEvent(
                                appContext,
                                "first_sdk_start_call",
                                true
                            )
                            IntentUtil.sendFirebaseEventIfPossibleExtended(
                                appContext, "first_sdk_start_call", null, null
                            )
                        }
                    }

                    // serverHandshakeEx is persisted as true inside this block, so it runs only on
                    // the first successful handshake.
                    if (responseObj.version == 0 && !clientConfig.serverHandshakeEx) {
                        // The flag is saved before any event is sent, so the handshake stays
                        // recorded and the block is not repeated even if one of the events below
                        // fails.
                        clientConfig.serverHandshakeEx = true
                        clientConfig.saveValue(
                            "cfgSrvHandshakeEX",
                            clientConfig.serverHandshakeEx, true, false
                        )

                        // The reestablished event fires only when a failed handshake was recorded
                        // earlier and this recovery has not already been reported; the saved flag
                        // keeps it to once.
                        if (clientConfig.didServerHandShakeFail) {
                            if (!clientConfig.didServerHandShakeReestablish) {
                                clientConfig.didServerHandShakeReestablish = true
                                clientConfig.saveValue(
                                    "didServerHandShakeReestablish", clientConfig
                                        .didServerHandShakeReestablish, true, false
                                )

                                IntentUtil.sendFirebaseEventIfPossibleExtended(
                                    appContext,
                                    "clid_0_server_handshake_reestablished",
                                    "handshake to server reestablished",
                                    null
                                )
                            }
                        }
                        // sdkInitialized is set only on this first handshake and is never cleared
                        // in this method.
                        clientConfig.sdkInitialized = true
                        clientConfig.saveValue(
                            "sdkIsInitialized", clientConfig
                                .sdkInitialized, true, false
                        )

                        val eventsManager = CalldoradoEventsManager.getInstance()
                        ALog.d(
                            "CalldoradoEventsManager", "Loading finished... callback = " +
                                    eventsManager.callback
                        )


                        // The callback is read once and may be null; without a registered
                        // listener, only the log above records that loading finished.
                        val callback = eventsManager.callback
                        callback?.onLoadingFinished()

                        val conversionPrefs = appContext.getSharedPreferences(
                            "conversion_prefs",
                            Context.MODE_PRIVATE
                        )

                        // First-handshake conversion events go out only for new users, and the
                        // flag is written only in that branch. The surrounding block runs once, so
                        // a user not judged new never gets these events. Non-organic users get
                        // "sdk_first_handshake_campaign" in addition to "sdk_first_handshake".
                        if (!conversionPrefs.getBoolean("firstHandshakeSent", false)) {
                            if (UpgradeUtil.isNewUser(appContext)) {
                                if (!CampaignUtil.isOrganicUser(appContext)) {
                                    CalldoradoStats.dispatchCDOEvent(
                                        appContext,
                                        "sdk_first_handshake_campaign",
                                        true
                                    )
                                }
                                CalldoradoStats.dispatchCDOEvent(
                                    appContext,
                                    "sdk_first_handshake",
                                    true
                                )

                                val editor = conversionPrefs.edit()
                                editor.putBoolean("firstHandshakeSent", true)
                                editor.commit()

                                val configuration = appContext.getResources().getConfiguration()
                                // The night bits of uiMode are masked out and compared with
                                // UI_MODE_NIGHT_YES, so an undefined or day mode sends nothing;
                                // the stat reflects the mode at the moment of the first handshake.
                                if ((configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                                    == Configuration.UI_MODE_NIGHT_YES
                                ) {
                                    Calldorado.sendStat(
                                        appContext, "dark_mode_enabled"
                                    )
                                }
                            }
                        }
                    }

                    val application2 = CalldoradoApplication.getInstance(appContext)
                    val configs3 = application2.configs
                    // Scheduling is considered on every successful reply, not just the first, and
                    // only while the server's reoptin flag saved above is on. One branch serves
                    // users for whom the acceptance check fails; the other serves accepted users
                    // whose calls are all disabled in settings.
                    if (configs3.reoptinConfig.reoptinEnabled) {
                        if (!PermissionsUtil.isCalldoradoAccepted(appContext)) {

                            // This branch schedules only when the stored trigger is "install" or
                            // "update" and the reoptin condition string activates that same
                            // trigger.
                            if (configs3.communicationConfig.syncTrigger == "install" && PermissionsUtil.isTriggerActivated(
                                    configs3.reoptinConfig.reOptinNotificationConditions,
                                    "install"
                                )
                                || configs3.communicationConfig.syncTrigger == "update" && PermissionsUtil.isTriggerActivated(
                                    configs3.reoptinConfig.reOptinNotificationConditions, "update"
                                )
                            ) {
                                // One notification is scheduled per pair of hour and day, set for
                                // today plus day days at hour:00:00 in the default time zone, with
                                // milliseconds left as they were. With day 0 and an hour already
                                // past, the time lies in the past. The id is day * 11 and ignores
                                // the hour, so days [1, 3] with hours [10, 18] give ids 11, 11,
                                // 33, 33; what two requests with one id do is up to
                                // scheduleReoptinNotification.
                                for (hour in PermissionsUtil.getShowHours(
                                    configs3.reoptinConfig.reOptinNotificationConditions
                                )) {
                                    for (day in PermissionsUtil.getShowDays(
                                        configs3.reoptinConfig.reOptinNotificationConditions
                                    )) {
                                        val calendar = Calendar.getInstance()
                                        calendar.add(Calendar.DAY_OF_MONTH, day)
                                        calendar[Calendar.HOUR_OF_DAY] = hour
                                        calendar[Calendar.MINUTE] = 0
                                        calendar[Calendar.SECOND] = 0
                                        val notificationId: Int = day * 11
                                        NotificationUtil.scheduleReoptinNotification(
                                            appContext, notificationId,
                                            calendar.timeInMillis
                                        )
                                        ALog.d(
                                            "NotificationUtil",
                                            "scheduleReoptinNotification id = " + notificationId + " when = " +
                                                    calendar.time.toString()
                                        )
                                    }
                                }
                            }

                        } else if (SettingsHandler.getInstance(appContext).areAllCallsDisabled()) {
                            // The reactivation branch reads its own condition string and reacts to
                            // the "settings" or "update" triggers; its loop repeats the reoptin
                            // schedule with the same id rule, so ids from the two branches can
                            // coincide.
                            if (configs3.communicationConfig.syncTrigger == "settings" && PermissionsUtil.isTriggerActivated(
                                    configs3.reoptinConfig.reActivateNotificationConditions,
                                    "settings"
                                ) || configs3.communicationConfig.syncTrigger == "update" && PermissionsUtil.isTriggerActivated(
                                    configs3.reoptinConfig.reActivateNotificationConditions,
                                    "update"
                                )
                            ) {
                                for (hour2 in PermissionsUtil.getShowHours(
                                    configs3.reoptinConfig.reActivateNotificationConditions
                                )) {
                                    for (day2 in PermissionsUtil.getShowDays(
                                        configs3.reoptinConfig.reActivateNotificationConditions
                                    )) {
                                        val calendar3 = Calendar.getInstance()
                                        calendar3.add(Calendar.DAY_OF_MONTH, day2)
                                        calendar3[Calendar.HOUR_OF_DAY] = hour2
                                        calendar3[Calendar.MINUTE] = 0
                                        calendar3[Calendar.SECOND] = 0
                                        val notificationId2: Int = day2 * 11
                                        NotificationUtil.scheduleReoptinNotification(
                                            appContext, notificationId2,
                                            calendar3.timeInMillis
                                        )
                                        ALog.d(
                                            "NotificationUtil",
                                            "scheduleReoptinNotification id = " + notificationId2 + " when = " +
                                                    calendar3.time.toString()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    val startCfg = application.configs

                    // Called after every setting above is saved, so the list is built from this
                    // reply's values, including "aftercall-notifications-setup".
                    NotificationUtil.initAftercallNotificationList(startCfg)

                    // Only switches acceptance on: a false from the server never clears terms
                    // accepted earlier.
                    if (responseObj.enableFeatureD) {
                        clientConfig.setEeaTermsAccepted(true)
                    }

                    // Likewise one-way: once forced, the test ad server flag is not turned off
                    // here by a later reply.
                    if (responseObj.enableFeatureM) {
                        clientConfig.testAdServerForced = true
                        clientConfig.saveValue("isTestAdServerForced", clientConfig.testAdServerForced, true, false)
                    }
                    // The daily init data goes out once a day; the Umlaut SDK runs where the reply enables it.
                    ThirdPartyApiLambda2(0, appContext, configs).invoke()
                    // Runs after the daily init call; both receive the configs fetched at the top,
                    // which by now hold this reply's values.
                    ThirdPartyApi.runThirdPartyLibraries(appContext, configs)
                }

                is Search -> {
                    // The result's number is replaced by the phone store's current number, which
                    // is then stored again, so later readers of the search see the number of the
                    // call in progress.
                    val application2 = CalldoradoApplication.getInstance(appContext)
                    val configs3 = application2.configs
                    responseObj.phoneNumber = application2.getPhoneStore().getCurrent()
                    application2.getPhoneStore().store(responseObj.phoneNumber)
                    ALog.d(
                        "CalldoradoCommunication",
                        "cfg.isManualSearch()=" + configs3.communicationConfig.manualSearch
                    )

                    // In a manual search, the result goes to exactly one config, chosen by
                    // isSearchFromWic, and the progress flag is cleared without taking searchLock.
                    // ManualSearchManager is then told of success when returnCode is 0, and of
                    // "ERROR_SERVER_NO_RESULT" otherwise.
                    if (configs3.communicationConfig.manualSearch) {
                        if (responseObj.getRawPhoneNumber() == null || responseObj.getRawPhoneNumber()
                                .isEmpty()
                        ) {
                            responseObj.phoneNumber = responseObj.phoneNumber
                        }

                        if (isSearchFromWic) {
                            ALog.d("CalldoradoCommunication", "searchFromWic=true")
                            configs3.wicConfig.setSearch(
                                responseObj,
                                "CalldoradoCommunication 1"
                            )
                        } else {
                            configs3.communicationConfig.setSearch(
                                responseObj,
                                "CalldoradoCommunication 1"
                            )
                        }
                        CalldoradoApplication.searchInProgress = false

                        if (responseObj.returnCode == 0) {
                            ALog.d("CalldoradoCommunication", "search.getRet() == 0")
                            // The third argument is false here, unlike the true used for the start
                            // and handshake events.
                            CalldoradoStats.dispatchCDOEvent(
                                appContext,
                                "call_identify_success",
                                false
                            )
                            ManualSearchManager.getInstance(appContext)
                                .notifySearchSuccess(isSearchFromWic)
                        } else {
                            ManualSearchManager.getInstance(appContext).notifySearchFailed(
                                "ERROR_SERVER_NO_RESULT"
                            )
                        }
                    } else {
                        // The automatic path holds searchLock, the monitor other threads wait on
                        // for this result. notifyAll must be called while holding that same
                        // monitor, or the JVM throws IllegalMonitorStateException, so it has to
                        // stay inside this block.
                        synchronized(CalldoradoApplication.searchLock) {
                            if (responseObj.getRawPhoneNumber() == null || responseObj.getRawPhoneNumber()
                                    .isEmpty()
                            ) {
                                responseObj.phoneNumber = responseObj.phoneNumber
                            }

                            if (isSearchFromWic) {
                                configs3.wicConfig.setSearch(
                                    responseObj,
                                    "CalldoradoCommunication 2"
                                )
                            }
                            // Unlike the manual path, a search from the WIC is stored in both
                            // wicConfig and communicationConfig here, and communicationConfig
                            // always receives it.
                            configs3.communicationConfig.setSearch(
                                responseObj,
                                "CalldoradoCommunication 2"
                            )
                            // The in-call service shows the answer while the phone still rings.
                            Search.broadcastUpdate(appContext)

                            // Only when a search is still marked in progress is the flag cleared,
                            // a pending search sent and waiting threads woken; otherwise the
                            // result is just stored and broadcast.
                            if (CalldoradoApplication.searchInProgress) {
                                if (CalldoradoApplication.searchInProgress) {
                                    CalldoradoApplication.searchInProgress = false
                                    Search.sendPendingSearch(appContext)
                                    (CalldoradoApplication.searchLock as java.lang.Object).notifyAll()
                                }
                            }
                        }
                    }
                }

                is ServerAddress -> {
                    // A null or empty address list switches back to the default address. Otherwise
                    // the new list is stored and the pointer reset to 0, so the next request
                    // starts from its first address instead of an index that may not exist in the
                    // new list.
                    val cfg2 = configs.communicationConfig
                    val addresses = responseObj.addresses
                    if (addresses == null || addresses.isEmpty()) {
                        cfg2.setDefaultServerAddress(false)
                    } else {
                        cfg2.setServerAddress(responseObj)
                        cfg2.setServerAddressPointer(0)
                    }
                }

                is CalldoradoXML -> {
                    ALog.d(
                        "CalldoradoCommunication",
                        "return code:  " + responseObj.ret
                    )

                    // Only a return code of 0 is applied; the XML is stored with setXml before
                    // parseXML reads it into attributes.
                    if (responseObj.ret == 0) {
                        val xmlAttributes = XMLAttributes.getInstance(appContext)
                        xmlAttributes.setXml(appContext, responseObj)
                        xmlAttributes.parseXML(responseObj)
                    }
                }

                is ScreenSet -> {
                    // The follow-up set is rebuilt as JSON of the form {"fuid", "screens":
                    // [{"name", "actions": [{"type", "name", "topic-id"}]}]} and saved under
                    // "FollowUpLists". Each put has its own try, so one failing field does not
                    // drop the rest.
                    val featureCfg = configs.featureConfig
                    val response = responseObj
                    var data: String? = null
                    val fuidJson = JSONObject()

                    try {
                        // JSONObject.put with a null value removes the key, so a null fuid leaves
                        // "fuid" out of the saved text instead of storing null.
                        fuidJson.put("fuid", response.fuid)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    val screensJson = JSONArray()
                    for (actionScreen in response.screens) {
                        // A null screen or action becomes a null element in its array rather than
                        // being skipped, so positions still line up with the source lists.
                        val actionScreenJson = actionScreen?.let { screen ->
                            val screenJson = JSONObject()
                            try {
                                // The screen's category is written under the key "name".
                                screenJson.put("name", screen.category)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            val actionsJson = JSONArray()
                            screen.items.forEach { action ->
                                val actionJson = action?.let { act ->
                                    val actionItemJson = JSONObject()
                                    try {
                                        actionItemJson.put("type", act.type)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    try {
                                        actionItemJson.put("name", act.name)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    try {
                                        actionItemJson.put("topic-id", act.topicId)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    actionItemJson
                                }
                                actionsJson.put(actionJson)
                            }

                            try {
                                screenJson.put("actions", actionsJson)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            screenJson
                        }
                        screensJson.put(actionScreenJson)
                    }

                    try {
                        fuidJson.put("screens", screensJson)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    data = fuidJson.toString()
                    featureCfg.saveValue(
                        "FollowUpLists",
                        data,
                        false,
                        false
                    )
                }

                is HostAppDataConfig -> {
                    // The new data config replaces the in-memory one and is persisted as JSON text
                    // before any receiver is told about it.
                    val hostCfg = configs.hostAppConfig
                    hostCfg.hostAppDataConfig = responseObj

                    hostCfg.saveValue(
                        "HostAppDataConfig",
                        HostAppDataConfig.toJson(responseObj).toString(),
                        true,
                        true
                    )

                    try {
                        val broadcastIntent = Intent("com.calldorado.thirdparties.configs")
                        val pm = appContext.packageManager

                        // Only receivers registered for this action are reached. Each gets the
                        // same Intent with its component set, making the broadcast explicit, which
                        // Android's background broadcast limits require for manifest-declared
                        // receivers. Any exception is caught and logged, so a failed broadcast
                        // leaves the saved config in place.
                        val receivers = pm.queryBroadcastReceivers(broadcastIntent, 0)

                        for (receiver in receivers) {
                            val receiverInfo = receiver.activityInfo
                            // The one Intent object is reused; setting its component on each pass
                            // overwrites the previous target before the next send.
                            broadcastIntent.component = ComponentName(
                                receiverInfo.applicationInfo.packageName,
                                receiverInfo.name
                            )

                            appContext.sendBroadcast(broadcastIntent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ALog.e(
                            "CalldoradoCommunication",
                            "processGetHostAppData: exception = ${e.message}"
                        )
                    }
                }

                is String -> {
                    // Matched ignoring case, so "Referral" also counts; the sent flag is set to
                    // true and saved.
                    if ("referral".equals(responseObj, ignoreCase = true)) {
                        val commConfig = configs.communicationConfig
                        commConfig.googlePlayReferralSent = true
                        commConfig.saveValue(
                            "googlePlayReferralSent",
                            commConfig.googlePlayReferralSent,
                            true,
                            false
                        )

                        ALog.d(
                            "CalldoradoCommunication",
                            "ReferrerTrack = received by server"
                        )
                    } else if ("dynamic-config-put" == responseObj) {
                        // Merges pending host app values into the current ones. Both must exist,
                        // and a missing one ends this element with continue, leaving any pending
                        // values untouched.
                        val hostCfg = configs.hostAppConfig
                        val currentConfig = hostCfg.hostAppDataConfig
                        
                        if (currentConfig == null) {
                            ALog.w("CalldoradoCommunication", "processPutHostAppData: " +
                                "hostAppDataConfig is null; cannot merge")
                            continue
                        }
                        
                        val tempConfig = hostCfg.tempHostAppDataConfig
                        
                        if (tempConfig == null) {
                            ALog.d("CalldoradoCommunication", "processPutHostAppData: " +
                                "no pending tempHostAppDataConfig")
                            continue
                        }
                        
                        // Merge the pending values into the current list by key
                        val currentList = currentConfig.list.toMutableList()
                        // Maps each key to its index in the copy; with a duplicate key the later
                        // index wins, so an update touches the last occurrence.
                        val mergeKeyToIndex = HashMap<String, Int>(currentList.size)
                        
                        currentList.forEachIndexed { index, prop ->
                            prop.key?.let { key ->
                                mergeKeyToIndex[key] = index
                            }
                        }
                        
                        // For current [a=1, b=2] and pending [b=5, c=7], the result is [a=1, b=5,
                        // c=7]: known keys take the pending value, new keys are appended and
                        // indexed, and pending entries with a null key are skipped. toMutableList
                        // copies the list but not its elements, so each value update also changes
                        // the objects still held in currentConfig.list.
                        tempConfig.list.forEach { tempProp ->
                            val tempKey = tempProp.key ?: return@forEach
                            val existingIndex = mergeKeyToIndex[tempKey]
                            
                            if (existingIndex != null) {
                                currentList[existingIndex].value = tempProp.value
                            } else {
                                currentList.add(tempProp)
                                mergeKeyToIndex[tempKey] = currentList.lastIndex
                            }
                        }

                        // The original list is refilled in place rather than replaced, so anyone
                        // holding currentConfig sees the merged entries.
                        currentConfig.list.clear()
                        currentConfig.list.addAll(currentList)

                        hostCfg.hostAppDataConfig = currentConfig
                        hostCfg.saveValue(
                            "HostAppDataConfig",
                            HostAppDataConfig.toJson(currentConfig).toString(),
                            true,
                            true
                        )

                        // The pending config is cleared both in memory and in storage, where it is
                        // stored as an empty string, so the same values are not merged twice.
                        hostCfg.tempHostAppDataConfig = null
                        hostCfg.saveValue(
                            "TempHostAppDataList",
                            "",
                            true,
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Suspends until the call finishes, enqueuing through FirebasePerfOkHttpClient so that
     * Firebase Performance Monitoring records the request. Any HTTP status, 404 or 500 included,
     * resumes normally with the Response, which the caller must close; only transport failures
     * arrive as IOException. Cancelling the coroutine cancels the OkHttp call.
     */
    @JvmStatic
    suspend fun Call.await(): Response = suspendCancellableCoroutine<Response> { continuation ->
        FirebasePerfOkHttpClient.enqueue(this, object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }

            // cancel() normally makes OkHttp report onFailure with an IOException; by then the
            // continuation is already cancelled, so the early return keeps it from being resumed a
            // second time.
            override fun onFailure(call: Call, e: IOException) {
                // Do not bother when continuation was already cancelled
                if (continuation.isCancelled) return
                continuation.resumeWithException(e)
            }
        })

        // The handler runs when the coroutine is cancelled, or at once if it already was;
        // exceptions from cancel() are swallowed so that cleanup cannot disturb the cancellation.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (ex: Throwable) {
                //Ignore cancel exception
            }
        }
    }
}
