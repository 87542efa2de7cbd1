package com.calldorado.util

import android.content.Context

object DeviceUtil {
    /** The host app's label as the launcher shows it. */
    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
