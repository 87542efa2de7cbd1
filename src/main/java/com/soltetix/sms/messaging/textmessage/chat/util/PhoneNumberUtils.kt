package com.soltetix.sms.messaging.textmessage.chat.util

import android.content.Context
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
        return android.telephony.PhoneNumberUtils.compare(context, first, second)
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
