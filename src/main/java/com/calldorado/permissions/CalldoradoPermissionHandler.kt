package com.calldorado.permissions

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.services.InitSDKWorker
import com.pelririx.logging.sdk.ALog

/** Entry points that start the SDK. */
object CalldoradoPermissionHandler {

    /** Called by the host app at start: creates the SDK's application object and starts its init. */
    @JvmStatic
    fun initCalldorado(context: Context) {
        CalldoradoApplication.getInstance(context)
        startInitService(context, "initCalldorado")
    }

    /** Enqueues the init worker (kept unique, so repeated calls while it waits start it once). */
    @JvmStatic
    fun startInitService(context: Context, from: String) {
        ALog.d("CalldoradoPermissionHandler", "startInitService from $from")
        InitSDKWorker.enqueueInitWork(context.applicationContext ?: context)
    }
}
