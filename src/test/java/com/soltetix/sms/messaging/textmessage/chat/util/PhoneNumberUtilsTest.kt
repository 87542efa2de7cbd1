/*
 * Checks under Robolectric that compare treats differently formatted forms of one phone number as
 * equal and compares sender names and emails as text regardless of case, and that normalizeNumber
 * reduces a formatted number to its digits and plus sign.
 */
package com.soltetix.sms.messaging.textmessage.chat.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneNumberUtilsTest {
    private val utils = PhoneNumberUtils(RuntimeEnvironment.getApplication())

    @Test
    fun comparesNumbersAcrossFormats() {
        assertTrue(utils.compare("+1 (650) 555-0100", "6505550100"))
        assertTrue(utils.compare("+16505550100", "+1 650 555 0100"))
        assertFalse(utils.compare("+16505550100", "+16505550101"))
    }

    @Test
    fun comparesSenderNamesAndEmailsByTextOnly() {
        assertTrue(utils.compare("AMAZON", "amazon"))
        assertFalse(utils.compare("AMAZON", "AMZN"))
        // A sender name that ends in a digit must not match a number made of just that digit.
        assertFalse(utils.compare("VM-HDFC1", "1"))
        assertTrue(utils.compare("me@example.com", "ME@example.com"))
    }

    @Test
    fun normalizesToDigitsAndPlus() {
        assertEquals("+16505550100", PhoneNumberUtils.normalizeNumber("+1 (650) 555-0100"))
    }
}
