/*
 * Tests conversation search and draft saving against a fresh Realm store that is set up before
 * each test. The conversation() helper writes a conversation, its recipient and its messages in
 * one transaction, so each test seeds exactly the rows it needs. search() reduces the results to
 * conversation ids in result order, so the ordering rules can be checked on that list.
 */
package com.soltetix.sms.messaging.textmessage.chat.repository

import com.soltetix.sms.messaging.textmessage.chat.model.Contact
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.Message
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConversationRepositoryImplTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var repo: ConversationRepositoryImpl
    /**
     * A counter shared by messages and recipients, so no two inserted objects get the same id
     * across helper calls.
     */
    private var nextId = 1L

    @Before
    fun setUp() {
        Realm.init(app)
        // A new configuration is a new, empty in-memory store
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        repo = ConversationRepositoryImpl(app)
    }

    private fun conversation(
        threadId: Long,
        address: String,
        body: String,
        date: Long,
        name: String = "",
        contactName: String? = null,
        pinned: Boolean = false,
        blocked: Boolean = false,
        older: List<String> = emptyList()
    ) {
        // The newest message carries body at date, and older texts get earlier dates one unit
        // apart; with date 200 and two older texts the dates are 198, 199 and then 200.
        val messages = (older + body).mapIndexed { index, text ->
            Message(id = nextId++, threadId = threadId, type = "sms", boxId = 1, address = address,
                body = text, date = date - (older.size - index))
        }
        // A contact is attached only when contactName is given, and its lookup key is built from
        // the thread id.
        val recipient = Recipient(id = nextId++, address = address,
            contact = contactName?.let { Contact(lookupKey = "key$threadId", name = it) })
        val conversation = Conversation(id = threadId, name = name, pinned = pinned, blocked = blocked,
            recipients = RealmList<Recipient>().apply { add(recipient) }, lastMessage = messages.last())
        // use closes the Realm instance once the transaction is done.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.insert(messages)
                realm.insert(conversation)
            }
        }
    }

    private fun search(query: String) = repo.searchConversations(query).map { it.conversation.id }

    @Test
    fun blankQueryFindsNothing() {
        conversation(1, "+16505550100", "hello", 100)
        assertTrue(search("").isEmpty())
        assertTrue(search("   ").isEmpty())
    }

    @Test
    fun matchesTitleAndContactNameIgnoringCase() {
        conversation(1, "+16505550100", "hello", 100, name = "Family")
        conversation(2, "+16505550111", "hi", 200, contactName = "Johnny Appleseed")
        conversation(3, "+16505550122", "hey", 300)

        assertEquals(listOf(1L), search("family"))
        assertEquals(listOf(2L), search("APPLE"))
    }

    @Test
    fun digitQueryMatchesAddressesWrittenInAnotherFormat() {
        // The match compares digits only: the query's digits must appear inside the address's
        // digits, whatever punctuation either side carries.
        conversation(1, "+1 (650) 555-0100", "hello", 100)
        conversation(2, "+16505559999", "hi", 200)

        assertEquals(listOf(1L), search("555 0100"))
        assertEquals(listOf(1L), search("(650) 555-01"))
        // A query with letters is not read as digits
        assertTrue(search("x5550100").isEmpty())
    }

    @Test
    fun matchesSnippetAndOlderMessagesAndCountsTheMessages() {
        conversation(1, "+16505550100", "see you at the Station", 100)
        conversation(2, "+16505550111", "ok", 200, older = listOf("train station at 5", "which station?"))
        conversation(3, "+16505550122", "nothing here", 300)

        val results = repo.searchConversations("station")
        // Conversation 2 comes first as the newer one, and its count is 2 because both older texts
        // contain station while ok does not; conversation 1 matches through its capitalised
        // snippet.
        assertEquals(listOf(2L, 1L), results.map { it.conversation.id })
        assertEquals(listOf(2, 1), results.map { it.messages })
        // Each result carries the query it was found with.
        assertEquals("station", results.first().query)
    }

    @Test
    fun skipsBlockedAndPutsPinnedFirstThenNewest() {
        conversation(1, "+16505550100", "lunch?", 100)
        conversation(2, "+16505550111", "lunch!", 300)
        conversation(3, "+16505550122", "lunch", 200, pinned = true)
        conversation(4, "+16505550133", "lunch deal", 400, blocked = true)

        // Pinned conversation 3 leads despite its older date; the rest follow newest first, 2 at
        // 300 then 1 at 100, and blocked conversation 4 is left out.
        assertEquals(listOf(3L, 2L, 1L), search("lunch"))
    }

    @Test
    fun savesTheDraftOfAConversation() {
        conversation(1, "+16505550100", "hello", 100)
        repo.saveDraft(1, "on my way")
        assertEquals("on my way", repo.getConversation(1)?.draft)
    }
}
