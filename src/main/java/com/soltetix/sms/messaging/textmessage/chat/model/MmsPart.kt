package com.soltetix.sms.messaging.textmessage.chat.model

import android.net.Uri
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One part of an MMS (text, image, video, vCard...); its bytes stay in the provider, at getUri().
 */
open class MmsPart(
    @PrimaryKey var id: Long = 0,
    var messageId: Long = 0,
    var type: String = "",
    var seq: Int = -1,
    var name: String? = null,
    var text: String? = null
) : RealmObject() {

    fun getUri(): Uri = Uri.parse("content://mms/part/$id")
}
