package com.soltetix.sms.messaging.textmessage.chat.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Address matching for the app. Phone numbers are compared the way the Telephony stack does (so
 * "+1 650-555-0100" and "6505550100" match); alphanumeric senders and e-mail addresses, which have
 * no digits to compare, match only when equal ignoring case.
 */
@Singleton
class PhoneNumberUtils @Inject constructor(private val context: Context) {

    fun compare(first: String, second: String): Boolean {
        if (first.equals(second, ignoreCase = true)) return true
        if (!isPhoneNumber(first) || !isPhoneNumber(second)) return false
        val countryIso = countryIso()
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && countryIso != null ->
                android.telephony.PhoneNumberUtils.areSamePhoneNumber(first, second, countryIso)
            else -> @Suppress("DEPRECATION") android.telephony.PhoneNumberUtils.compare(context, first, second)
        }
    }

    /**
     * The SIM's country, else the network's, else the locale's: numbers without a country code are
     * read in it. Null when none is known.
     */
    private fun countryIso(): String? {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() }
            ?.lowercase(Locale.ROOT)
    }

    private fun isPhoneNumber(address: String): Boolean {
        return address.any { it.isDigit() } && address.none { it.isLetter() || it == '@' }
    }

    companion object {
        /** Digits and a leading '+' only, letters turned into their keypad digits. */
        fun normalizeNumber(number: String): String {
            return android.telephony.PhoneNumberUtils.normalizeNumber(number)
        }
    }
}
