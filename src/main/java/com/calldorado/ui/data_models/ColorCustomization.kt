package com.calldorado.ui.data_models

import android.content.Context
import android.graphics.Color
import com.calldorado.Calldorado

/** The colours of the SDK's screens: the host app's own colours (set through `CustomColors.set`) over the defaults. */
class ColorCustomization {
    /** The colours the host app set, by the element they colour. */
    val customColors = HashMap<Calldorado.ColorElement, Int>()

    /** The unknown caller's placeholder glyph: the default colour, then the host's (0: none). */
    @JvmField val avatarPlaceholderColors = intArrayOf(Color.parseColor("#9e9e9e"), 0)

    /** The SDK's main colour (unchecked toggles). */
    @JvmField var primaryColor = Color.parseColor("#757575")

    /** The accent of buttons, links and checked toggles. */
    fun getColor(context: Context): Int = getAccentColor(context)

    /** The background of cards and image frames, in the light or the dark theme. */
    fun getSecondaryBackgroundColor(light: Boolean): Int =
        if (light) Color.parseColor("#f5f5f5") else Color.parseColor("#2b2b2b")

    fun accentColor(): Int = customColors[Calldorado.ColorElement.AccentColor] ?: Color.parseColor("#1e88e5")

    /** Icons, feature texts and the call-info highlights. */
    fun getAccentColor(context: Context): Int = accentColor()

    fun getBackgroundColor(): Int = Color.WHITE

    fun getCardBackgroundColor(): Int = customColors[Calldorado.ColorElement.FeatureBgColor] ?: Color.WHITE

    fun getTextColor(): Int = Color.parseColor("#212121")

    fun getPrimaryTextColor(): Int = Color.parseColor("#212121")

    fun getSecondaryTextColor(): Int = Color.parseColor("#757575")

    fun getDialogBackgroundColor(): Int = Color.WHITE

    /** The caller's avatar fill and border: red for a spam caller. */
    fun getCallerColor(isSpam: Boolean): Int = if (isSpam) Color.parseColor("#c91e1a") else accentColor()

    fun getButtonTextColor(): Int = accentColor()

    fun darkBackgroundColor(): Int = Color.parseColor("#121212")

    fun getToolbarColor(context: Context): Int = Color.parseColor("#f5f5f5")
}
