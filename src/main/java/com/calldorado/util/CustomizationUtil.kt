package com.calldorado.util

import android.content.Context
import kotlin.math.roundToInt

object CustomizationUtil {
    @JvmStatic
    fun convertDpToPixel(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = convertDpToPixel(dp, context)
}
