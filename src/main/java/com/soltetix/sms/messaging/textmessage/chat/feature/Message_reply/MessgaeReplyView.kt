/*
 * Declares the reply screen's view contract as a peakView that renders MessageReplyState.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply

import com.soltetix.sms.messaging.textmessage.chat.common.base.peakView

interface MessgaeReplyView : peakView<MessageReplyState>
