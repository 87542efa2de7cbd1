package com.calldorado.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The country of the SIM, else of the network, else of the device locale (ISO code, lower case). */
fun getCountry(context: Context): String {
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val iso = tm?.simCountryIso?.takeIf { it.isNotBlank() }
        ?: tm?.networkCountryIso?.takeIf { it.isNotBlank() }
        ?: Locale.getDefault().country
    return iso.lowercase(Locale.US)
}

/** True when the system property [name] is set to "true" (`adb shell setprop <name> true`). */
fun getSystemDebugProperty(name: String): Boolean = try {
    val get = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
    (get.invoke(null, name) as? String).toBoolean()
} catch (e: Exception) {
    false
}
