package com.calldorado.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

object ViewUtil {
    /** Tints [drawable] with [color]; a null drawable is left alone. */
    @JvmStatic
    fun changeDrawableColor(drawable: Drawable?, color: Int) {
        drawable?.mutate()?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
    }

    /** Draws the view, measured at its wanted size, into a bitmap drawable. */
    @JvmStatic
    fun convertViewToDrawable(context: Context, view: View): Drawable {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDrawable(context.resources, bitmap)
    }

    /** A pressed-state ripple over the view's background. */
    @JvmStatic
    fun setSelectorOrRipple(context: Context, view: View) {
        view.background = RippleDrawable(ColorStateList.valueOf(Color.argb(40, 0, 0, 0)), view.background, null)
    }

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
