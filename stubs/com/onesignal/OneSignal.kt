// Stand-in for the OneSignal SDK entry point (the OneSignal SDK is not served); not the real push service.
package com.onesignal

import android.content.Context
import com.onesignal.debug.LogLevel

/**
 * Push with no OneSignal server: initWithContext only keeps the application context and the app
 * id; no subscription is made and no message arrives.
 */
object OneSignal {
    @Volatile
    private var context: Context? = null

    @Volatile
    private var appId: String? = null

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        this.context = context.applicationContext
        this.appId = appId
    }

    object Debug {
        @Volatile
        var logLevel: LogLevel? = null
    }
}
