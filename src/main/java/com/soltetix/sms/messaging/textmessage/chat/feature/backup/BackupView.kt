package com.soltetix.sms.messaging.textmessage.chat.feature.backup

import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewContract

/**
 * Binds the backup screen's view to BackupState through peakViewContract.
 */
interface BackupView : peakViewContract<BackupState>
