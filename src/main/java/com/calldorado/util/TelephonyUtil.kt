package com.calldorado.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object TelephonyUtil {
    /** The country of a SIM: its ISO code and English name. */
    class SimCountry(@JvmField val countryCode: String, @JvmField val countryName: String?)

    /** The country of the SIM card, or null without a SIM. */
    @JvmStatic
    fun getSimCountry(context: Context): SimCountry? {
        val iso = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simCountryIso.orEmpty()
        if (iso.isEmpty()) return null
        return SimCountry(iso, Locale("", iso.uppercase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH).ifEmpty { null })
    }
}
