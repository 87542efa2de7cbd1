package com.soltetix.sms.messaging.textmessage.chat.migration

import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContact
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences
import io.realm.DynamicRealm
import io.realm.RealmMigration
import timber.log.Timber

/**
 * Brings a Realm file of an older schema up to SCHEMA_VERSION. Schema 10 is the first this app
 * ships, so it knows no older step and an older file is left as it is. cursorToContact and prefs are
 * what a step re-reading contacts or resetting a setting would use.
 */
class peakRealmMigration(
    private val cursorToContact: CursorToContact,
    private val prefs: Preferences
) : RealmMigration {

    companion object {
        const val SCHEMA_VERSION = 10L
    }

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Timber.i("Realm schema $oldVersion -> $newVersion: no step known")
    }

    // Realm compares the migrations of two configurations of one file; all instances do the same
    override fun equals(other: Any?): Boolean = other is peakRealmMigration

    override fun hashCode(): Int = peakRealmMigration::class.java.hashCode()
}
