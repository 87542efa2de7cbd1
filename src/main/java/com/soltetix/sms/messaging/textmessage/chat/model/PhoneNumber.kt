package com.soltetix.sms.messaging.textmessage.chat.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One phone number of a contact; type is the label shown for it (Mobile, Work, ...).
 */
open class PhoneNumber(
    @PrimaryKey var id: Long = 0,
    var accountType: String? = "",
    var address: String = "",
    var type: String = "",
    var isDefault: Boolean = false
) : RealmObject()
