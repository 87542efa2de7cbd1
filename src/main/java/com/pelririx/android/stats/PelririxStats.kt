/*
 * Provides the public entry point for recording stats. Each call is checked on the caller's
 * thread, an event is built through StatsUtils, and storing or sending is handed to a new
 * coroutine on the IO dispatcher. Firebase events go through one registered callback. Events sent
 * before that callback exists are buffered under the object's lock and replayed in order once it
 * is registered. initialise must run first: it stores the application context that the internal
 * handlers read and sets sdkState, and dispatchCustomRevenueEvent, dispatchAdClickedEvent,
 * dispatchAdViewedEvent, dispatchEvent and reportPurchase throw InitException while that state is
 * NOT_INITIALISED.
 */
package com.pelririx.android.stats

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.core.content.edit

import app.stats.BillingEventRecorder
import app.stats.TrackAdImpression
import app.stats2.StatsResponse

import com.pelririx.android.stats.ads.AdImpressionProvider
import com.pelririx.android.stats.ads.CustomImpressionProvider
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.exceptions.AdUnitException
import com.pelririx.android.stats.exceptions.InitException
import com.pelririx.android.stats.firebase.getRelevantAdClickedEvents
import com.pelririx.android.stats.firebase.getRelevantAdViewedEvents
import com.pelririx.android.stats.firebase.getRelevantCustomRevenueOccurredEvents
import com.pelririx.android.stats.lifecycle.PelririxActivityLifecycleTracker
import com.pelririx.logging.sdk.ALog
import com.pelririx.logging.sdk.AdbLoggingController
import com.pelririx.logging.sdk.config.ALogConfig

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

object PelririxStats {

    const val TAG = "PelririxStats"

    /**
     * Set only by listenToFirebaseEvents. sendFirebaseEvent checks isInitialized to choose between
     * calling it and buffering, so reading it directly anywhere else before registration would
     * throw.
     */
    private lateinit var firebaseEventCallback: ((eventName: String, eventData: Bundle) -> Unit)

    // Events sent before a Firebase callback was registered
    private var earlyFirebaseEventsList = mutableListOf<Pair<String, Bundle?>>()

    /**
     * Assigned in initialise. The internal handlers and dispatchRetentionEventsIfNeeded read it,
     * so reaching them before initialise throws UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context

    /**
     * The dispatch methods read this without taking the lock. Volatile makes the value written
     * inside the synchronized initialise visible to those threads.
     */
    @Volatile
    var sdkState = SdkState.NOT_INITIALISED

    /**
     * Shares the object lock with listenToFirebaseEvents, so a buffered append cannot interleave
     * with a replay. A null bundle becomes an empty one. A null name throws before anything is
     * buffered.
     */
    @Synchronized
    fun sendFirebaseEvent(eventName: String?, bundle: Bundle? = Bundle()) {
        val eventBundle = bundle ?: Bundle()
        if (eventName == null) {
            throw IllegalArgumentException("Event Name is null")
        }
        if (::firebaseEventCallback.isInitialized) {

            // Flushing the buffer before sending this event keeps delivery order: events queued
            // earlier reach the callback first.
            processEarlyFirebaseEvents()

            firebaseEventCallback(eventName, eventBundle)

            if (eventBundle.isEmpty) {
                ALog.d { "firebase event: $eventName" }
            } else {
                ALog.d { "firebase event: $eventName with bundle: $eventBundle" }
            }

        } else {
            // add the data to early events
            earlyFirebaseEventsList.add(Pair(eventName, eventBundle))
        }
    }

