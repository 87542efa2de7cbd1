package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The app's on/off switch.
 */
class peakSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs)
