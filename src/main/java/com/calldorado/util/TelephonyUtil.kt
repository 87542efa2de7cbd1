package com.calldorado.util

import android.content.Context
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object TelephonyUtil {
    /**
     * The number's national part [0] and its country calling code [1], a number without "+" read
     * as one of the phone's country; a number that does not parse stays whole with no code.
     */
    @JvmStatic
    fun splitPhoneNumber(context: Context, phoneNumber: String): Array<String> = try {
        val number = PhoneNumberUtil.getInstance().parse(phoneNumber, getCountry(context).uppercase(Locale.US))
        arrayOf(number.nationalNumber.toString(), number.countryCode.toString())
    } catch (e: NumberParseException) {
        arrayOf(phoneNumber, "")
    }
}
