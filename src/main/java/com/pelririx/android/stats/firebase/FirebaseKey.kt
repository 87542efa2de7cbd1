package com.pelririx.android.stats.firebase

/** The names of the Firebase events the billing statistics send. */
sealed class FirebaseKey(val key: String) {
    object InAppPurchase : FirebaseKey("av_in_app_purchase")
    object InAppSubscription : FirebaseKey("av_in_app_subscription")
    object IapCancelled : FirebaseKey("av_in_app_purchase_cancelled")
    object SubCancelled : FirebaseKey("av_in_app_subscription_cancelled")
}
