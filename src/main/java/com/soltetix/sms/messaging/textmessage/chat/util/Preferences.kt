package com.soltetix.sms.messaging.textmessage.chat.util

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's settings, each an rx Preference over the default SharedPreferences.
 */
@Singleton
class Preferences @Inject constructor(
    private val context: Context,
    private val rxPrefs: RxSharedPreferences,
    private val sharedPrefs: SharedPreferences
) {

    companion object {
        const val NIGHT_MODE_SYSTEM = 0
        const val NIGHT_MODE_OFF = 1
        const val NIGHT_MODE_ON = 2

        const val BLOCKING_MANAGER_PEAK = 0
        const val BLOCKING_MANAGER_CC = 1
        const val BLOCKING_MANAGER_SIA = 2
    }

    /** The last migration step peakMigration has run; 0 before the first. */
    val migrationVersion: Preference<Int> = rxPrefs.getInteger("migrationVersion", 0)

    val nightMode: Preference<Int> = rxPrefs.getInteger("nightMode", NIGHT_MODE_SYSTEM)

    /** Which BlockingClient blocks numbers: the app itself, Call Control or Should I Answer. */
    val blockingManager: Preference<Int> = rxPrefs.getInteger("blockingManager", BLOCKING_MANAGER_PEAK)

    /** When the messages were last read from the phone's store; 0 until the first sync. */
    val lastSync: Preference<Long> = rxPrefs.getLong("lastSync", 0L)

    /** The thread a quick reply waits to open on unlock; 0 when none is pending. */
    val pendingQuickReplyThreadId: Preference<Long> = rxPrefs.getLong("pendingQuickReplyThreadId", 0L)
}
