package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The avatars of a conversation's recipients; a conversation's avatar until they are set.
 */
class GroupAvatarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        addView(AvatarView(context, null))
    }
}
