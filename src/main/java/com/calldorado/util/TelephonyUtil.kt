package com.calldorado.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** Phone numbers as the call flow handles them: cleaned, checked, split into country code and rest. */
object TelephonyUtil {
    /** 112 and 911 reach emergency services on every phone (3GPP TS 22.101); the rest by country. */
    private val emergencyNumbers = mapOf(
        "us" to setOf("911"), "ca" to setOf("911"), "gb" to setOf("999"), "au" to setOf("000"),
        "in" to setOf("100", "101", "102", "108"), "de" to setOf("110"), "fr" to setOf("15", "17", "18"),
        "jp" to setOf("110", "119"), "cn" to setOf("110", "119", "120"), "dk" to setOf("114")
    )

    private val countryCodes = mapOf(
        "us" to "1", "ca" to "1", "gb" to "44", "dk" to "45", "se" to "46", "no" to "47", "de" to "49",
        "fr" to "33", "es" to "34", "it" to "39", "nl" to "31", "in" to "91", "pk" to "92", "au" to "61",
        "jp" to "81", "cn" to "86", "br" to "55"
    )

    /** The number with only its digits and a leading "+" kept; "" for none. */
    @JvmStatic
    fun normalizePhone(number: String?): String {
        val trimmed = number?.trim().orEmpty()
        val digits = trimmed.filter(Char::isDigit)
        return if (trimmed.startsWith("+") && digits.isNotEmpty()) "+$digits" else digits
    }

    /** A number that can be called: 3 to 17 digits after an optional "+". */
    @JvmStatic
    fun isValidPhoneNumber(number: String?): Boolean {
        val digits = number?.removePrefix("+") ?: return false
        return digits.length in 3..17 && digits.all(Char::isDigit)
    }

    @JvmStatic
    fun isEmergenzyNumber(countryIso: String?, number: String?): Boolean {
        val digits = normalizePhone(number)
        if (digits == "112" || digits == "911") return true
        return emergencyNumbers[countryIso.orEmpty().lowercase(Locale.US)]?.contains(digits) == true
    }

    /**
     * The number split as [national number, country calling code], the code being the SIM
     * country's ("" when unknown); a leading "+code", "00code" or trunk "0" is taken off.
     */
    @JvmStatic
    fun splitPhoneNumber(context: Context, number: String?): Array<String> {
        val code = countryCodes[getCountry(context)].orEmpty()
        var national = normalizePhone(number)
        for (prefix in listOf("+$code", "00$code")) {
            if (code.isNotEmpty() && national.startsWith(prefix)) {
                national = national.substring(prefix.length)
                break
            }
        }
        return arrayOf(national.removePrefix("+").removePrefix("0"), code)
    }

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
