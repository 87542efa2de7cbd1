package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient

/**
 * The avatars of a conversation's recipients; a conversation's avatar until they are set.
 */
class GroupAvatarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val avatar = AvatarView(context, null)

    init {
        addView(avatar)
    }

    fun setRecipients(recipients: List<Recipient>) {
        avatar.setRecipient(recipients.firstOrNull())
    }
}
