package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.app.Activity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object LauncherUtils {

    /** The rating dialog: a rating of 4 or 5 goes on to the in-app review, a lower one to a feedback e-mail. */
    fun showReviewDialog(activity: MainActivity) {
        MainActivityLambda23(activity, 3).onClick(null)
    }
}

/** Hides the navigation bar; a swipe from the edge shows it for a moment. */
fun hideshownavigation(activity: Activity) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).apply {
        hide(WindowInsetsCompat.Type.navigationBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
