// Stand-in for Google's User Messaging Platform ConsentForm (UMP is not served); not the real consent service.
package com.google.android.ump;

/** A consent form; only its dismissal listener is used. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