    /**
     * The assignment and the replay happen together under the lock, so no event can be buffered
     * after the replay and left behind. Retention events are sent outside the block because each
     * sendFirebaseEvent takes the lock itself. Because those events read applicationContext, this
     * must be called after initialise. Calling it again swaps the callback for later events.
     */
    fun listenToFirebaseEvents(firebaseEventCallback: ((eventName: String, eventData: Bundle) -> Unit)?) {
        if (firebaseEventCallback == null) {
            throw IllegalArgumentException("Firebase Event Callback is null")
        }
        synchronized(this) {
            this.firebaseEventCallback = firebaseEventCallback
            processEarlyFirebaseEvents()
        }

        dispatchRetentionEventsIfNeeded()
    }

    /**
     * Fire-and-forget: each call creates its own scope that nothing keeps or cancels, and any
     * failure in run() never reaches the caller. There is no init check here.
     */
    fun dispatchAdImpressionEvent(adImpressionProvider: AdImpressionProvider?) {
        if (adImpressionProvider == null) {
            throw IllegalArgumentException("Ad Impression Provider is null")
        }
        CoroutineScope(Dispatchers.IO).launch {
            TrackAdImpression(adImpressionProvider).run()
        }
    }

    /**
     * Under Kotlin overload resolution, a two-argument call picks the overload below, which uses
     * no defaults. This one is reached only with a third argument, and a null platform is passed
     * on as "".
     */
    fun dispatchAdImpressionEvent(
        value: Double?,
        currency: String?,
        adPlatform: String? = ""
    ) {
        if (value == null) {
            throw IllegalArgumentException("Value argument is null")
        }
        if (currency == null) {
            throw IllegalArgumentException("Currency argument is null")
        }
        dispatchAdImpressionEvent(
            CustomImpressionProvider(
                value = value,
                currency = currency,
                adPlatform = adPlatform ?: ""
            )
        )
    }

    /**
     * The platform is left to CustomImpressionProvider's own default.
     */
    fun dispatchAdImpressionEvent(value: Double?, currency: String?) {
        if (value == null) {
            throw IllegalArgumentException("Value argument is null")
        }
        if (currency == null) {
            throw IllegalArgumentException("Currency argument is null")
        }
        dispatchAdImpressionEvent(
            CustomImpressionProvider(value, currency)
        )
    }

    /**
     * Same fire-and-forget pattern as the ad impression dispatch, and also without an init check.
     */
    fun dispatchBillingEvent(billingProvider: BillingProvider?) {
        if (billingProvider == null) {
            throw IllegalArgumentException("Billing Provider is null")
        }
        CoroutineScope(Dispatchers.IO).launch {
            BillingEventRecorder(billingProvider).record()
        }
    }

    /**
     * Checks run in this order: init state, null, character form, length. The built event carries
     * the uppercased name, while customEvent receives the name exactly as given.
     */
    fun dispatchCustomRevenueEvent(eventName: String?) {

        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        }

        if (eventName == null) {
            throw IllegalArgumentException("EventName is null")
        }

        if (!StatsUtils.isValidForm(eventName)) {
            throw IllegalArgumentException("Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)")
        }
        if (!StatsUtils.isWithin255CharLength(eventName)) {
            throw IllegalArgumentException("Event name should not be longer then 256 chars")
        }

        val finalEventName = eventName.uppercase()

        val event = StatsUtils.makeCustomRevenueEvent(finalEventName)

