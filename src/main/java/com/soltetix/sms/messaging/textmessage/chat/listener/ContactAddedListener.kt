package com.soltetix.sms.messaging.textmessage.chat.listener

import io.reactivex.Observable

interface ContactAddedListener {

    /** Emits once, then completes, when a contact with this address appears in the address book. */
    fun listen(address: String): Observable<*>
}
