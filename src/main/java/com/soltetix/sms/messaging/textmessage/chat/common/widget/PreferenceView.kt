package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.databinding.PreferenceViewBinding

/**
 * A settings row: icon, title over summary, and at its end the widget layout (a switch, a
 * preview), all from its attributes; the icon and the summary hide when not given.
 */
class PreferenceView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = PreferenceViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PreferenceView).run {
            binding.titleView.text = getText(R.styleable.PreferenceView_title)
            binding.summaryView.text = getText(R.styleable.PreferenceView_summary)
            binding.summaryView.isVisible = !binding.summaryView.text.isNullOrEmpty()
            binding.icon.setImageDrawable(getDrawable(R.styleable.PreferenceView_icon))
            binding.icon.isVisible = binding.icon.drawable != null
            getResourceId(R.styleable.PreferenceView_widget, 0).takeIf { it != 0 }
                ?.let { View.inflate(context, it, binding.widgetFrame) }
            recycle()
        }
    }
}
