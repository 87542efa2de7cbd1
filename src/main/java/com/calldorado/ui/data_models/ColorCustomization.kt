package com.calldorado.ui.data_models

import android.content.Context
import android.graphics.Color

/** The colours of the SDK's screens. */
class ColorCustomization {
    /** The background of cards and image frames, in the light or the dark theme. */
    fun getSecondaryBackgroundColor(light: Boolean): Int =
        if (light) Color.parseColor("#f5f5f5") else Color.parseColor("#2b2b2b")

    fun getBackgroundColor(): Int = Color.WHITE
    fun darkBackgroundColor(): Int = Color.parseColor("#121212")
    fun getTextColor(): Int = Color.parseColor("#212121")
    fun getPrimaryTextColor(): Int = Color.parseColor("#212121")
    fun getSecondaryTextColor(): Int = Color.parseColor("#757575")
    fun getAccentColor(context: Context): Int = Color.parseColor("#1e88e5")
    fun getToolbarColor(context: Context): Int = Color.parseColor("#f5f5f5")
}
