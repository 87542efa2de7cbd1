package com.calldorado.util

import android.app.Activity
import android.content.Context
import com.calldorado.Calldorado
import com.calldorado.configs.BaseConfig
import com.calldorado.permissions.CalldoradoPermissionHandler

/**
 * Consent checks and the notification conditions of the server config. A condition string is
 * "<triggers>;<days>;<hours>", each a comma list, e.g. "install,update;1,3;9,18": shown after an
 * install or update, 1 and 3 days later, at 9:00 and 18:00.
 */
object PermissionsUtil {

    /** True once the EULA and the privacy policy are both accepted (Calldorado.acceptConditions). */
    @JvmStatic
    fun isCalldoradoAccepted(context: Context): Boolean {
        val accepted = BaseConfig.globalStore(context).getString("acceptedConditions", "") ?: ""
        val list = accepted.split(",")
        return "eula" in list && "privacy" in list
    }

    /** Accepts the EULA and the privacy policy for the user and, with startInit, starts the SDK. */
    @JvmStatic
    fun acceptCalldorado(activity: Activity, startInit: Boolean) {
        Calldorado.acceptConditions(activity, mapOf(Calldorado.Condition.EULA to true, Calldorado.Condition.PRIVACY_POLICY to true))
        if (startInit) {
            CalldoradoPermissionHandler.startInitService(activity, "acceptCalldorado")
        }
    }

    @JvmStatic
    fun isTriggerActivated(conditions: String?, trigger: String): Boolean =
        part(conditions, 0).contains(trigger)

    @JvmStatic
    fun getShowDays(conditions: String?): List<Int> = part(conditions, 1).mapNotNull { it.toIntOrNull() }

    @JvmStatic
    fun getShowHours(conditions: String?): List<Int> =
        part(conditions, 2).mapNotNull { it.toIntOrNull() }.filter { it in 0..23 }

    private fun part(conditions: String?, index: Int): List<String> =
        (conditions ?: "").split(";").getOrNull(index).orEmpty()
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
