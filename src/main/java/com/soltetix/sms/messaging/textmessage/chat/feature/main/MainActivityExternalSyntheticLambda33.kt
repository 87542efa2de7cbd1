/*
 * Maps single values inside the main screen's reactive chains. Unit events become NavItem
 * destinations, menu item ids become Booleans by comparing them with one id, conversations and
 * messages yield one field, and state objects are copied with one field reset. Each branch casts
 * p1 to the type it expects, so a value of another type throws ClassCastException.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.editing.ComposeItem
import com.soltetix.sms.messaging.textmessage.chat.feature.contacts.ContactsState
import com.soltetix.sms.messaging.textmessage.chat.feature.conversationinfo.ConversationInfoState
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient

// Shared function object; classId selects which body runs.
class `MainActivity$$ExternalSyntheticLambda33`(val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // z starts false and is set true only when a comparison below matches, so it holds the
        // result for the id and nonzero checks.
        var z = false
        when (this.classId) {
            0 -> {
                p1 as Unit
                return NavItem.INBOX
            }
            1 -> {
                val composeItem = p1 as ComposeItem
                return Pair(composeItem, true)
            }
            2 -> {
                val contactsState = p1 as ContactsState
                // The first two components are kept as they are, and the third is set to null.
                return contactsState.copy(contactsState.component1(), contactsState.component2(), null)
            }
            3 -> return (p1 as Recipient).address
            4 -> return (p1 as Conversation).name
            5 -> return (p1 as Conversation).isLoaded()
            6 -> return (p1 as Conversation).isValid()
            7 -> {
                // Any nonzero id gives true, so an id of 5 gives true and an id of 0 gives false.
                if ((p1 as Conversation).id != 0L) {
                    z = true
                }
                return z
            }
            8 -> {
                val conversationInfoState = p1 as ConversationInfoState
                return conversationInfoState.copy(conversationInfoState.component1(), conversationInfoState.component2(), null)
            }
            9 -> return (p1 as Message).threadId
            10 -> {
                if ((p1 as Int) == R.id.external_media) {
                    z = true
                }
                return z
            }
            11 -> return !(p1 as Boolean)
            12 -> {
                if ((p1 as Int) == R.id.menu_done) {
                    z = true
                }
                return z
            }
            13 -> {
                p1 as Unit
                return NavItem.SETTINGS
            }
            14 -> {
                p1 as Unit
                return NavItem.ARCHIVED
            }
            15 -> {
                p1 as Unit
                return NavItem.BACKUP
            }
            16 -> {
                p1 as Unit
                return NavItem.SCHEDULED
            }
            17 -> {
                p1 as Unit
                return NavItem.BLOCKING
            }
            18 -> {
                val mainState = p1 as MainState
                val mainPage = mainState.page
                // When the page is already Searching, its data is kept. From any other page, the
                // new Searching starts with null data.
                val searching =
                    (if (mainPage is Searching) mainPage else null) ?: Searching(false, null)
                return mainState.copy(page = Searching(true, searching.data))
            }
            19 -> {
                val mainState = p1 as MainState
                // The first two components are kept, and the third is set to false.
                return mainState.copy(mainState.component1(), mainState.component2(), false)
            }
            // Only the first constructor parameter is passed here, so every other field keeps the
            // value it had in the state being copied.
            20 -> return (p1 as MainState).copy(false)
            // A one-character input such as "a" gives false, and "ab" gives true.
            21 -> return (p1 as CharSequence).length >= 2
            // The match is case-sensitive, so "dark_theme" gives true while "Theme" gives false.
            22 -> return (p1 as String).contains("theme", false)
            23 -> {
                p1 as String
                // The cast still checks that the value is a String, but every String passes.
                return true
            }
            24 -> return (p1 as Boolean)
            25 -> return (p1 as Boolean)
            26 -> return !(p1 as Boolean)
            27 -> {
                if ((p1 as Int) == R.id.menu_clear) {
                    z = true
                }
                return z
            }
            28 -> {
                if ((p1 as Int) == R.id.menu_search) {
                    z = true
                }
                return z
            }
            else -> {
                // Every classId not listed above, such as 29 or a negative value, ends up in this
                // comparison with menu_select_all.
                if ((p1 as Int) == R.id.menu_select_all) {
                    z = true
                }
                return z
            }
        }
    }
}
