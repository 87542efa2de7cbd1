package com.soltetix.sms.messaging.textmessage.chat.extensions

import io.reactivex.Observable

/**
 * Maps each item and drops the ones the mapper turns into null.
 */
fun <T : Any, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> {
    return flatMap { item -> mapper(item)?.let { Observable.just(it) } ?: Observable.empty() }
}
