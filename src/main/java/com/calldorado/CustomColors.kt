package com.calldorado

import android.content.Context

/** The host app's entry for its own colours on the SDK's screens. */
object CustomColors {
    /** Keeps the host's colours by the element they colour; the SDK's screens read them from ColorCustomization. */
    @JvmStatic
    fun set(context: Context, colors: HashMap<Calldorado.ColorElement, Int>) {
        CalldoradoApplication.getInstance(context).getColorCustomization().customColors.putAll(colors)
    }
}
