package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.BlockedNumber
import io.realm.RealmResults

interface BlockingRepository {

    fun blockNumber(vararg addresses: String)

    fun getBlockedNumbers(): RealmResults<BlockedNumber>

    fun getBlockedNumber(id: Long): BlockedNumber?

    fun isBlocked(address: String): Boolean

    /** Brings the app's list and the system's blocked-number list into step. */
    fun syncWithSystem()

    fun unblockNumber(id: Long)

    fun unblockNumbers(vararg addresses: String)
}
