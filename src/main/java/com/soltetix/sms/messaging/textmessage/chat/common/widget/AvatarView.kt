package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.soltetix.sms.messaging.textmessage.chat.databinding.AvatarViewBinding

/**
 * A contact's picture: the photo over the initial over a placeholder icon (avatar_view).
 */
class AvatarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        AvatarViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
