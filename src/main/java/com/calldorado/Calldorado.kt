package com.calldorado

object Calldorado {

    const val TAG = "Calldorado"

    /** The parts of the SDK's screens whose colour the host app may set. */
    enum class ColorElement {
        NavigationColor,
        AccentColor,
        FeatureButtonColor,
        TabIconButtonTextColor,
        ToolbarColor,
        FeatureBgColor
    }
}
