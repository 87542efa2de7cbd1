/*
 * Handles the submit button of a rating dialog. The star count arrives in a one-element array that
 * the star click listeners also write, so the value read here is the last star tapped. Both
 * branches set Adsconstant.outercount to 1, then refuse to go on while the count is still 0.
 * classId 0 dismisses the dialog and asks the Play review API for the review flow. Any other
 * classId dismisses it and builds a feedback e-mail holding device and app version details.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast

import com.google.android.play.core.review.ReviewManagerFactory
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.Adsconstant
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.PrefernceClass

// Rating dialog submit: classId 0 starts the in-app review flow, otherwise opens a feedback e-mail.
class `MainActivity$$ExternalSyntheticLambda29`(val rating: IntArray, val activity: MainActivity, val dialog: Dialog, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                Adsconstant.outercount = 1
                if (rating[0] == 0) {
                    // A duration of 0 is the same as Toast.LENGTH_SHORT, so the prompt shows
                    // briefly and the dialog stays open for another try.
                    Toast.makeText(activity, "Please fill at least one star", 0).show()
                } else {
                    dialog.dismiss()
                    try {
                        // If the application context is null, the activity itself is used as the
                        // context for the review manager.
                        var applicationContext: Context? = activity.getApplicationContext()
                        if (applicationContext == null) {
                            applicationContext = activity
                        }
                        val reviewManager = ReviewManagerFactory.create(applicationContext)
                        // The review request runs asynchronously and its outcome goes to the
                        // listeners, so this try only covers exceptions thrown while starting the
                        // request. Once the review flow ends, the dialog is not offered again.
                        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                            if (request.isSuccessful) reviewManager.launchReviewFlow(activity, request.result)
                                .addOnCompleteListener { PrefernceClass.setBooleanvalue(activity, "isRating") }
                        }
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                Adsconstant.outercount = 1
                if (rating[0] == 0) {
                    // This branch takes the empty-rating prompt from a string resource, while
                    // classId 0 uses a literal.
                    Toast.makeText(activity, activity.getResources().getString(2131951870), 0).show()
                } else {
                    dialog.dismiss()
                    // Flag 0 asks only for basic package info, and versionName is read from it for
                    // the feedback text alone.
                    val packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0)
                    val versionName = packageInfo.versionName
                    val deviceInfo = "Device Name: " + Build.MANUFACTURER + " " + Build.MODEL
                    val androidVersion = "Android Version: " + Build.VERSION.SDK_INT
                    // The text has the device line first, then a Feedback line that holds the
                    // fixed API range text, the app version and the SDK level. On a device
                    // reporting SDK 34, for example, the last line reads "Android Version: 34".
                    val feedbackText = deviceInfo + "\nFeedback: " + ("API Level: 10 - 36\n" + ("App Version: " + versionName) + "\n" + androidVersion + "\n")
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.setData(Uri.parse("mailto:"))
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("support@sample-studio.example"))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Studio - Message")
                    intent.putExtra(Intent.EXTRA_TEXT, feedbackText)
                    // With the package pinned, startActivity throws ActivityNotFoundException when
                    // that app is absent; the catch then retries with any e-mail app and shows a
                    // toast when none is installed.
                    intent.setPackage("com.google.android.gm")
                    try {
                        activity.startActivity(intent)
                    } catch (e2: ActivityNotFoundException) {
                        intent.setPackage(null)
                        try {
                            activity.startActivity(intent)
                        } catch (e3: ActivityNotFoundException) {
                            Toast.makeText(activity, "No e-mail app found", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    }
}
