/*
 * Checks the adapter's code parser: it needs a keyword, then prefers six digits, then four, then
 * five, then a hyphenated three-and-three pair returned without the hyphen, and gives an empty
 * string otherwise.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.conversations

import com.soltetix.sms.messaging.textmessage.chat.feature.conversations.ConversationsAdapter.Companion.parseCode
import org.junit.Assert.assertEquals
import org.junit.Test

class ParseCodeTest {

    @Test
    fun sixDigitsWinThenFourThenFiveThenThreePlusThree() {
        assertEquals("567890", parseCode("Ref 1234, your OTP is 567890"))
        assertEquals("6789", parseCode("Verification code 12345 or 6789"))
        assertEquals("12345", parseCode("Your access code:\n12345"))
        assertEquals("123456", parseCode("One time password 123-456"))
    }

    @Test
    fun noKeywordOrNoCodeGivesNothing() {
        assertEquals("", parseCode("Meet at 1830 near gate 12"))
        assertEquals("", parseCode("Your OTP will follow"))
    }
}
