package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text view. With [collapseEnabled] the text keeps to one line and what doesn't fit is
 * cut with an ellipsis (a group's title, which lists every name).
 */
open class peakTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var collapseEnabled = false
        set(value) {
            field = value
            maxLines = if (value) 1 else Int.MAX_VALUE
            ellipsize = if (value) TextUtils.TruncateAt.END else null
        }
}
