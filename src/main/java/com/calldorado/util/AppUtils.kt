/*
 * Returns the host app's label from its application info.
 */
package com.calldorado.util

import android.content.Context

object AppUtils {
    @JvmStatic
    fun getHostAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
