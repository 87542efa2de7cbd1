/*
 * Holds the main screen's state and turns user actions into state changes or into repository and
 * navigation calls. Every change goes through newState, which applies a reducer to the latest
 * MainState and emits the result on state. bindView subscribes one view to that stream on the main
 * thread. Sync progress from SyncRepository is folded into the state from construction on, and
 * onCleared releases every subscription. The mark, delete, swipe and undo methods write to
 * ConversationRepository directly and leave the state untouched.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.soltetix.sms.messaging.textmessage.chat.common.Navigator
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager
import com.soltetix.sms.messaging.textmessage.chat.model.SearchResult
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository
import com.soltetix.sms.messaging.textmessage.chat.repository.SyncRepository
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

class MainViewModel(
    val conversationRepo: ConversationRepository,
    val navigator: Navigator,
    val permissionManager: PermissionManager,
    private val syncRepository: SyncRepository,
    private val prefs: Preferences
) : ViewModel() {

    /**
     * createDefault guarantees a current value, which newState's state.value!! relies on.
     */
    val state: BehaviorSubject<MainState> = BehaviorSubject.createDefault(MainState())
    private val disposables = CompositeDisposable()
    private var viewDisposable: Disposable? = null

    init {
        disposables.add(syncRepository.syncProgress.subscribe { syncing -> newState { copy(syncing = syncing) } })
    }

    private fun newState(reducer: MainState.() -> MainState) {
        // The lock makes read, reduce and emit a single step, so reducers arriving from the sync
        // stream and from the UI cannot overwrite each other's changes.
        synchronized(state) { state.onNext(state.value!!.reducer()) }
    }

    fun bindView(view: MainView) {
        // Removing the old subscription first stops a replaced view from still receiving renders.
        // The BehaviorSubject replays the latest state to the new view at once.
        viewDisposable?.let { disposables.remove(it) }
        viewDisposable = state.observeOn(AndroidSchedulers.mainThread()).subscribe(view::render).also { disposables.add(it) }
    }

    /**
     * Loads the conversations and records what the app may do with the phone's messages. On the
     * first start with the SMS permission, the messages are read from the phone's store first.
     */
    fun setDefaultConversations(granted: Boolean) {
        if (granted && prefs.lastSync.get() == 0L) syncRepository.syncMessages()
        // The page is replaced with a fresh Inbox, so selection counts and action flags reset to
        // their defaults.
        newState {
            copy(
                page = Inbox(data = conversationRepo.getConversations(archived = false)),
                defaultSms = permissionManager.isDefaultSms(),
                smsPermission = permissionManager.hasReadSms(),
                contactPermission = permissionManager.hasContacts()
            )
        }
    }

    fun setDefaultSms(defaultSms: Boolean) {
        newState { copy(defaultSms = defaultSms) }
    }

    /**
     * Runs once the permissions are granted after the screen opened: the messages the app could
     * not read before are read now, and the list starts again.
     */
    fun setSelectedConversations(unit: Unit) {
        syncRepository.syncMessages()
        setDefaultConversations(true)
    }

    /** The selection's count and which of each pair of actions (pin/unpin, read/unread) it offers. */
    fun setSelection(selection: List<Long>) {
        val conversations = selection.mapNotNull(conversationRepo::getConversation)
        // This is true only for exactly one found conversation with exactly one recipient that has
        // no contact. Two recipients, or two selected conversations, give false.
        val addContact = conversations.singleOrNull()?.recipients?.singleOrNull()?.let { it.contact == null } == true
        // True when any chosen conversation is unpinned, so pin is offered. When all of them are
        // pinned, unpin is offered instead.
        val markPinned = conversations.any { !it.pinned }
        val markRead = conversations.any { it.unread }
        // selected counts every id passed in, including any that mapNotNull dropped. A Searching
        // page is left unchanged.
        newState {
            when (page) {
                is Inbox -> copy(page = page.copy(addContact = addContact, markPinned = markPinned,
                    markRead = markRead, selected = selection.size))
                is Archived -> copy(page = page.copy(addContact = addContact, markPinned = markPinned,
                    markRead = markRead, selected = selection.size))
                else -> this
            }
        }
    }

    fun setNewIntent(intent: Intent) {
        // A missing extra reads as 0, so only a positive thread id opens a conversation.
        intent.getLongExtra("threadId", 0).takeIf { it > 0 }?.let(navigator::showConversation)
    }

    fun onQueryChanged(query: CharSequence) {
        // On a Searching page the previous results stay visible while loading; from any other
        // page, data starts as null.
        newState { copy(page = Searching(loading = true, data = (page as? Searching)?.data)) }
    }

    fun setSearchResult(results: List<SearchResult>) {
        newState { copy(page = Searching(loading = false, data = results)) }
    }

    /** Back from search, a selection or Archived returns to Inbox. */
    fun backPressed(unit: Unit) {
        newState { copy(page = Inbox(data = conversationRepo.getConversations(archived = false)), drawerOpen = false) }
    }

    fun composeClick(unit: Any) {
        navigator.showCompose()
    }

    fun drawerOpen(open: Boolean) {
        newState { copy(drawerOpen = open) }
    }

    fun drawerClick(page: MainPage?): NavItem = when (page) {
        is Inbox -> NavItem.INBOX
        is Archived -> NavItem.ARCHIVED
        else -> NavItem.BACK
    }

    /**
     * SCHEDULED and SETTINGS open their own screens. Every item closes the drawer, but only INBOX
     * and ARCHIVED change the page.
     */
    fun onNavigationSelected(item: NavItem) {
        if (item == NavItem.SCHEDULED) navigator.showScheduled()
        if (item == NavItem.SETTINGS) navigator.showSettings()
        newState {
            when (item) {
                NavItem.INBOX -> copy(page = Inbox(data = conversationRepo.getConversations(archived = false)), drawerOpen = false)
                NavItem.ARCHIVED -> copy(page = Archived(data = conversationRepo.getConversations(archived = true)), drawerOpen = false)
                else -> copy(drawerOpen = false)
            }
        }
    }

    /** The Inbox narrowed to the conversations whose last message falls in the filter's month or year. */
    fun applyFilter(filter: DateFilter) {
        // Both filter kinds snap to midnight on the first day of a month in the device's time
        // zone. For example, a Date of 15 March 14:30 becomes 1 March 00:00:00.000. A Year of 2023
        // becomes 1 January 2023 00:00:00.000, because the time fields are zeroed after set.
        val start = Calendar.getInstance().apply {
            when (filter) {
                is DateFilter.Date -> timeInMillis = filter.date
                is DateFilter.Year -> set(filter.year, Calendar.JANUARY, 1)
            }
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // end is one month or one year after start. The upper bound passed is one millisecond
        // before end, for example 31 March 23:59:59.999 in the March case.
        val end = (start.clone() as Calendar).apply { add(if (filter is DateFilter.Year) Calendar.YEAR else Calendar.MONTH, 1) }
        val data = conversationRepo.getConversations(archived = false, from = start.timeInMillis, to = end.timeInMillis - 1)
        newState { copy(page = Inbox(data = data)) }
    }

    /** The Inbox tab: back to the list of conversations that are not archived. */
    fun archiveClick() {
        onNavigationSelected(NavItem.INBOX)
    }

    /**
     * Each of these spreads the list into the repository's vararg; an empty list passes no ids.
     */
    fun markArchived(selection: List<Long>) = conversationRepo.markArchived(*selection.toLongArray())
    fun markUnarchived(selection: List<Long>) = conversationRepo.markUnarchived(*selection.toLongArray())
    fun markPinned(selection: List<Long>) = conversationRepo.markPinned(*selection.toLongArray())
    fun markUnpinned(selection: List<Long>) = conversationRepo.markUnpinned(*selection.toLongArray())
    fun markRead(selection: List<Long>) = conversationRepo.markRead(*selection.toLongArray())
    fun markUnread(selection: List<Long>) = conversationRepo.markUnread(*selection.toLongArray())

    fun markDeleted(conversations: Any) {
        // The argument must be a List. Elements that are not Long are dropped before deletion.
        conversationRepo.deleteConversations(*(conversations as List<*>).filterIsInstance<Long>().toLongArray())
    }

    fun swipeConversation(threadId: Any) {
        // Callers must pass a Long thread id, or the cast throws a ClassCastException.
        conversationRepo.markArchived(threadId as Long)
    }

    fun undoArchive(threadId: Any) {
        conversationRepo.markUnarchived(threadId as Long)
    }

    /**
     * This also disposes the view subscription, because bindView added it to disposables.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
