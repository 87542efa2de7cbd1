/*
 * Collects the stats SDK's shared helpers in one object: it builds and checks events, stores and
 * reads them through the Room database, schedules and sends the stats and config requests, encodes
 * request bodies, and reads device and package details and the Firebase milestone counters. State
 * is shared through the cached application context and database, the ApiTimer flags that allow one
 * stats request and one config request in flight at a time, and the SharedPreferences reached
 * through StatsIdentityStore. initRequests starts the network side: it schedules the periodic
 * workers and sends a first config request. makeEvent stamps each new event with the cgid read
 * from the prefs. Request bodies are gzipped and then AES-encrypted behind a random IV, and
 * decryptAES and decompressWithGZip undo those two steps in reverse order.
 */
package com.pelririx.android.stats

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemProperties
import android.telephony.TelephonyManager

import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import app.stats.AdvertiserIdFetcher
import app.stats.CfgGuidAwaiter
import app.stats.ConfigResponseHandler
import app.stats.OrderIdDiffCollector
import app.stats.StatsSender
import app.stats2.ApiTimer
import app.stats2.HttpResponse
import app.stats2.StatsCommandBuilder
import app.stats2.StatsRequest
import app.stats2.StatsResponse

import com.calldorado.CalldoradoApplication
import com.calldorado.configs.BaseConfig
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.IapEvent
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.events.SubEvent
import com.pelririx.android.stats.storage.StatsDatabase
import com.pelririx.android.stats.workers.ConfigDispatchWorker
import com.pelririx.android.stats.workers.StatsDispatchWorker
import com.pelririx.logging.sdk.ALog

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.SecureRandom
import java.util.Currency
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

import storage.StatsIdentityStore

/** The stats SDK's hub: events, their storage, the requests, the protocol and the device data. */
object StatsUtils {

    /**
     * Sent to the server in the Pelririx-Stats-Version header, after the "stats-apk-" prefix.
     */
    const val BILLING_SDK_VERSION = "2.3.1.362"

    /**
     * These are unique work names: initRequests enqueues with KEEP, so a schedule that already
     * exists under the same name is left as it is.
     */
    private const val STATS_WORK = "pelririx_stats_dispatch"
    private const val CONFIG_WORK = "pelririx_config_dispatch"
    /**
     * Fifteen minutes is the shortest period WorkManager allows for periodic work, and it raises
     * any smaller value to that.
     */
    private const val STATS_INTERVAL_MINUTES = 15L
    private const val CONFIG_INTERVAL_HOURS = 24L

    /** A stats request in flight longer than this is taken as lost and no longer blocks the next. */
    private const val REQUEST_TIMEOUT_MS = 60_000L

    /** The protocol's AES-128 key (CBC, PKCS5 padding, a random 16-byte IV before the cipher text). */
    private val AES_KEY = "pelririx-stats-k".toByteArray(Charsets.UTF_8)

    /** The stats server's base address, a setting of "pelririx_stats_pref"; unset, the SDK's own hosts. */
    const val SERVER_ADDRESS_KEY = "server_address"

    /**
     * This is the last application context that prefs or getDb saw. localPrefs and makeEvent fall
     * back on it, so callers without a Context can still reach the store.
     */
    @Volatile
    private var appContext: Context? = null

    /**
     * The cached database is replaced only when getDb is given a different application context;
     * getDb guards it with synchronized(this).
     */
    @Volatile
    private var db: StatsDatabase? = null

    /** Holds the listener waiting for the Calldorado client id: SharedPreferences keeps listeners weakly. */
    var cdoSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * The manufacturer and model are joined by one space, so "Acme" and "X1" give "Acme X1".
     */
    val androidModelManufacturer: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Empty when the platform gives no release name.
     */
    val androidVersion: String get() = Build.VERSION.RELEASE ?: ""

    /**
     * Each call builds a new StatsIdentityStore over the context. As a side effect it records the
     * application context for localPrefs and makeEvent.
     */
    fun prefs(context: Context): StatsIdentityStore {
        appContext = context.applicationContext
        return StatsIdentityStore(context)
    }

    /**
     * Uses the context recorded by the last prefs or getDb call, or else
     * PelririxStats.applicationContext, and builds a new store on every read.
     */
    val localPrefs: StatsIdentityStore get() = prefs(appContext ?: PelririxStats.applicationContext)

    /**
     * The application context the cached db was built for; getDb compares it by identity, not by
     * equals.
     */
    @Volatile
    private var dbContext: Context? = null

