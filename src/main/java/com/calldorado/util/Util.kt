package com.calldorado.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Util {
    /**
     * The current local time as "yyyy-MM-dd HH:mm:ss", the stamp of the SDK's log entries.
     */
    @JvmStatic
    fun getCurrentTimeFormatted(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    /** True in the app's main process, the one named after its package. */
    @JvmStatic
    fun processEqualsPackageName(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName == context.packageName
    }
}
