package com.calldorado.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View

object ViewUtil {
    /** The colour with its alpha scaled by factor (0..1). */
    @JvmStatic
    fun adjustAlpha(factor: Float, color: Int): Int =
        Color.argb(Math.round(Color.alpha(color) * factor), Color.red(color), Color.green(color), Color.blue(color))

    /** Gives the view a ripple of the colour on touch, over a transparent or (borderless = false) plain background. */
    @JvmStatic
    fun setRipple(context: Context, view: View, borderless: Boolean, color: Int) {
        val mask = if (borderless) null else ColorDrawable(Color.WHITE)
        view.background = RippleDrawable(ColorStateList.valueOf(adjustAlpha(0.3f, color)), null, mask)
        view.isClickable = true
    }
}
