package com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the caller-id permission screen (activity_calldorado_permission).
 */
class CustomViewPager1(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
