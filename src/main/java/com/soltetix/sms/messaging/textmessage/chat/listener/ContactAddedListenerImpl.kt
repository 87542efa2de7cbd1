/*
 * Turns contact-provider changes into a one-shot signal. listen() registers a ContentObserver on
 * the contacts URI, including descendant URIs, whose callbacks run on the main thread. Each change
 * queries PhoneLookup for the address, and the first match emits Unit and then completes.
 * hasContact treats a null cursor or a missing contacts permission as no contact. Nothing is
 * emitted before the first change arrives, even if the contact already exists.
 */
package com.soltetix.sms.messaging.textmessage.chat.listener

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Watches the contacts provider and looks the address up on every change; the observer is
 * unregistered when the stream completes or is disposed.
 */
class ContactAddedListenerImpl @Inject constructor(private val context: Context) : ContactAddedListener {

    override fun listen(address: String): Observable<*> = Observable.create<Unit> { emitter ->
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                // After disposal or completion, later changes still call onChange until
                // unregistration, but this check stops them from querying or emitting.
                if (!emitter.isDisposed && hasContact(address)) {
                    emitter.onNext(Unit)
                    emitter.onComplete()
                }
            }
        }
        context.contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, observer)
        // Runs on both completion and disposal, so the observer never outlives the subscription.
        emitter.setCancellable { context.contentResolver.unregisterContentObserver(observer) }
    }

    private fun hasContact(address: String): Boolean {
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address))
        return try {
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup._ID), null, null, null)
                ?.use { cursor -> cursor.count > 0 } ?: false
        } catch (e: SecurityException) {
            // Without READ_CONTACTS the query throws, and this catch turns that into false, so the
            // stream simply never emits.
            false
        }
    }
}
