/*
 * Gives the app's colour theme: the accent comes from colorPrimary, and the text colour is black
 * or white depending on that accent's luminance.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Colors @Inject constructor(private val context: Context) {

    /** theme is the accent colour; textPrimary is the text colour that stays readable on it. */
    data class Theme(val theme: Int, val textPrimary: Int)

    fun theme(recipient: Recipient? = null): Theme {
        val theme = ContextCompat.getColor(context, R.color.colorPrimary)
        /**
         * A luminance above 0.5 means a light accent, so the text is black. For example, white
         * (1.0) gives black text, and pure blue (about 0.07) gives white text.
         */
        val textPrimary = if (ColorUtils.calculateLuminance(theme) > 0.5) Color.BLACK else Color.WHITE
        return Theme(theme, textPrimary)
    }
}
