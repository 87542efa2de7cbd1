package com.calldorado.ui.settings.data_models

import java.io.Serializable

/**
 * Why a setting was last changed: -1 by the user or the defaults, 0 to 3 by the SDK's own rules
 * (see SettingFlagsMap.getPrimaryFlag for their priority).
 */
class SettingFlag(@JvmField val value: Int) : Serializable {
    fun getName(): String = when (value) {
        -1 -> "NONE"
        else -> "FLAG_$value"
    }

    override fun toString(): String = "SettingFlag(${getName()})"
}
