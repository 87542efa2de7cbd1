/*
 * Runs one background exchange with the configuration server and applies the reply. doWork records
 * the trigger and then takes one of two routes. In the production route, getCommandJson assembles
 * a JSON request from client identity, device and SIM data, pending re-engagement events and one
 * command section; the request is encrypted and posted as a form to the host's /client endpoint.
 * The debug staging route posts a small plain JSON body instead. Both routes end in
 * processResponse, which decodes the reply and hands it to NetworkWorkManagerUtils. Every failure
 * goes through onCommunicationFailed, and startWorker queues each run on one shared, ordered
 * WorkManager chain.
 */
package com.calldorado.util.workmanagers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.SQLException
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.CalldoradoEventsManager
import com.calldorado.configs.Configs
import com.calldorado.configs.in_app.HostAppDataConfig
import com.calldorado.ui.aftercall.reengagement.database.dao.ReengagementDatabase
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.ui.settings.data_models.Setting
import com.calldorado.util.AppUtils
import com.calldorado.util.Base64Util
import com.calldorado.util.EncryptionUtil
import com.calldorado.util.IntentUtil
import com.calldorado.util.UpgradeUtil
import com.calldorado.util.getCountry
import com.calldorado.util.getSystemDebugProperty
import com.calldorado.util.sim.ActiveSim
import com.calldorado.util.sim.SimInfo
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils.await
import com.calldorado.util.xml.XMLAttributes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.CardUtils
import unnamed.InvestigationUtils
import unnamed.PermissionHelper
import unnamed.ManualSearchManager
import unnamed.NetLogInterceptor
import unnamed.NetworkLogWriter
import unnamed.SettingsHandler
import unnamed.SettingEntry
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/*
* Coroutine Worker
*/
class CalldoradoCommunicationCoroutineWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    var mAreEventsAttached = false //flag so that if we send events, we remove them from DB if response is successful
    /**
     * Number of event rows put into the request; after a non-blank reply, exactly this many rows
     * are deleted, taken in _id order.
     */
    var mAttachedEvents = 0
    /**
     * Read from the input data in doWork and passed on to processServerReply, so it must be set
     * before processResponse runs.
     */
    var mIsSearchFromWic: Boolean = false
    /**
     * When this debug system property is set, doWork takes the staging route and processResponse
     * skips Base64 decoding and decryption.
     */
    val mIsTrafficStagingEnabled = getSystemDebugProperty("debug.staging.traffic.calldorado")

    val mCalldoradoApplication: CalldoradoApplication = CalldoradoApplication.getInstance(appContext)
    /**
     * Built on first use. The lazy delegate matters here because mConfigs is declared below and is
     * still unassigned while the constructor runs this line; an eager initializer would read it
     * too early.
     */
    val mHttp: OkHttpClient by lazy {
        // While the SDK's network log is switched on, every exchange is written to it.
        if (mConfigs.debugConfig.networkLogEnabled) {
            OkHttpClient.Builder().addInterceptor(NetLogInterceptor(NetworkLogWriter(appContext))).build()
        } else {
            OkHttpClient()
        }
    }
    val mConfigs: Configs = mCalldoradoApplication.configs

    /**
     * Saves the trigger and records a start timestamp, then returns whatever Result the chosen
     * route gives; a retry result lets WorkManager run it again with the backoff set in
     * startWorker.
     */
    override suspend fun doWork(): Result {
        val data = inputData
        ALog.d("CalldoradoCommunicationCoroutineWorker", "requesting config")

        // The trigger is optional; when it is null, the stored syncTrigger keeps its earlier
        // value.
        val from = data.getString("from")
        mIsSearchFromWic = data.getBoolean("searchFromWic", false)
        from?.let {
            mConfigs.communicationConfig.also {
                it.syncTrigger = from
            }.saveValue("syncTrigger", from, true, false)
        }

        val context = applicationContext
        // Paired with the end and result timestamps written in processResponse, so the time
        // between them spans the network exchange.
        InvestigationUtils.saveCurrentTime(context, "INVESTIGATION_KEY_NETWORK_COMM_START")

        // The staging route ignores the command and its extra input data.
        return if(mIsTrafficStagingEnabled){
            networkRequestToStaging()
        } else {
            networkRequestToProduction(data, from)
        }
    }

    /**
     * Builds the "command" object in three parts: a "config" object with identity, device and
     * state fields, an optional "event" array read from the re-engagement database, and one
     * section named after the command. Building it has side effects: the request sequence is
     * advanced, an ad id may be created and saved, the app-version flag is saved, and
     * mAreEventsAttached and mAttachedEvents are set for the later row deletion.
     */
    fun getCommandJson(
        data: Data,
        command: String,
        trigger: String?,
    ): JSONObject {
        val applicationContext = applicationContext
        // object2 is the outer object that is returned; object1 becomes its "config" entry.
        val object2 = JSONObject()

        val application = CalldoradoApplication.getInstance(applicationContext.applicationContext)
        val configs = application.configs
        val object1 = JSONObject()
        object1.put("host", UpgradeUtil.getHost(applicationContext))
        object1.put("from", trigger)
        var clid = configs.clientConfig.getGuid()
        // Device and app details are only added while the client has no usable id: null, "0" or an
        // id that starts with "bx-".
        if (clid == null || "0" == clid || clid.startsWith("bx-")) {
            clid = configs.clientConfig.getGuid()
            ALog.d("UpgradeUtil", "createDataBuilder CLID (guid) = $clid")
            object1.put("package", applicationContext.packageName)
            var androidModelManufacturer = ""
            try {
                androidModelManufacturer = "model=" + Build.MODEL
                androidModelManufacturer = androidModelManufacturer + ",manufacturer=" + Build.MANUFACTURER
            } catch (e: Exception) {
                ALog.e("CalldoradoApplication", "Exception getAndroidModelManufacturer", e)
            }
            object1.put("am", androidModelManufacturer)
            object1.put("av", CalldoradoApplication.getVersionName())
            object1.put("diid", "a9-1456f4fe-8de1-4e23-9316-32eee11a1c3f")
            object1.put("acid", configs.clientConfig.getAccountId())
            object1.put("name", AppUtils.getHostAppName(applicationContext))
            // A failed lookup is sent as API level 0.
            val apiLevel = try {
                Build.VERSION.SDK_INT
            } catch (e: Exception) {
                ALog.e("CalldoradoApplication", "Exception getAndroidSdk", e)
                0
            }
            object1.put("api-level", apiLevel)
        }
        object1.put("clid", clid)

        val bnid = "apk-9.0.7.4202"
        ALog.d("CalldoradoApplication", "BNID = $bnid")
        object1.put("bnid", bnid)
        object1.put("apid", configs.clientConfig.appId)

        val sequenceConfig = configs.communicationConfig
        // The counter is advanced and saved before it is written, so each call sends a new number.
        // The production route advances it again for the form field, so the two values in one
        // request are consecutive.
        sequenceConfig.saveValue("rseq", ++sequenceConfig.requestSequence, false, false)
        object1.put("rseq", sequenceConfig.requestSequence.toString())

        // reuse the stored ad id, or create and store a new one
        val adidConfig = configs.communicationConfig
        // The ad id is looked up in order: the saved preference, then the in-memory value, and
        // only when both are empty is a random UUID created and saved, so later requests reuse the
        // same id.
        var adid = adidConfig.globalPrefs.getString("adidString", "")!!
        if (adid.length == 0) {
            adidConfig.adid?.let { adid = it }
        }
        if (adid.length == 0) {
            adid = UUID.randomUUID().toString()
            adidConfig.adid = adid
            adidConfig.saveValue("adidString", adid, true, true)
        }
        object1.put("adid", adid)

        object1.put("advid", configs.clientConfig.smsPermissionDeniedForever)

        val adConfigStore = application.adConfigStore
        // The read is done while holding the store's monitor, and a missing or null value falls
        // back to "0".
        val bpid = synchronized(adConfigStore) {
            adConfigStore.sharedPreferences.getString("bpid", "0") ?: "0"
        }
        object1.put("bpid", bpid)
        val serverAddress = configs.communicationConfig.serverAddress
        // When no server address is stored, the id is sent as "0".
        object1.put("said", if (serverAddress != null) serverAddress.serverAddressId else "0")
        // "premium" is true whenever an app id is set.
        object1.put("premium", !configs.clientConfig.appIdIsEmpty())
        object1.put("fuid", configs.featureConfig.fuid)
        object1.put("mcc", application.getMcc(applicationContext.applicationContext))

        var mnc: String? = null
        val contextRef = applicationContext.applicationContext

        // A SimInfo object is created on first use so that the later code can work with it.
        if (application.simInfo == null) {
            application.simInfo = SimInfo()
        }
        // With READ_PHONE_STATE granted, the MNC comes from the SIM helper. Without it, or when
        // that lookup returns null, the code falls back to the telephony network operator below.
        if (PermissionHelper.isPermissionGranted(contextRef, Manifest.permission.READ_PHONE_STATE)) {
            ALog.i("CalldoradoApplication", "GRANTED MNC")
            val simInfo = application.simInfo
            if (simInfo != null) {
                mnc = simInfo.multipleSim(1, contextRef)
                // listen for SIM subscription changes, registered once from the main thread
                if (!simInfo.listenerSet && Looper.myLooper() == Looper.getMainLooper()) {
                    // The double check means only one ActiveSim listener is ever attached to this
                    // SimInfo. Its callback runs the MNC lookup again whenever the subscriptions
                    // change.
                    if (simInfo.activeSim == null && !simInfo.listenerSet) {
                        val activeSim = ActiveSim()
                        activeSim.simInfoChanged = { simInfo.multipleSim(1, contextRef) }
                        simInfo.activeSim = activeSim
                        simInfo.subManager.addOnSubscriptionsChangedListener(activeSim)
                        simInfo.listenerSet = true
                    }
                }
            }
        } else {
            ALog.e("CalldoradoApplication", "DENIED MNC - tryin fallback")
        }
        // The operator is fetched once and kept on the application object. Later calls use the
        // kept value, even if the first fetch gave an empty string.
        if (mnc == null) {
            if (CalldoradoApplication.getNetworkOperator() == null) {
                CalldoradoApplication.setNetworkOperator(
                    (contextRef.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperator
                )
            }
            // The operator string is the MCC followed by the MNC, so everything after the first
            // three characters is taken as the MNC; for example "12345" gives "45". A string of
            // three characters or fewer leaves the MNC null.
            if (CalldoradoApplication.getNetworkOperator() != null && CalldoradoApplication.getNetworkOperator()!!.length > 3) {
                mnc = CalldoradoApplication.getNetworkOperator()!!.substring(3)
            }
        }
        ALog.d("CalldoradoApplication", "MNC: $mnc")
        object1.put("mnc", mnc)
        object1.put("command", command)

        var lastUpdateTime = -1L
        // If the package cannot be found, both install times are sent as -1.
        val firstInstallTime: Long = try {
            applicationContext.applicationContext.packageManager
                .getPackageInfo(applicationContext.packageName, PackageManager.GET_META_DATA).firstInstallTime
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
            -1L
        }
        object1.put("first-install-time", firstInstallTime)

        try {
            lastUpdateTime = applicationContext.applicationContext.packageManager
                .getPackageInfo(applicationContext.packageName,
                    PackageManager.GET_META_DATA)
                .lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        object1.put("last-update-time", lastUpdateTime)

        //eventual external payload
        if (configs.communicationConfig.clientStatId != configs.communicationConfig.syncTransactionId
            && clid != null && clid.length > 3 && clid.take(3) != "bx-"
        ) {
            // This block is reached only when the stored client stat id differs from the sync
            // transaction id and the client id is longer than three characters without the "bx-"
            // prefix. It then adds a single-entry "settings" array that holds the id, the stat id
            // and the four call-screen toggles.
            val php = SettingEntry()
            php.type = 0
            php.enabled = true
            php.title = ""
            php.type = configs.communicationConfig.clientStatId
            php.title = clid
            php.enabled = true
            val settingsHandler = SettingsHandler.getInstance(configs.hostAppConfig.context)
            php.setting = Setting(
                settingsHandler.isDismissedCallsEnabled(),
                settingsHandler.isMissedCallsEnabled(),
                settingsHandler.isCompletedCallsEnabled(),
                settingsHandler.isUnknownCallsEnabled()
            )

            // Each field is written in its own try block, so a failure on one field still leaves
            // the others in the entry.
            val array = JSONArray()
            val jsonObject = JSONObject()
            try {
                jsonObject.put("clid", php.title)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                jsonObject.put("cstid", php.type)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                jsonObject.put("active", php.enabled)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                jsonObject.put("screen", Setting.toJson(php.setting))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val test = JSONObject(jsonObject.toString())
            array.put(test)
            object1.put("settings", array)
            ALog.d("CalldoradoCommunication", "settings: $test")
        }

        // When no XML attributes are available, the xlid is sent as "0".
        val xa = XMLAttributes.getInstance(applicationContext)
        object1.put("xlid", if (xa == null) "0" else xa.xlid)

        object1.put("store_id", configs.clientConfig.storeId)
        // The app version name and code are sent while either flag is unset. Only appVersionSent
        // is set here; googlePlayReferralSent is not changed in this worker, so the referral block
        // below keeps running until something else sets it.
        if (!configs.communicationConfig.appVersionSent || !configs.communicationConfig.googlePlayReferralSent) {
            val packageInfo = applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName,
                0)
            val versionName = packageInfo.versionName
            val versionCode = packageInfo.versionCode
            object1.put("app-version-name", versionName)
            object1.put("app-version-code", versionCode)
            configs.communicationConfig.also {
                it.appVersionSent = true
            }.saveValue("appVersionSent", true, true, false)
        }
        if (!configs.communicationConfig.googlePlayReferralSent) {
            object1.put("google_referral", configs.communicationConfig.googlePlayReferral)
            object1.put("av", CalldoradoApplication.getVersionName())
            val apiLevel = try {
                Build.VERSION.SDK_INT
            } catch (e: Exception) {
                ALog.e("CalldoradoApplication", "Exception getAndroidSdk", e)
                0
            }
            object1.put("api-level", apiLevel)
        }

        // The optional ad unit and distribution partner ids are only sent when present in
        // preferences; a missing key adds no field.
        val externalAdUnitId =
            configs.clientConfig.globalPrefs.getString("externalAdUnitId",
                null as String?)
        if (externalAdUnitId != null) {
            object1.put("auid", externalAdUnitId)
        }
        val distributionPartnerId =
            configs.communicationConfig.globalPrefs.getString("distributionPartnerId",
                null as String?)
        if (distributionPartnerId != null) {
            object1.put("dpid",
                configs.communicationConfig.globalPrefs.getString("distributionPartnerId",
                    null as String?))
        }

        // When a news refresh is due, the country and language are attached, and the topic list id
        // is sent as an empty string.
        if (CardUtils.isRefreshNeeded(applicationContext)) {
            object1.put("ln-topic-list-id", "")
            object1.put("ln-country-id", getCountry(applicationContext))
            object1.put("ln-locale-id", Locale.getDefault().language)
        }

        //Dynamic Config
        val dynamicConfig = configs.hostAppConfig.hostAppDataConfig
        // A dynamic config object is serialized with HostAppDataConfig.toJson and sent as one
        // string value.
        if (dynamicConfig != null) {
            val jsonString = HostAppDataConfig.toJson(dynamicConfig)

            object1.put("dynamic-config-put", jsonString)
            ALog.d("CalldoradoCommunication", "dynamic-config-put $jsonString")
        }


        // From here on object1 is no longer changed; what follows only adds event and command data
        // to object2.
        object2.put("config", object1)

        // All rows are read inside a transaction. On an SQLException the list stays empty and the
        // request goes out without events.
        val transaction = ReengagementDatabase.getInstance(this.applicationContext)!!
        val db = transaction.database
        val events: MutableList<EventModel> = ArrayList()
        try {
            db.beginTransaction()

            events.clear()
            events.addAll(transaction.dao.all)

            db.setTransactionSuccessful()
        } catch (e: SQLException) {
            e.printStackTrace()
            ALog.e("Bo", "Error removing events (transaction rolled back)", e)
        } finally {
            db.endTransaction()
        }

        //done looking up and preparing events, now assemble json
        val evs: List<EventModel> = ArrayList(events)
        // Each event becomes an entry with a time and a semicolon-separated info string. An entry
        // that throws is skipped, but mAttachedEvents still counts every row that was read.
        val array2 = JSONArray()

        for (eventModel in evs) {
            val object4 = JSONObject()
            try {
                object4.put("time", eventModel.time)
                val type = eventModel.type
                // For example, a REVIEW event with rating 4 and the review text "good app" gives
                // "action=review;incoming=...;phone=...;rating=4;review=good+app", because
                // URLEncoder encodes spaces as "+".
                var info = "action=" + type.name
                    .lowercase(Locale.US) + ";incoming=" + eventModel.incoming + ";business=" + eventModel.business +
                        ";phonebook=" + eventModel.phonebook + ";screen=" + eventModel.screen.name.lowercase(
                    Locale.US
                ) +
                        ";datasource_id=" + eventModel.datasourceId + ";phone=" + eventModel.phone
                if (type == EventModel.EventType.REVIEW) {
                    info = info + ";rating=" + eventModel.rating
                    info = info + ";review=" + URLEncoder.encode(eventModel.review, "UTF-8")
                }
                object4.put("info", info)
                array2.put(object4)
            } catch (e: JSONException) {
                e.printStackTrace()
                ALog.e("Bo", e.message ?: "")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ALog.e("Bo", e.message ?: "")
            }
        }

        // The attached flag is set only when at least one entry was built, so a request with no
        // events never triggers a delete.
        if (array2.length() > 0) {
            mAreEventsAttached = true
            mAttachedEvents = evs.size
            ALog.d("CalldoradoCommunicationCoroutineWorker", "Events: $array2")
            object2.put("event", array2)
        } else {
            ALog.d("CalldoradoCommunicationCoroutineWorker", "No events for now ...")
        }

        //fill command portion of json
        val manualSearch: Boolean = mConfigs.communicationConfig.manualSearch

        // A command without a matching branch adds no section of its own; only "config" and any
        // events are sent.
        when (command) {
            "search" -> {
                // These keys come from the input data that startWorker puts in for a Search
                // command.
                val phone = data.getString("phone")
                val alt = data.getBoolean("isAb", false)
                val manCall = data.getBoolean("manualSearch", false)

                val search = JSONObject()
                search.put("phone", phone)
                // The flags are sent as the string "true", and left out entirely when false.
                if (alt) {
                    search.put("alternative", "true")
                }
                if (manCall) {
                    search.put("manual", "true")
                }

                object2.put("search", search)

                // This follows the stored manual-search setting, not the "manualSearch" input flag
                // read above.
                if (manualSearch) {
                    ManualSearchManager.getInstance(this.applicationContext).notifySearchSent()
                }
            }

            "contact-manual" -> {
                // The manual contact data comes in as JSON text and is parsed into an object. When
                // it is missing, an empty string is sent in its place.
                val jsonContactManual = data.getString("contact-manual-data")
                if (jsonContactManual != null) {
                    val contactJson = JSONObject(jsonContactManual)
                    ALog.d("CalldoradoCommunicationCoroutineWorker",
                        "jsonContactManual = $contactJson")
                    object2.put("contact-manual", contactJson)
                } else {
                    object2.put("contact-manual", "")
                }
            }

            "livenews-headline-list" -> {
                val newsContext = this.applicationContext
                val topicsDao = NewsRepositoryKotlin(newsContext).topicsDao
                val array = JSONArray()

                // Each stored topic gets an entry with its id and the configured article count.
                val topics = topicsDao?.getTopics()

                try {
                    topics!!.forEach { topic ->
                        val toTopicIdsJson = JSONObject()
                        toTopicIdsJson.put("topic-id", topic)
                        toTopicIdsJson.put("count",
                            CalldoradoApplication.getInstance(newsContext)
                                .configs.featureConfig.amountOfArticles)
                        array.put(toTopicIdsJson)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val jsonObj = JSONObject()
                try {
                    val deviceLocale = Locale.getDefault().language
                    // The server's locale override is used only when it is switched on and not
                    // empty; otherwise the device language is sent.
                    val locale = if (CalldoradoApplication.getInstance(newsContext)
                            .configs.serverHandshake.isLocaleOverride &&
                        CalldoradoApplication.getInstance(newsContext).configs.serverHandshake.localeOverride.isNotEmpty()) {
                        CalldoradoApplication.getInstance(newsContext).configs.serverHandshake.localeOverride
                    } else {
                        deviceLocale
                    }
                    jsonObj.put("country-id", getCountry(newsContext))
                    jsonObj.put("locale", locale)
                    jsonObj.put("topic", array)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                object2.put("livenews-headline-list", jsonObj)
            }

            "livenews-article-list" -> {
                var topicId: String? = null
                data.getString("headlines-id")?.let { topicId = it }
                val headlineId = arrayOf(topicId)

                val list = ArrayList<String>()
                // The id is wrapped in quotes and parsed through the list's string form: "abc"
                // gives the text ["abc"] and then a one-element array. A missing id gives the
                // element "null".
                list.add("\"" + headlineId[0] + "\"")

                var jsonObj: JSONObject? = null
                try {
                    val array = JSONArray(list.toString())
                    jsonObj = JSONObject()
                    jsonObj.put("headline-id", array)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                object2.put("livenews-article-list", jsonObj)
            }
        }
        return object2
    }

    //production url
    suspend fun networkRequestToProduction(data: Data, from: String?): Result {
        // A missing command becomes an empty string, which matches no branch in getCommandJson.
        val command = data.getString("command") ?: ""

        val root = JSONObject()
        root.put("command", getCommandJson(data, command, from))
        ALog.i("CalldoradoCommunicationCoroutineWorker", "req=" + root.toString(4))

        // encrypt payload with a random IV
        val random = SecureRandom()
        // A fresh 16-byte IV from SecureRandom is used for every request and sent next to the
        // ciphertext, so the server can decrypt it.
        val iv = ByteArray(16)
        random.nextBytes(iv)
        val payload = EncryptionUtil.encrypt(root.toString().toByteArray(), iv)

        // FormBody
        val formBodyBuilder = FormBody.Builder()
        // The identity fields are sent in plain form next to the encrypted payload; a null guid or
        // app id leaves its field out.
        mConfigs.clientConfig.getGuid()?.let { clid -> formBodyBuilder.add("clid", clid) }

        val bnid = "apk-9.0.7.4202"
        ALog.d("CalldoradoApplication", "BNID = $bnid")
        formBodyBuilder.add("bnid", bnid)
        mConfigs.clientConfig.appId?.let { appId -> formBodyBuilder.add("apid", appId) }

        val sequenceConfig = mConfigs.communicationConfig
        sequenceConfig.saveValue("rseq", ++sequenceConfig.requestSequence, false, false)
        formBodyBuilder.add("rseq", sequenceConfig.requestSequence.toString())

        // Both binary values are Base64-encoded before they are added as form fields.
        formBodyBuilder.add("iv", Base64Util.encodeBytes(iv.size, iv))
        formBodyBuilder.add("req", Base64Util.encodeBytes(payload!!.size, payload))
        val formBody = formBodyBuilder.build()

        val host = UpgradeUtil.getHost(applicationContext)
        val url = "$host/client"
        val request = Request.Builder()
            .url(url)
            .post(formBody)
            .build()

        var responseString = ""
        try {
            // The suspending await is the helper from NetworkWorkManagerUtils, and use closes the
            // response on every path, including the early returns inside the block.
            val response = mHttp.newCall(request).await()
            response.use { res ->
                if (!res.isSuccessful) {
                    val code = res.code
                    // Server errors (5xx) are retried. Any other non-2xx code, such as 404, ends
                    // in failure and is not retried.
                    if (code in 500..599) {
                        onCommunicationFailed(CommunicationFailedData.UnsuccessfulResponse(code))
                        ALog.d(
                            "CalldoradoCommunicationCoroutineWorker",
                            "networkRequestToProduction: CommunicationFailedData, will retry"
                        )
                        return Result.retry()
                    }
                    onCommunicationFailed(CommunicationFailedData.UnsuccessfulResponse(code))
                    ALog.d(
                        "CalldoradoCommunicationCoroutineWorker",
                        "networkRequestToProduction: request failure"
                    )
                    return Result.failure()
                }
                responseString = res.body?.string() ?: ""
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown so that stopping the work is not reported as a
            // network error.
            throw e
        } catch (e: SocketTimeoutException) {
            // The timeout and unknown-host types are caught before IOException because both are
            // subclasses of it; in the other order their own handlers would never run.
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "Timeout: ${e.message}, will retry")
            onCommunicationFailed(CommunicationFailedData.TimeoutException(e.message ?: ""))
            return Result.retry()
        } catch (e: UnknownHostException) {
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "UnknownHostException: ${e.message}, will retry")
            onCommunicationFailed(CommunicationFailedData.UnknownHostException(e.message ?: ""))
            return Result.retry()
        } catch (e: IOException) {
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "Network error: ${e.message}, will retry", e)
            onCommunicationFailed(CommunicationFailedData.IOException(e.message ?: ""))
            return Result.retry()
        } catch (e: Exception) {
            // Any other exception is reported and ends in failure rather than retry.
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "Unexpected error, request failure", e)
            onCommunicationFailed(CommunicationFailedData.Exception(e.message ?: ""))
            return Result.failure()
        }

        // A successful status with a blank body ends in failure and leaves the events in the
        // database.
        if (responseString.isBlank()) {
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "Network error: response is empty, request failure")
            onCommunicationFailed(CommunicationFailedData.EmptyResponseBody)
            return Result.failure()
        }

        // Events are deleted once a non-blank reply arrives, before the body is checked or
        // processed, so a reply that fails to parse or apply still removes them.
        if (mAreEventsAttached) {
            val transaction = ReengagementDatabase.getInstance(applicationContext)
            val db = transaction!!.database
            var deleted = 0
            try {
                db.beginTransaction()

                // Only the rows read into this request go: the first ones by _id, as they were read.
                deleted = transaction.dao.database.delete("event", "_id IN (SELECT _id FROM event ORDER BY _id LIMIT ?)", arrayOf(mAttachedEvents.toString()))

                db.setTransactionSuccessful()
            } catch (e: SQLException) {
                e.printStackTrace()
                ALog.e("Bo",
                    "Error removing events (transaction rolled back)",
                    e)
            } finally {
                db.endTransaction()
            }

            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "Events removed:$deleted")
            mAreEventsAttached = false
        }

        // The reply is wrapped in body tags. For "<body>abc</body>", the start is 0 + 6 = 6 and
        // the end is 9, giving "abc". The end tag is searched for only after the start.
        val bodyStart = responseString.indexOf("<body>").takeIf { it >= 0 }?.plus(6)
        val bodyEnd = responseString.indexOf("</body>", bodyStart ?: 0)

        // If the start tag is missing, or the end tag is missing or directly after it, no body is
        // found and the request fails.
        if (bodyStart != null && bodyEnd > bodyStart) {
            val bodyString = responseString.substring(bodyStart, bodyEnd)
            return processResponse(bodyString)
        }
        ALog.d("CalldoradoCommunicationCoroutineWorker",
            "Network error: no body found in response, request failure")
        onCommunicationFailed(CommunicationFailedData.NoBodyTagInResponse)
        return Result.failure()
    }

    //staging url
    suspend fun networkRequestToStaging(): Result {
        // An unsuccessful status or an exception leaves the response empty. processResponse then
        // fails to parse it and reports malformed JSON.
        var response = ""
        val root = JSONObject()

        // Only the "advid" value and the package name are sent to staging.
        root.put("advid", mConfigs.clientConfig.smsPermissionDeniedForever)
        root.put("package", applicationContext.packageName)

        val json = root.toString()
        val jsonType = "application/json".toMediaType()
        val requestBody = json.toByteArray(Charsets.UTF_8).toRequestBody(jsonType)

        val request = Request.Builder()
            .url("https://staging-traffic.example/config/fetch")
            .post(requestBody)
            .build()

        try {
            val networkReply = mHttp.newCall(request).await()
            networkReply.use {
                if(it.isSuccessful){
                    it.body?.string()?.let { responseString ->
                        response = responseString
                    }
                } else {
                    ALog.d("CalldoradoCommunicationCoroutineWorker",
                        "networkRequestToStaging: unsuccessful response, code = ${networkReply.code}")
                }
            }
        } catch (e: Exception) {
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "networkRequestToStaging: exception = ${e.message}")
        }

        return processResponse(response)
    }

    /**
     * Handles every failure the same way: it builds a readable message, saves it as
     * lastNetworkError, sends an analytics event, marks a failed first handshake once for new
     * users, and tells a pending manual search and any thread waiting on the search lock that the
     * request failed.
     */
    fun onCommunicationFailed(reason: CommunicationFailedData) {
        // The when has no else branch and covers each subclass, so adding a new
        // CommunicationFailedData subclass makes this code fail to compile until the new case is
        // handled.
        val message = when (reason) {
            CommunicationFailedData.EmptyResponseBody -> "Empty response body"
            is CommunicationFailedData.Exception -> "Exception, message = ${reason.errorMessage}"
            is CommunicationFailedData.IOException -> "IOException, message = ${reason.errorMessage}"
            is CommunicationFailedData.NoBodyTagInResponse -> "No body tag in network response"
            is CommunicationFailedData.TimeoutException -> "Server timeout, message = ${reason.errorMessage}"
            is CommunicationFailedData.UnknownHostException -> "Unknown host exception, message = ${reason.errorMessage}"
            is CommunicationFailedData.UnsuccessfulResponse -> "Unsuccessful network response, code = ${reason.networkCode}"
            is CommunicationFailedData.MalformedJSON -> "Malformed json, message = ${reason.errorMessage}"
            is CommunicationFailedData.NullDecodedReply -> "Error decoding server reply"
            is CommunicationFailedData.ReplyParseException -> "Reply parsing error, message = ${reason.errorMessage}"
        }.also {
            mConfigs.clientConfig.also { configs ->
                configs.lastNetworkError = it
            }.saveValue("lastNetworkError", it, false, false)
        }

        ALog.d("CalldoradoCommunicationCoroutineWorker",
            "onCommunicationFailed: ${reason.name}, message = $message")

        IntentUtil.sendFirebaseEventIfPossibleExtended(applicationContext,
            "cdo_network_error",
            "communication failed",
            bundleOf(
                Pair("error_type", reason.name),
                Pair("extra_message", message)))

        val context = applicationContext

        // The handshake flag is saved once, so the first-try event is sent at most once for each
        // new user.
        if (UpgradeUtil.isNewUser(context) && !mConfigs.clientConfig.didServerHandShakeFail) {
            mConfigs.clientConfig.also {
                it.didServerHandShakeFail = true
            }.saveValue("didServerHandShakeFail", true, true, false)

            IntentUtil.sendFirebaseEventIfPossibleExtended(context,
                "clid_0_server_handshake_failed_first_try",
                "no handshake to server on first try",
                null)
        }

        val manualSearch: Boolean = mConfigs.communicationConfig.manualSearch
        if (manualSearch) {
            ManualSearchManager.getInstance(applicationContext).notifySearchFailed("ERROR_NETWORK")
        }

        // The pending-failure counter goes up once for each failed request and is reset to zero in
        // processResponse after a reply parses.
        synchronized(CalldoradoApplication.searchLock!!) {
            //since any comm failed is per querry and is not ok to set the flag each time, update the counter
            mConfigs.communicationConfig.also {
                it.incrementPendingCommFailed()
            }

            // Dark mode is switched off, then notifyAll on the lock wakes any thread waiting on
            // it. The cast to java.lang.Object is needed because Kotlin's Any does not expose
            // notifyAll.
            CalldoradoApplication.setShouldShowDarkMode(false)
            //need to alert possible wic to ends it's activity and reenables search
            val mngr = CalldoradoEventsManager.getInstance()
            ALog.d("CalldoradoEventsManager", "Loading error... callback = ${mngr.callback}")

            (CalldoradoApplication.searchLock as java.lang.Object).notifyAll()
        }
    }

    /**
     * Turns raw reply text into a Result. In production, the text is Base64-decoded and decrypted,
     * parsed as JSON, converted by parseJsonReply and applied by processServerReply. A null,
     * malformed or unparseable reply, or an error while applying it, ends in failure and is never
     * retried.
     */
    suspend fun processResponse(responseString: String): Result {
        var response: String? = responseString
        val context = applicationContext

        InvestigationUtils.saveCurrentTime(context, "INVESTIGATION_KEY_NETWORK_COMM_END")

        // Staging replies are plain JSON and are parsed without decoding.
        if(!mIsTrafficStagingEnabled){
            val encoded = responseString.toByteArray()
            response = EncryptionUtil.decrypt(Base64Util.decode(encoded.size , encoded))
        }

        // A null from decrypt is reported as a reply that could not be decoded.
        if (response == null) {
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "processResponse: decoded reply is null, request failure")
            onCommunicationFailed(CommunicationFailedData.NullDecodedReply)
            return Result.failure()
        }
        val decodedResponse: String = response

        // getOrElse returns from processResponse itself, so no parsing failure reaches the steps
        // below.
        val responseJson = runCatching { JSONObject(decodedResponse) }.getOrElse { e ->
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "processResponse: json exception = ${e.message}" + ", request failure")
            onCommunicationFailed(CommunicationFailedData.MalformedJSON(e.message ?: ""))
            return Result.failure()
        }
        ALog.i("CalldoradoCommunicationCoroutineWorker", "res=" + responseJson.toString(4))

        val reply = runCatching { NetworkWorkManagerUtils.parseJsonReply(context, responseJson) }.getOrElse { e ->
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "processResponse: parsing reply exception = ${e.message}" + ", request failure")
            onCommunicationFailed(CommunicationFailedData.ReplyParseException(e.message ?: ""))
            return Result.failure()
        }

        // The failure counter is reset as soon as the reply parses, before processServerReply
        // runs, so it is reset even when applying the reply then fails.
        mConfigs.communicationConfig.also {
            it.pendingCommFailed = 0
        }.saveValue("pendingCommFailedNew", 0, true, false)
        InvestigationUtils.saveCurrentTime(context, "INVESTIGATION_KEY_SERVER_RESULT")

        // Any exception thrown while applying the reply is caught here and passed to
        // handleServerReplyError, so it does not escape the worker.
        val processError = runCatching {
            NetworkWorkManagerUtils.processServerReply(context, reply, mIsSearchFromWic)
        }.exceptionOrNull()

        // Only on success is the time of the last successful request saved.
        if (processError == null) {
            ALog.d("CalldoradoCommunicationCoroutineWorker",
                "processResponse: request successful")
            mConfigs.clientConfig.also {
                it.lastSuccessfulConfigRequestTimeStamp = System.currentTimeMillis()
            }.saveValue("lastSuccessfulConfigRequestTimeStamp",
                mConfigs.clientConfig.lastSuccessfulConfigRequestTimeStamp,
                false,
                false)
            return Result.success()
        }

        handleServerReplyError(processError)
        ALog.d("CalldoradoCommunicationCoroutineWorker",
            "processResponse: request failure, message = ${processError.message}")
        return Result.failure()
    }

    // reports a failed server reply and, for known server error codes, shows the reason to the user
    private suspend fun handleServerReplyError(error: Throwable) {
        // A ServerReplyException carries a return code. The known codes are mapped to fixed texts,
        // and code 99 uses the server's own error string. Any other code gives an empty message,
        // which is still sent and shown as a toast.
        if (error is ServerReplyException) {
            val returnCode = error.returnCode
            val message = when (returnCode) {
                11 -> "Invalid binary id"
                13 -> "Package name already in use by another ExampleSDK account!"
                14 -> "Invalid account id"
                15 -> "Invalid distributor id"
                16 -> "Tampering detected!"
                99 -> error.errorString
                else -> ""
            }
            IntentUtil.sendFirebaseEventIfPossibleExtended(applicationContext,
                "server_config_error",
                null,
                bundleOf(
                    Pair("message", message),
                    Pair("code", returnCode)))
            // Toasts need a thread with a Looper, so the toast is shown on the main dispatcher
            // while the worker itself runs elsewhere.
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        } else if (error is Exception) {
            IntentUtil.sendFirebaseEventIfPossibleExtended(applicationContext,
                "server_config_error",
                null,
                bundleOf(Pair("message", error.message)))
        }
    }

    companion object {

        /*
        * Convenience method to build and enqueue a OneTimeWorkRequest
        */
        fun startWorker(
            context: Context,
            startCommand: NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand,
        ) {
            // The command and trigger are always put in; the keys added next depend on the command
            // subclass and match the keys getCommandJson reads.
            val dataBuilder = Data.Builder()
                .putString("command", startCommand.command)
                .putString("from", startCommand.trigger)

            when (startCommand) {
                is NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.ContactManual -> {
                    dataBuilder.putString("contact-manual-data", startCommand.contactManualData)
                }
                is NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.LiveNewsArticleList -> {
                    dataBuilder.putString("headlines-id", startCommand.headlinesId)
                }
                is NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.Search -> {
                    dataBuilder.putString("phone", startCommand.phone)
                    dataBuilder.putBoolean("isAb", startCommand.isAb)
                    dataBuilder.putBoolean("manualSearch", startCommand.isManualSearch)
                    dataBuilder.putBoolean("searchFromWic", startCommand.isSearchFromWic)
                }
                else -> {}
            }
            val data = dataBuilder.build()

            // Each run waits for a network connection. A retry is delayed by one minute at first,
            // and the delay doubles with each further retry under the exponential policy.
            val builder = OneTimeWorkRequest.Builder(CalldoradoCommunicationCoroutineWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.MINUTES)//back off interval of 1 minute
                .setInputData(data)
                .build()

            // All requests share one unique chain and run in order. Under APPEND_OR_REPLACE, a
            // request added after a failed or cancelled one starts a new chain.
            WorkManager
                .getInstance(context)
                .beginUniqueWork(
                    "cdo_comm_worker",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    builder)
                .enqueue()
        }
    }
}
