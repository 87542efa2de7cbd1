package com.soltetix.sms.messaging.textmessage.chat.feature.backup

import com.soltetix.sms.messaging.textmessage.chat.common.base.peakView

/**
 * Binds the backup screen's view to BackupState through peakView.
 */
interface BackupView : peakView<BackupState>
