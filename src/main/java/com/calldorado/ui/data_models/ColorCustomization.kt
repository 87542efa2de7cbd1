package com.calldorado.ui.data_models

import android.graphics.Color

/** The colours of the SDK's screens. */
class ColorCustomization {
    /** The background of cards and image frames, in the light or the dark theme. */
    fun getSecondaryBackgroundColor(light: Boolean): Int =
        if (light) Color.parseColor("#f5f5f5") else Color.parseColor("#2b2b2b")

    /** The accent of focused inputs and buttons. */
    fun accentColor(): Int = Color.parseColor("#1e88e5")
}
