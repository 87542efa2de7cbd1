package com.calldorado.util

import android.graphics.drawable.Drawable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

object ViewUtil {
    /** Tints [drawable] with [color]; a null drawable is left alone. */
    @JvmStatic
    fun changeDrawableColor(drawable: Drawable?, color: Int) {
        drawable?.mutate()?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
    }
}
