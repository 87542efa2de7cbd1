package com.calldorado.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

object StringUtil {
    /**
     * Drops the ### markers of the text and makes each marked part a link to the model's target
     * ("Read our ###privacy policy###." shows "Read our privacy policy." with "privacy policy" linked).
     */
    @JvmStatic
    fun highLightTextAndAddUrlPattern(context: Context, text: String, model: LinkifyModel): CharSequence {
        val parts = text.split("###")
        val out = SpannableStringBuilder()
        parts.forEachIndexed { i, part ->
            val start = out.length
            out.append(part)
            if (i % 2 == 1) {
                out.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (model.onClick != null) {
                            model.onClick.onClick(widget)
                        } else if (model.url != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.url))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                }, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return out
    }
}