        CoroutineScope(Dispatchers.IO).launch {
            customEvent(event, eventName)
        }

    }

    /**
     * Validation order matters for the messages: name checks, then currency presence, length and
     * validity, and the value last. Only null and NaN values are rejected, so 0.0 or negative
     * values pass.
     */
    fun dispatchCustomRevenueEvent(
        eventName: String?,
        eventValue: Double?,
        eventCurrency: String?
    ) {

        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        }

        if (eventName.isNullOrBlank()) {
            throw IllegalArgumentException("Event name should not be null or blank")
        }

        if (!StatsUtils.isValidForm(eventName)) {
            throw IllegalArgumentException("Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)")
        }
        if (!StatsUtils.isWithin255CharLength(eventName)) {
            throw IllegalArgumentException("Event name should not be longer then 256 chars")
        }

        if (eventCurrency.isNullOrBlank()) {
            throw IllegalArgumentException("Event currency should is null or blank")
        }

        if (!StatsUtils.isThreeLetters(eventCurrency)) {
            throw IllegalArgumentException("Event currency should be 3 letters!")
        }

        if (!StatsUtils.isValidCurrency(eventCurrency)) {
            throw IllegalArgumentException("Unknown currency, please use a valid currency!")
        }

        if (eventValue == null || eventValue.isNaN()) {
            throw IllegalArgumentException("Event value is null or not a number")
        }

        val finalEventName = eventName.uppercase()
        val finalEventCurrency = eventCurrency.uppercase()

        // The event uses the uppercased name and currency. customRevenueEvent gets the original
        // strings, which onCustomRevenueOccurred later uses for the Firebase bundle.
        val event =
            StatsUtils.makeCustomRevenueEvent(finalEventName, eventValue, finalEventCurrency)

        CoroutineScope(Dispatchers.IO).launch {
            customRevenueEvent(event, eventName, eventValue, eventCurrency)
        }
    }

    // After an ad click, a custom event, a custom revenue or a purchase update is stored: send the stats.
    internal fun onAdClickedLambda() = StatsUtils.sendStatsRequest(applicationContext)

    internal fun onCustomEventOccurredLambda() = StatsUtils.sendStatsRequest(applicationContext)

    internal fun onCustomRevenueOccurredLambda() = StatsUtils.sendStatsRequest(applicationContext)

    internal fun onPurchaseUpdateLambda() = StatsUtils.sendStatsRequest(applicationContext)

    /**
     * Each key of the map StatsUtils returns is sent as a Firebase event name with an empty
     * bundle. It runs from listenToFirebaseEvents once a callback exists, so these events are not
     * buffered.
     */
    private fun dispatchRetentionEventsIfNeeded() {
        val retentionEvents = StatsUtils.getRelevantRetentionEvents(applicationContext)

        retentionEvents.forEach { eventEntry ->
            sendFirebaseEvent(eventEntry.key)
        }
    }

    /**
     * StatsUtils updates the ad-click record and returns events, which the extension filters down
     * to the relevant ones. Each remaining key is forwarded as its own Firebase event.
     */
    internal fun onAdClicked() {

        val relevantEvents =
            StatsUtils.onAdClicked(applicationContext).getRelevantAdClickedEvents()

        relevantEvents.forEach { eventEntry ->
            sendFirebaseEvent(eventEntry.key)
        }
    }

    /**
     * Same flow as onAdClicked, but for ad views.
     */
    internal fun onAdViewed() {
        val relevantEvents =
            StatsUtils.onAdViewed(applicationContext).getRelevantAdViewedEvents()

        relevantEvents.forEach { eventEntry ->
            sendFirebaseEvent(eventEntry.key)
        }
    }

    /**
     * Any milestone events that became relevant are sent before the revenue event itself.
     */
    internal fun onCustomRevenueOccurred(
        eventName: String,
        eventValue: Double? = 0.0,
        eventCurrency: String? = ""
    ) {
        val relevantEvents =
            StatsUtils.onCustomRevenueOccurred(applicationContext)
                .getRelevantCustomRevenueOccurredEvents()

        relevantEvents.forEach { eventEntry ->
            sendFirebaseEvent(eventEntry.key)
        }

        // A bundle is attached only when the value is non-null and non-zero and the currency is
        // non-empty. For example, 4.99 with "EUR" sends value/currency plus av_revenue/av_currency
        // holding the same pair, while 0.0 or an empty currency sends the name alone.
        if (eventValue != null && eventValue != 0.0 && !eventCurrency.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putDouble("value", eventValue)
                putString("currency", eventCurrency)
                putDouble("av_revenue", eventValue)
                putString("av_currency", eventCurrency)
            }
            sendFirebaseEvent(eventName, bundle)
        } else {
            sendFirebaseEvent(eventName)
        }
    }


    /**
     * Runs only under this object's lock (sendFirebaseEvent, listenToFirebaseEvents), so the list
     * is not changed while it is replayed. A null bundle is passed on as an empty one. Clearing afterwards keeps events from
     * being replayed twice.
     */
    private fun processEarlyFirebaseEvents() {

        if (earlyFirebaseEventsList.isEmpty()) return

        earlyFirebaseEventsList.forEach {
            val eventBundle = it.second
            firebaseEventCallback(it.first, eventBundle ?: Bundle())
            // True for both a null bundle and an empty one, so either case logs without the
            // bundle.
            if (eventBundle?.isEmpty != false) {
                ALog.d { "firebase event (early): ${it.first}" }
            } else {
                ALog.d { "firebase event (early): ${it.first} with bundle: $eventBundle" }
            }
        }

        earlyFirebaseEventsList.clear()
    }

    /**
     * A null or empty ad unit is only logged: the throw is caught immediately and execution
     * continues, so the event is built with "adunit" mapped to null or "".
     */
    fun dispatchAdClickedEvent(adUnitId: String?) {

        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdClickedEvent()")
        }

        if (adUnitId == null || adUnitId.isEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                ALog.e { e.message ?: "dispatchAdViewedEvent: AdUnitException" }
            }
        }

        val optionalParams = mapOf("adunit" to adUnitId)
        val event = StatsUtils.makeEvent(InternalEventKey.AD_CLICKED.printableName, optionalParams)

        CoroutineScope(Dispatchers.IO).launch {
            adClickedEvent(event)
        }
    }

    /**
     * Mirrors dispatchAdClickedEvent, including the logged-but-not-rejected empty ad unit, and
     * hands the event to AdViewedLambda.
     */
    fun dispatchAdViewedEvent(adUnitId: String?) {

        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdViewedEvent()")
        }

        if (adUnitId == null || adUnitId.isEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                ALog.e { e.message ?: "dispatchAdViewedEvent: AdUnitException" }
            }
        }

        val optionalParams = mapOf("adunit" to adUnitId)
        val event = StatsUtils.makeEvent(InternalEventKey.AD_VIEWED.printableName, optionalParams)

        CoroutineScope(Dispatchers.IO).launch {
            AdViewedLambda(event)()
        }
    }

    /**
     * Unlike the other dispatchers, this one checks its arguments before the init state.
     * shouldDispatchImmediately is nullable with a default of true and is forwarded unchanged. The
     * given context is captured by the coroutine, not applicationContext.
     */
    fun dispatchEvent(
        context: Context?,
        eventName: InternalEventKey?,
        optionalParams: Map<String, Any?>? = null,
        shouldDispatchImmediately: Boolean? = true
    ) {

        if (context == null) {
            throw IllegalArgumentException("Context is null")
        }

        if (eventName == null) {
            throw IllegalArgumentException("EventName is null")
        }

        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        }

        val event = StatsUtils.makeEvent(eventName.printableName, optionalParams)

        CoroutineScope(Dispatchers.IO).launch {
            EventTrackingLambda(
                context,
                event,
                shouldDispatchImmediately,
                eventName,
                optionalParams
            )()
        }
    }

    /**
     * Synchronized, so two racing calls cannot both pass the state check below. The context and
     * logging are set before the process check, so secondary processes still get them.
     */
    @Synchronized
    fun initialise(application: Application, acId: String? = null, apId: String? = null) {

        applicationContext = application.applicationContext

        ALogConfig.initialize(applicationContext, AdbLoggingController.ConsumerType.LIBRARY)

        // Outside the main process the state stays NOT_INITIALISED, so the checked dispatch
        // methods there throw InitException.
        if (StatsUtils.getProcessName() != StatsUtils.getApplicationId(applicationContext)) {
            ALog.d { "Not main process, returning" }
            return
        }

        // A repeat call only refreshes the context and the logging config. It does not store ids
        // again or register a second lifecycle tracker.
        if (sdkState != SdkState.NOT_INITIALISED) {
            return
        }

        val identityStore = StatsUtils.prefs(applicationContext)

        // Each id is written only when given, so a null argument keeps any value stored by an
        // earlier run.
        if (acId != null) {
            identityStore.preferences.edit { putString("acid", acId) }
        }

        if (apId != null) {
            identityStore.preferences.edit { putString("apid", apId) }
        }

        // The CDO branch is taken only until "is_cdo_clid_received" is stored as true. The state
        // is set before the coroutine starts, and because callers compare only against
        // NOT_INITIALISED, WAITING_FOR_CDO_ID already lets dispatch calls through.
        if (StatsUtils.isCdoPresent() && !identityStore.preferences.getBoolean(
                "is_cdo_clid_received",
                false
            )
        ) {

            sdkState = SdkState.WAITING_FOR_CDO_ID
            CoroutineScope(Dispatchers.IO).launch {
                CdoClientIdInitializer(identityStore, acId, apId).initialize()
            }
        } else {
            ALog.d { "init requested" }
            StatsUtils.initRequests(applicationContext, acId, apId)

            sdkState = SdkState.INITIALISED
        }

        // Reached once per process, after either branch.
        val lifecycleCallback = PelririxActivityLifecycleTracker()
        application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }

    /**
     * No init check here. The three arguments are rejected on null in order, and the work runs on
     * IO with the given context.
     */
    fun dispatchAttributionData(
        context: Context?,
        type: AttributionDataType?,
        dataMap: Map<String, Any?>?
    ) {

        if (context == null) {
            throw IllegalArgumentException("Context is null")
        }

        if (type == null) {
            throw IllegalArgumentException("Attribution type is null")
        }

        if (dataMap == null) {
            throw IllegalArgumentException("Attribution data map is null")
        }

        val optionalParams = HashMap<String, Any?>()

        // The when is exhaustive over the enum, so adding a new AttributionDataType requires a
        // mapping here.
        val dataSource =
            when (type) {
                AttributionDataType.DEFERRED_DEEP_LINK -> "appsflyer_deferred_deep_linking"
                AttributionDataType.APP_OPEN -> "appsflyer_app_open"
            }

        optionalParams["av_stats_attribution_provider"] = dataSource
        optionalParams["av_stats_attribution_data"] = StatsUtils.removeNullKeyEntriesFromMap(dataMap)

        val salvageObject =
            StatsUtils.makeEvent(InternalEventKey.AV_STATS_CONVERSION.printableName, optionalParams)

        CoroutineScope(Dispatchers.IO).launch {
            EventInsertAndDispatch(context, salvageObject).run()
        }
    }

    enum class AttributionDataType {
        DEFERRED_DEEP_LINK,
        APP_OPEN
    }

    /**
     * Every check compares only against NOT_INITIALISED, so the other two states are treated alike
     * by callers.
     */
    enum class SdkState {
        NOT_INITIALISED,
        WAITING_FOR_CDO_ID,
        INITIALISED
    }

    /**
     * The purchase is parsed on the caller's thread, so a malformed originalJson throws a
     * JSONException here instead of failing in the background.
     */
    fun reportPurchase(originalJson: String?) {

        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling reportPurchase()")
        }

        if (originalJson.isNullOrBlank()) {
            throw IllegalArgumentException("The originalJson should not be null or blank")
        }

        val purchaseObject = JSONObject(originalJson)
        val jsonObject = StatsResponse()
        jsonObject.put("purchase", purchaseObject)
        val emptyArray = JSONArray()
        // "details" is always sent as an empty array alongside the parsed purchase.
        jsonObject.put("details", emptyArray)

        CoroutineScope(Dispatchers.IO).launch {
            billingPurchaseEvent(jsonObject)
        }
    }
}
