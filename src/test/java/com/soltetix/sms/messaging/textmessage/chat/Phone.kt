package com.soltetix.sms.messaging.textmessage.chat

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.CallLog
import com.android.providers.calllog.CallLogProvider
import com.android.providers.contacts.ContactsProvider
import com.android.providers.telephony.TelephonyProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The phone the app runs on: its SMS/MMS store (the provider stand-in, for the three Telephony
 * authorities), its SMS radio, its address book, its call log and, as the user answers the app's prompt,
 * the SMS, contacts and call log permissions.
 */
fun installPhone(app: Application) {
    Robolectric.setupContentProvider(TelephonyProvider::class.java, "mms-sms;sms;mms")
    Robolectric.setupContentProvider(ContactsProvider::class.java, "com.android.contacts")
    Robolectric.setupContentProvider(CallLogProvider::class.java, CallLog.AUTHORITY)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true)
    shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
}

/** Tells the system's network listeners that the phone has a validated internet connection. */
fun phoneIsOnline(app: Application) {
    val cm = app.getSystemService(ConnectivityManager::class.java)
    val network = cm.activeNetwork ?: return
    val caps = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    }
    shadowOf(cm).setNetworkCapabilities(network, caps)
    shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, caps) }
}
