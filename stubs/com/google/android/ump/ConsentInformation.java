// Stand-in for Google's User Messaging Platform ConsentInformation (UMP is not served); not the real consent service.
package com.google.android.ump;

import android.app.Activity;

/** The app's consent state, as UserMessagingPlatform.getConsentInformation gives it. */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