    /** The database of the application [context] belongs to, built on first use. */
    fun getDb(context: Context): StatsDatabase = synchronized(this) {
        // Because the context is reduced to its application context, an Activity and its
        // Application get the same database instance.
        val owner = context.applicationContext
        // Returns the cached database when it belongs to this application context; the non-local
        // return also leaves the synchronized block.
        db?.takeIf { dbContext === owner }?.let { return it }
        // A different application context closes the old database before the new one is built, so
        // this method never leaves two instances open.
        db?.close()
        // With destructive fallback, a schema version that has no migration path drops and
        // recreates the tables, which loses the stored event, iap and sub rows.
        Room.databaseBuilder(owner, StatsDatabase::class.java, "pelririx_stats.db")
            .fallbackToDestructiveMigration(true)
            .build().also { db = it; dbContext = owner; appContext = owner }
    }

    // ---- events

    /** A new event stamped with the current cgid; its params are stored as a JSON object. */
    fun makeEvent(name: String, params: Map<String, Any?>?): Event {
        // The cgid is empty until prefs or getDb has recorded a context.
        val cgid = appContext?.let { prefs(it).getCgid() } ?: ""
        // Entries with null keys are dropped before JSONObject sees them, while null values are
        // kept. A null params map gives null, not "{}".
        val optionalParams = params?.let { JSONObject(removeNullKeyEntriesFromMap(it)).toString() }
        // Each event gets a random UUID as its eventId, and deleteEvents later removes rows by
        // that id.
        return Event(name, UUID.randomUUID().toString(), System.currentTimeMillis(), cgid, optionalParams)
    }

    /**
     * Both overloads store the event under the CUSTOM_REVENUE key's printable name, with the
     * caller's name in the "name" param.
     */
    fun makeCustomRevenueEvent(name: String): Event =
        makeEvent(InternalEventKey.CUSTOM_REVENUE.printableName, mapOf("name" to name))

    fun makeCustomRevenueEvent(name: String, value: Double, currency: String): Event =
        makeEvent(InternalEventKey.CUSTOM_REVENUE.printableName, mapOf("name" to name, "value" to value, "currency" to currency))

    /**
     * Keys are turned into strings, so {1: "a", null: "b"} becomes {"1": "a"}.
     */
    fun removeNullKeyEntriesFromMap(map: Map<*, Any?>): Map<String, Any?> =
        map.entries.filter { it.key != null }.associate { it.key.toString() to it.value }

    fun describeEvent(event: Event): String = "event ${event.name} (${event.eventId})"

    fun describeEventDetails(event: Event): String = "event ${event.asJson()}"

    /**
     * Allows only ASCII letters, digits and underscores. An empty name fails, because + needs at
     * least one character.
     */
    fun isValidForm(name: String): Boolean = name.matches(Regex("[A-Za-z0-9_]+"))

    fun isWithin255CharLength(name: String): Boolean = name.length <= 255

    /**
     * Checks the shape only. isValidCurrency then asks java.util.Currency, so a three-letter code
     * that Java does not know passes this check but fails that one.
     */
    fun isThreeLetters(currency: String): Boolean = currency.matches(Regex("[A-Za-z]{3}"))

    /**
     * Currency.getInstance throws for an unknown code, and runCatching turns that throw into
     * false. "usd" passes because it is uppercased first.
     */
    fun isValidCurrency(currency: String): Boolean =
        runCatching { Currency.getInstance(currency.uppercase()) }.isSuccess

    // ---- storage

    suspend fun insertEvent(context: Context, event: Event) {
        // Each DAO holder carries its own database. Writes run with isReadOnly false and
        // inTransaction true, and reads with true and false.
        val holder = getDb(context).eventDao()
        performSuspending(holder.database, false, true) { holder.eventDao.insert(it, event) }
        ALog.d { StatsUtilsLambda6(event, 0)().toString() }
    }

    suspend fun insertEvents(context: Context, events: ArrayList<Any>) {
        // Elements that are not an Event are skipped without notice. Each event gets its own
        // transaction, so a failure partway leaves the earlier events stored.
        events.filterIsInstance<Event>().forEach { insertEvent(context, it) }
    }

    suspend fun getEvents(context: Context): List<Event> {
        val holder = getDb(context).eventDao()
        return performSuspending(holder.database, true, false) { holder.eventDao.getAll(it) }
    }

    suspend fun deleteEvents(context: Context, events: List<Event>) {
        val holder = getDb(context).eventDao()
        // All the deletions share one write transaction, with one deleteByEventId per event; an
        // empty list deletes nothing.
        performSuspending(holder.database, false, true) { connection ->
            events.forEach { holder.eventDao.deleteByEventId(connection, it.eventId) }
        }
    }

