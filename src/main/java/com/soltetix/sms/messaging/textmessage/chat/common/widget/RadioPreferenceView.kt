package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.databinding.RadioPreferenceViewBinding

/**
 * A settings choice: radio button, title over summary, and at its end the widget layout, all
 * from its attributes; the summary hides when not given.
 */
class RadioPreferenceView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = RadioPreferenceViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RadioPreferenceView).run {
            binding.titleView.text = getText(R.styleable.RadioPreferenceView_title)
            binding.summaryView.text = getText(R.styleable.RadioPreferenceView_summary)
            binding.summaryView.isVisible = !binding.summaryView.text.isNullOrEmpty()
            getResourceId(R.styleable.RadioPreferenceView_widget, 0).takeIf { it != 0 }
                ?.let { View.inflate(context, it, binding.widgetFrame) }
            recycle()
        }
    }
}
