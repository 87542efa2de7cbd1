package com.calldorado.ui.data_models

import android.content.Context
import android.graphics.Color

/** The colours of the SDK's screens. */
class ColorCustomization {
    /** The SDK's main colour (unchecked toggles). */
    @JvmField var primaryColor = Color.parseColor("#757575")

    /** The accent colour of buttons, links and checked toggles. */
    fun getColor(context: Context): Int = Color.parseColor("#1E6FD9")

    /** The background of cards and image frames, in the light or the dark theme. */
    fun getSecondaryBackgroundColor(light: Boolean): Int =
        if (light) Color.parseColor("#f5f5f5") else Color.parseColor("#2b2b2b")
}