    /**
     * The element type is nullable, as the DAO holder declares it, so callers have to skip nulls.
     */
    suspend fun getAllIapEvents(context: Context): List<IapEvent?> {
        val holder = getDb(context).iapEventDao()
        return performSuspending(holder.database, true, false) { holder.iapEventDao.getAll(it) }
    }

    suspend fun getAllSubEvents(context: Context): List<SubEvent?> {
        val holder = getDb(context).subEventDao()
        return performSuspending(holder.database, true, false) { holder.subEventDao.getAll(it) }
    }

    /**
     * Removes the row by its order id, the same key that extractCanceledPurchasesOrderIdSets
     * compares.
     */
    suspend fun deleteIapEvent(context: Context, orderId: String) {
        val holder = getDb(context).iapEventDao()
        performSuspending(holder.database, false, true) { holder.iapEventDao.deleteByOrderId(it, orderId) }
    }

    suspend fun deleteSubEvent(context: Context, orderId: String) {
        val holder = getDb(context).subEventDao()
        performSuspending(holder.database, false, true) { holder.subEventDao.deleteByOrderId(it, orderId) }
    }

    /** The stored purchase and subscription order ids no longer among the owned ones ("order_id"). */
    suspend fun extractCanceledPurchasesOrderIdSets(
        context: Context,
        purchases: List<Map<String, String>>,
        subscriptions: List<Map<String, String>>,
    ): Pair<Set<String?>, Set<String?>> =
        OrderIdDiffCollector(context, purchases.map { it["order_id"] }, subscriptions.map { it["order_id"] }).collect()

    // ---- requests

    /**
     * Schedules the periodic stats and config requests (unique work: a second call keeps the first)
     * and asks for the first config.
     */
    fun initRequests(context: Context, acid: String?, apid: String?) {
        // Both workers wait for a connected network before they run.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workManager = WorkManager.getInstance(context)
        // KEEP leaves a stats worker that is already scheduled untouched, so calling initRequests
        // on every start does not restart its 15-minute period.
        workManager.enqueueUniquePeriodicWork(
            STATS_WORK, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<StatsDispatchWorker>(STATS_INTERVAL_MINUTES, TimeUnit.MINUTES)
                .setConstraints(constraints).build()
        )
        workManager.enqueueUniquePeriodicWork(
            CONFIG_WORK, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<ConfigDispatchWorker>(CONFIG_INTERVAL_HOURS, TimeUnit.HOURS)
                .setConstraints(constraints).build()
        )
        // Only this call passes acid and apid into the config command; the public
        // sendConfigRequest passes nulls.
        sendConfigRequest(context, acid, apid)
    }

