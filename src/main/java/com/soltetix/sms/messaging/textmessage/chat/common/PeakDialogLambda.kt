/*
 * Adapts one stored target to several callback interfaces (RxJava Function, BiFunction, Consumer
 * and Predicate, a rich-content commit listener and two consent listeners) by casting the target
 * to the shape each interface needs and forwarding the call. In the function and consumer methods
 * every classId branch does the same cast-and-invoke, so the result depends only on what the
 * target really is. A wrong target type fails with ClassCastException at call time, not at
 * construction. The consent-failure listener forwards to a second instance whose target must be a
 * SplashActivity. That second instance reads and updates the activity's
 * isMobileAdsInitializeCalled flag and a "Start" boolean in the "my_shared_prefs" preferences.
 */
package com.soltetix.sms.messaging.textmessage.chat.common

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakEditText
import com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado.GoogleMobileAdsConsentManager
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.MobileAdsInitListener
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.SplashActivity
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import timber.log.Timber

/**
 * Shared callback wrapper; [classId] selects which callback [target] stands for.
 */
@Suppress("UNCHECKED_CAST")
class PeakDialogLambda(val target: Any, val classId: Int) : Function<Any, Any>, BiFunction<Any, Any, Any>, Consumer<Any?>, InputConnectionCompat.OnCommitContentListener, Predicate<Any>, ConsentInformation.OnConsentInfoUpdateFailureListener, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {

    // io.reactivex.functions.Function
    override fun apply(value: Any): Any {
        // Every branch, else included, casts target to a one-argument function and invokes it, so
        // classId 7 and classId 99 both simply return target(value).
        return when (this.classId) {

            1 -> (this.target as (Any) -> Any).invoke(value)

            4 -> (this.target as (Any) -> Any).invoke(value)
            7 -> (this.target as (Any) -> Any).invoke(value)

            9 -> (this.target as (Any) -> Any).invoke(value)
            11 -> (this.target as (Any) -> Any).invoke(value)

            14 -> (this.target as (Any) -> Any).invoke(value)

            19 -> (this.target as (Any) -> Any).invoke(value)

            25 -> (this.target as (Any) -> Any).invoke(value)
            22 -> (this.target as (Any) -> Any).invoke(value)
            2 -> (this.target as (Any) -> Any).invoke(value)
            3 -> (this.target as (Any) -> Any).invoke(value)

            10 -> (this.target as (Any) -> Any).invoke(value)

            13 -> (this.target as (Any) -> Any).invoke(value)

            18 -> (this.target as (Any) -> Any).invoke(value)

            else -> (this.target as (Any) -> Any).invoke(value)
        }
    }

    // io.reactivex.functions.BiFunction
    override fun apply(first: Any, second: Any): Any {
        // Both branches treat target as a two-argument function, so classId 5 behaves like any
        // other id.
        return when (this.classId) {

            5 -> (this.target as (Any, Any) -> Any).invoke(first, second)
            else -> (this.target as (Any, Any) -> Any).invoke(first, second)
        }
    }

    // io.reactivex.functions.Consumer
    override fun accept(value: Any?) {
        val i = this.classId
        // All four branches invoke target the same way, and a null value is passed through
        // unchanged.
        if (i == 20) {
            (this.target as (Any?) -> Any?).invoke(value)
        } else if (i == 23) {
            (this.target as (Any?) -> Any?).invoke(value)
        } else if (i == 28) {
            (this.target as (Any?) -> Any?).invoke(value)
        } else {
            (this.target as (Any?) -> Any?).invoke(value)
        }
    }

    // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        var committed: Boolean? = null
        // Bit 1 is InputConnectionCompat's read-URI-permission grant flag. When it is clear, the
        // method reports success at once and emits nothing.
        if ((flags and 1) == 0) {
            return true
        }
        // The cast to peakEditText happens only after the flag check, so calls without the flag
        // never touch target.
        val editText = this.target as peakEditText
        try {
            // If requestPermission or onNext throws, the warning is logged and committed stays
            // null.
            inputContentInfo.requestPermission()
            editText.inputContentSelected.onNext(inputContentInfo)
            committed = true

        } catch (e: Exception) {
            Timber.w(e)
        }
        // Returns true only when both the permission request and the emission completed.
        return committed ?: false
    }

    // io.reactivex.functions.Predicate
    override fun test(value: Any): Boolean {
        // The target must return a Boolean, or the cast fails when test runs.
        return (this.target as (Any) -> Boolean).invoke(value)
    }

    // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    override fun onConsentInfoUpdateFailure(formError: FormError?) {
        (this.target as PeakDialogLambda).consentGatheringComplete(formError)
    }


    // com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado.GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener
    override fun consentGatheringComplete(formError: FormError?) {
        // A form error is only logged; the code below still runs as if gathering had completed.
        if (formError != null) {
            val errorCode = formError.errorCode
            val message = formError.message

            Log.d("DEVTAG", "" + errorCode + ": " + message)
        }

        val activity = this.target as SplashActivity
        // The !! throws if the activity's consent manager has not been set before this callback.
        if (activity.googleMobileAdsConsentManager!!.consentInformation.canRequestAds()) {
            Log.d("DEVTAG", "Consent Given")

            Log.d("DEVTAG", "intialll------------------")
            // Check if the Mobile Ads SDK has already been initialized
            if (activity.isMobileAdsInitializeCalled.getAndSet(true)) {
                Log.d("DEVTAG", "return------------------")
                return
            }

            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(activity, MobileAdsInitListener())
            // Reached only on the first call with ads allowed, because getAndSet(true) makes later
            // calls return before initialize and openNextScreen.
            Log.d("DEVTAG", "All------------------")
            activity.openNextScreen()
        }
        else {

            Log.d("DEVTAG", "Else------------")

            var start: Boolean

            // Any failure while reading preferences is treated as "not started yet".
            try {
                val sp = activity.getSharedPreferences("my_shared_prefs", Context.MODE_PRIVATE)
                start = sp.getBoolean("Start", false)
            } catch (ex: Exception) {
                start = false
            }

            // openNextScreen runs on both branches; only the first pass without consent stores Start as
            // true.
            if (!start) {
                // apply() writes asynchronously, so a read made right after may still see the old
                // value.
                val sp = activity.getSharedPreferences("my_shared_prefs", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = sp.edit()
                editor.putBoolean("Start", true)
                editor.apply()


                activity.openNextScreen()


            } else {


                activity.openNextScreen()

            }


        }

    }
}
