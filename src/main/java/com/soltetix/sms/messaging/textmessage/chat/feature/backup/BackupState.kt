package com.soltetix.sms.messaging.textmessage.chat.feature.backup

/** The backup screen's state, as BackupView renders it; the screen holds nothing yet. */
class BackupState
