package com.calldorado

import android.content.Context
import com.calldorado.configs.BaseConfig
import com.pelririx.android.stats.CalldoradoStats

object Calldorado {
    const val TAG = "Calldorado"

    enum class ColorElement { NavigationColor, AccentColor, FeatureButtonColor, TabIconButtonTextColor, ToolbarColor, FeatureBgColor }

    /** Told once the number of the current call is known. */
    fun interface OnPhoneReadyCallback {
        fun onPhoneReady(phoneNumber: String)
    }

    enum class Condition(val value: String) { EULA("eula"), PRIVACY_POLICY("privacy") }

    /**
     * Stores the accepted conditions as a comma list ("eula,privacy") under "acceptedConditions"
     * in the SDK's global store; a condition mapped to false is removed from the list.
     */
    @JvmStatic
    fun acceptConditions(context: Context, conditions: Map<Condition, Boolean>) {
        val global = BaseConfig.globalStore(context)
        val accepted = (global.getString("acceptedConditions", "") ?: "")
            .split(",").filter { it.isNotBlank() }.toMutableSet()
        for ((condition, isAccepted) in conditions) {
            if (isAccepted) accepted.add(condition.value) else accepted.remove(condition.value)
        }
        BaseConfig.saveValue("acceptedConditions", Condition.values().map { it.value }
            .filter { it in accepted }.joinToString(","), true, global)
    }

    @JvmStatic
    fun sendStat(context: Context, stat: String) {
        CalldoradoStats.dispatchCDOEvent(context, stat)
    }
}
