package com.soltetix.sms.messaging.textmessage.chat.extensions

import io.realm.RealmObject
import io.realm.RealmQuery

/**
 * Matches rows whose field is any of the values. No values matches nothing (a field cannot equal
 * both -1 and 0), where an empty `in` would throw.
 */
fun <T : RealmObject> RealmQuery<T>.anyOf(fieldName: String, values: LongArray): RealmQuery<T> {
    return when (values.isEmpty()) {
        true -> equalTo(fieldName, -1L).equalTo(fieldName, 0L)
        false -> `in`(fieldName, values.toTypedArray())
    }
}
