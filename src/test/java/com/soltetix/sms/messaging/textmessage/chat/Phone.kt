package com.soltetix.sms.messaging.textmessage.chat

import android.Manifest
import android.app.Application
import com.android.providers.contacts.ContactsProvider
import com.android.providers.telephony.TelephonyProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/**
 * The phone the app runs on: its SMS/MMS store (the provider stand-in, for the three Telephony
 * authorities), its address book and, as the user answers the app's prompt, the SMS and contacts permissions.
 */
fun installPhone(app: Application) {
    val provider = Robolectric.setupContentProvider(TelephonyProvider::class.java, "mms-sms")
    ShadowContentResolver.registerProviderInternal("sms", provider)
    ShadowContentResolver.registerProviderInternal("mms", provider)
    Robolectric.setupContentProvider(ContactsProvider::class.java, "com.android.contacts")
    shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
        Manifest.permission.READ_CONTACTS)
}
