package com.soltetix.sms.messaging.textmessage.chat.manager

interface ShortcutManager {

    /** Rebuilds the launcher shortcuts from the latest conversations. */
    fun updateShortcuts()
}
