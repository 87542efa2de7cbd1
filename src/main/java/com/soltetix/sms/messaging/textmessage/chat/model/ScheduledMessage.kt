package com.soltetix.sms.messaging.textmessage.chat.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A message written in the compose screen to be sent later: at date (ms), from the SIM of subId (-1
 * for the default), to the recipients' addresses.
 */
open class ScheduledMessage(
    @PrimaryKey var id: Long = 0,
    var date: Long = 0,
    var subId: Int = -1,
    var recipients: RealmList<String> = RealmList(),
    var body: String = ""
) : RealmObject()
