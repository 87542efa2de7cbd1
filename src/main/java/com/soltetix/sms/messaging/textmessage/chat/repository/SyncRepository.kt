package com.soltetix.sms.messaging.textmessage.chat.repository

import io.reactivex.Observable

interface SyncRepository {

    sealed class SyncProgress {
        object Idle : SyncProgress()

        data class Running(val max: Int, val progress: Int, val indeterminate: Boolean) : SyncProgress()
    }

    /** The state of the message sync, for the conversation list's progress bar. */
    val syncProgress: Observable<SyncProgress>

    /**
     * Reads every conversation, message and recipient of the phone's SMS/MMS store into Realm,
     * with the contact of each recipient from the address book, keeping the flags only the app holds (archived, pinned, blocked, draft, name).
     */
    fun syncMessages()
}
