/*
 * Syncs the phone's store, seeded by installPhone, into the app's conversations, using
 * repositories taken from the Dagger graph. The tests check how threads, recipients and last
 * messages are mapped. They also check that a second sync keeps flags set in the app, that marking
 * a thread read writes back to the phone's store, and that nothing is read when installPhone is
 * not run.
 */
package com.soltetix.sms.messaging.textmessage.chat.repository

import android.provider.Telephony
import com.soltetix.sms.messaging.textmessage.chat.injection.DaggerAppComponent
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent
import com.soltetix.sms.messaging.textmessage.chat.installPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncRepositoryImplTest {
    private val app = RuntimeEnvironment.getApplication()
    private val graph get() = getAppComponent() as DaggerAppComponent
    /**
     * A getter, so the repository is fetched from the component on every use.
     */
    private val repo get() = graph.getConversationRepository()

    private fun sync() = graph.syncRepositoryProvider.get().syncMessages()

    @Test
    fun mapsThreadsRecipientsAndLastMessagesOfSmsAndMms() {
        installPhone(app)
        sync()
        assertEquals(listOf(1L, 2L, 3L, 4L), repo.getConversations().map { it.id })
        val group = repo.getConversation(3)!!
        assertEquals(listOf("+16505550100", "+16505550122"), group.recipients.map { it.address })
        // A group's title joins each recipient's contact name or raw number, in recipient order.
        assertEquals("Alice Martin, +16505550122", group.title)
        assertEquals("+16505550122", group.lastMessage!!.address)
        assertEquals("Photos from the trip", group.snippet)
        // A value this large is a time in milliseconds since the epoch, not in seconds.
        assertTrue(group.date > 1_000_000_000_000L)
        assertTrue(repo.getConversation(1)!!.unread)
        assertTrue(repo.getConversation(2)!!.me)
        // Once syncMessages returns, the current value of the progress stream is Idle.
        assertTrue(graph.syncRepositoryProvider.get().syncProgress.blockingFirst() is SyncRepository.SyncProgress.Idle)
    }

    @Test
    fun aNewSyncKeepsTheAppsOwnFlags() {
        installPhone(app)
        sync()
        repo.markPinned(4)
        repo.markArchived(2)
        sync()
        // The second sync keeps 4 pinned at the top and 2 archived out of the inbox.
        assertEquals(listOf(4L, 1L, 3L), repo.getConversations().map { it.id })
        assertEquals(listOf(2L), repo.getConversations(archived = true).map { it.id })
    }

    @Test
    fun markReadReachesThePhonesStore() {
        installPhone(app)
        sync()
        repo.markRead(1)
        assertFalse(repo.getConversation(1)!!.unread)
        // Reads the READ column of the phone's SMS rows for thread 1 to see what the app wrote.
        app.contentResolver.query(Telephony.Sms.CONTENT_URI, arrayOf(Telephony.Sms.READ), "thread_id = ?",
            arrayOf("1"), null)!!.use { cursor ->
            cursor.moveToFirst()
            assertEquals(1, cursor.getInt(0))
        }
    }

    @Test
    fun withoutTheSmsPermissionNothingIsRead() {
        // installPhone is not called here, so the sync has nothing to read.
        sync()
        assertTrue(repo.getConversations().isEmpty())
    }
}
