package com.soltetix.sms.messaging.textmessage.chat.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A number on the app's own block list; BlockingRepositoryImpl keeps it in step with the system list.
 */
open class BlockedNumber(
    @PrimaryKey var id: Long = 0,
    var address: String = ""
) : RealmObject()