    /** Sends the stored events, unless a request is already in flight (ApiTimer.isActive). */
    fun sendStatsRequest(context: Context) {
        // Locking on ApiTimer's class makes the check and the claim one step, so two callers
        // cannot both start a request.
        synchronized(ApiTimer::class.java) {
            // A claim older than REQUEST_TIMEOUT_MS is ignored. A request started 30 s ago blocks
            // this call, while one started 90 s ago lets the call go ahead and take over the slot.
            if (ApiTimer.isActive && System.currentTimeMillis() - ApiTimer.startTimeMillis < REQUEST_TIMEOUT_MS) {
                ALog.d { "stats request in flight, not sending" }
                return
            }
            // Claims the slot and stamps its start time. This method clears isActive only when
            // send throws.
            ApiTimer.isActive = true
            ApiTimer.startTimeMillis = System.currentTimeMillis()
        }
        // Only the application context is passed into the coroutine, which can outlive an Activity
        // passed in.
        val appContext = context.applicationContext
        // A new scope is created for each call and is tied to no lifecycle, so this method returns
        // before the send begins.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                StatsSender(appContext).send()
            } catch (e: Exception) {
                // Releasing the slot on failure means the next call does not have to wait out the
                // timeout.
                ApiTimer.isActive = false
                ALog.e { "sendStatsRequest: $e" }
            }
        }
    }

    /** Asks the server for the config; the reply (cgid and the other params) lands in the prefs. */
    fun sendConfigRequest(context: Context) = sendConfigRequest(context, null, null)

    /** One config request at a time: ApiTimer.isEnabled marks one in flight until its reply. */
    private fun sendConfigRequest(context: Context, acid: String?, apid: String?) {
        // There is no timeout on this path. While isEnabled is set, each later call returns at
        // once, and this method clears the flag only when building or sending throws.
        synchronized(ApiTimer::class.java) {
            if (ApiTimer.isEnabled) return
            ApiTimer.isEnabled = true
        }
        try {
            // The StatsResponse object is the JSON body, which StatsCommandBuilder fills using the
            // acid and apid.
            val json = StatsResponse()
            StatsCommandBuilder(context, acid, apid, null, null).invoke(json)
            ALog.d { "config request: $json" }
            StatsRequest().apply {
                endpoint = endpoint(context, "config")
                // The headers describe the body: gzip inside AES, tagged with the SDK version
                // string.
                headers["Content-Encoding"] = "gzip"
                headers["Pelririx-Stats-Version"] = "stats-apk-$BILLING_SDK_VERSION"
                body = encryptAndCompress(json.toString())
            }.send(ConfigResponseHandler(context.applicationContext))
        } catch (e: Exception) {
            ApiTimer.isEnabled = false
            ALog.e { "sendConfigRequest: $e" }
        }
    }

    /** The stats server's address for [path]: the server-address setting when set, else the SDK's host. */
    fun endpoint(context: Context, path: String): String {
        // A stored server address wins. Without one, a system debug property picks the staging
        // host over the production host.
        val base = prefs(context).preferences.getString(SERVER_ADDRESS_KEY, null)
            ?: if (getSystemDebugProperty("debug.com.pelririx.android.stats.staging.endpoint")) {
                "https://staging-traffic.statsserver.example"
            } else {
                "https://stats.statsserver.example"
            }
        // Trailing slashes are trimmed, so a base ending in "/" and the path "config" are joined
        // by a single slash.
        return "${base.trimEnd('/')}/$path"
    }

    fun getAdvertiserId(context: Context, callback: (String?) -> Unit) {
        // Returns at once; the id reaches the callback from a coroutine on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch { AdvertiserIdFetcher(context, callback).run() }
    }

    fun sendConfigBadResponseFirebaseEvents(response: HttpResponse) {
        // Reports the status code and message of a failed config reply as a Firebase event.
        PelririxStats.sendFirebaseEvent("event_config_bad_response", Bundle().apply {
            putInt("code", response.statusCode)
            putString("message", response.message)
        })
    }

    fun sendConfigOnFaileFirebaseEvents(e: IOException) {
        PelririxStats.sendFirebaseEvent("event_config_failure", Bundle().apply { putString("message", e.message) })
    }

    /**
     * Reads an Android system property, set from adb with setprop. It is false when the property
     * is unset or not a boolean.
     */
    fun getSystemDebugProperty(name: String): Boolean = SystemProperties.getBoolean(name, false)

    // ---- protocol: gzip, then AES; the config reply comes back Base64 of the same

    fun encryptAndCompress(json: String): ByteArray {
        // Compression comes first, because encrypted bytes look random and would barely shrink.
        // The use block closes the GZIP stream, which writes its trailer before the bytes are
        // read.
        val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json.toByteArray(Charsets.UTF_8)) } }
        // Each message gets a new random IV, so two equal bodies give different cipher texts.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AES_KEY, "AES"), IvParameterSpec(iv))
        // The output is the 16 IV bytes followed by the cipher text; decryptAES reads the IV back
        // from the first 16 bytes.
        return iv + cipher.doFinal(zipped.toByteArray())
    }

    /** The plain bytes of [data] (IV then cipher text), or null when they do not decrypt. */
    fun decryptAES(data: ByteArray): ByteArray? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The IV comes from bytes 0 to 15 and the cipher text from byte 16 on. Data shorter than
        // 16 bytes throws, and the method returns null.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY, "AES"), IvParameterSpec(data, 0, 16))
        // A wrong key or broken padding also throws inside doFinal, and the catch below turns that
        // into null.
        cipher.doFinal(data, 16, data.size - 16)
    } catch (e: Exception) {
        ALog.e { "decryptAES: $e" }
        null
    }

    /**
     * Inflates the whole stream into memory. Input that is not gzip throws an IOException to the
     * caller.
     */
    fun decompressWithGZip(data: ByteArray): ByteArray = GZIPInputStream(data.inputStream()).use { it.readBytes() }

    // ---- device and app

    fun getApplicationId(context: Context): String = context.packageName

    /**
     * Application.getProcessName exists only from API 28; on older versions the result is null.
     */
    fun getProcessName(): String? = if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null

    /**
     * The numeric MCC and MNC of the current network together; empty when there is no telephony
     * service or no operator.
     */
    private fun networkOperator(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperator.orEmpty()

    /**
     * The MCC is the first three digits and the MNC is the rest, so "310260" splits into "310" and
     * "260".
     */
    fun getMcc(context: Context): String = networkOperator(context).take(3)

    fun getMnc(context: Context): String = networkOperator(context).drop(3)

    private fun packageInfo(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * Empty when the package lookup fails or versionName is null.
     */
    fun getVersionName(context: Context): String = runCatching { packageInfo(context).versionName }.getOrNull() ?: ""

    /**
     * Any failure, such as a missing package, gives 0.
     */
    fun getVersionCode(context: Context): Long = runCatching { packageInfo(context).longVersionCode }.getOrDefault(0L)

    fun getCdoVersion(context: Context): String = CalldoradoApplication.getVersionName()

    /**
     * Throws when the package is not found; getRelevantRetentionEvents catches this and counts the
     * day as 0.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun firstInstallTime(context: Context): Long = packageInfo(context).firstInstallTime

    @Throws(PackageManager.NameNotFoundException::class)
    fun lastUpdateTime(context: Context): Long = packageInfo(context).lastUpdateTime

    // ---- Calldorado

    fun isCdoPresent(): Boolean = runCatching { Class.forName("com.calldorado.CalldoradoApplication") }.isSuccess

    /** The Calldorado client id: returned once its handshake has stored one starting "b1-". */
    suspend fun getValidCdoClientId(context: Context): String? {
        // A stored guid counts only if it starts with "b1-"; any other value makes the method wait
        // for a change.
        val clientConfig = CalldoradoApplication.getInstance(context).configs.clientConfig
        clientConfig.getGuid().takeIf { it.startsWith("b1-") }?.let { return it }
        // The method suspends until the guid preference changes. There is no timeout, and only
        // cancellation ends the wait early.
        val globalPrefs = BaseConfig.globalStore(context)
        return suspendCancellableCoroutine { continuation ->
            // the listener and the look below may both see the guid: only the first resumes
            val resumed = java.util.concurrent.atomic.AtomicBoolean(false)
            // This wrapper passes on only the first result, because resuming a cancellable
            // continuation a second time throws IllegalStateException.
            val once = object : kotlin.coroutines.Continuation<String> {
                override val context = continuation.context
                override fun resumeWith(result: Result<String>) {
                    if (resumed.compareAndSet(false, true)) continuation.resumeWith(result)
                }
            }
            // CfgGuidAwaiter gets the once wrapper, so every resume it makes goes through the
            // AtomicBoolean gate.
            val listener = CfgGuidAwaiter(globalPrefs, once)
            cdoSharedPreferenceChangeListener = listener
            globalPrefs.registerOnSharedPreferenceChangeListener(listener)
            // The guid may have arrived between the first look and the registration.
            listener.onSharedPreferenceChanged(globalPrefs, "cfgGuid")
            // Unregisters the listener when the waiting coroutine is cancelled.
            continuation.invokeOnCancellation { globalPrefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
    }

    // ---- Firebase counters

    private fun count(context: Context, key: String): Int {
        // Each count starts at 0, so the first call returns 1. apply writes in the background, and
        // the new value is returned at once.
        val preferences = prefs(context).preferences
        val count = preferences.getInt(key, 0) + 1
        preferences.edit().putInt(key, count).apply()
        return count
    }

    /**
     * The Int result fits the getRelevant…Events extensions: the fifth click gives
     * "av_ad_clicked_5", and the fourth gives nothing.
     */
    fun onAdClicked(context: Context): Int = count(context, "ad_clicked_count")

    fun onAdViewed(context: Context): Int = count(context, "ad_viewed_count")

    fun onCustomRevenueOccurred(context: Context): Int = count(context, "custom_revenue_count")

    /** "av_retention_day_N" once each, on day 1, 3, 7, 14 and 30 after the install. */
    fun getRelevantRetentionEvents(context: Context): Map<String, Int> {
        // Counts whole days since the first install, rounded down, so 47 hours give day 1. A
        // failed package lookup counts as day 0, which sends nothing.
        val day = runCatching {
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstInstallTime(context)).toInt()
        }.getOrDefault(0)
        val preferences = prefs(context).preferences
        val name = "av_retention_day_$day"
        // Only the listed days qualify, and each only once: a flag keyed by the event name stops a
        // second report on the same day.
        if (day !in setOf(1, 3, 7, 14, 30) || preferences.getBoolean(name, false)) return emptyMap()
        preferences.edit().putBoolean(name, true).apply()
        return mapOf(name to day)
    }

    /**
     * A single fixed entry, built again on each read.
     */
    val relevantAdImpressionEvents: Map<String, Int> get() = mapOf("av_ad_impression" to 1)
}
