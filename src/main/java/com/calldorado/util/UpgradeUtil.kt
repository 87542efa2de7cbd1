package com.calldorado.util

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils
import com.pelririx.logging.sdk.ALog

object UpgradeUtil {

    /**
     * The server the SDK talks to: the address at the pointer of the stored server-address list
     * (the first one when the pointer is out of range), else [CalldoradoApplication.baseUrl].
     */
    @JvmStatic
    fun getHost(context: Context): String {
        val config = CalldoradoApplication.getInstance(context).configs.communicationConfig
        val addresses = config.getServerAddress()?.addresses.orEmpty()
        if (addresses.isEmpty()) return CalldoradoApplication.baseUrl
        return (addresses.getOrNull(config.serverAddressPointer) ?: addresses[0]).trimEnd('/')
    }

    /** True while the app runs the version it was installed with (no update since install). */
    @JvmStatic
    fun isNewUser(context: Context): Boolean = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        info.firstInstallTime == info.lastUpdateTime
    } catch (e: Exception) {
        ALog.e("UpgradeUtil", "isNewUser: ${e.message}")
        false
    }

    /** Sends a config request; [trigger] ("install", "update", "settings", …) is sent as "from". */
    @JvmStatic
    fun configRequest(context: Context, trigger: String) {
        ALog.d("UpgradeUtil", "configRequest from $trigger")
        CalldoradoCommunicationCoroutineWorker.startWorker(
            context,
            NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.Config("config", trigger)
        )
    }

    /** After an update of the app: the first call and after-call stats are due again, and the server hears of it. */
    @JvmStatic
    fun packageReplaced(context: Context) {
        val clientConfig = CalldoradoApplication.getInstance(context).configs.clientConfig
        clientConfig.shouldSendFirstCallAfterUpgradeStat = true
        clientConfig.saveValue("shouldSendFirstCallAfterUpgradeStat", true, true, false)
        configRequest(context, "update")
    }
}
