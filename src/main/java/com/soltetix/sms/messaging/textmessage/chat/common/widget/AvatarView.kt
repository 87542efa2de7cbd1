package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.View
import com.soltetix.sms.messaging.textmessage.chat.databinding.AvatarViewBinding
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient

/**
 * A contact's picture: the photo over the initial over a placeholder icon (avatar_view).
 */
class AvatarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = AvatarViewBinding.inflate(LayoutInflater.from(context), this)

    /** The first letter of the recipient's name; the placeholder icon when there is none. */
    fun setRecipient(recipient: Recipient?) {
        val initial = recipient?.getDisplayName()?.firstOrNull { it.isLetter() }?.uppercase()
        binding.initial.text = initial
        binding.icon.visibility = if (initial == null) View.VISIBLE else View.GONE
    }
}
