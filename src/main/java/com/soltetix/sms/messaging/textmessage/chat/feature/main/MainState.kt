/*
 * The main screen's state as immutable values that MainViewModel copies and emits. It covers the
 * top-level flags, the current page, the date filters and the drawer items the screen offers.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.model.SearchResult
import com.soltetix.sms.messaging.textmessage.chat.repository.SyncRepository
import io.realm.RealmResults

data class MainState(
    val hasError: Boolean = false,
    val page: MainPage = Inbox(),
    val drawerOpen: Boolean = false,
    val syncing: SyncRepository.SyncProgress = SyncRepository.SyncProgress.Idle,
    val defaultSms: Boolean = true,
    val smsPermission: Boolean = true,
    val contactPermission: Boolean = true
)

abstract class MainPage

/**
 * Inbox and Archived share the same fields. selected is the number of chosen conversations.
 * markPinned and markRead say whether pin and mark-read are offered rather than their opposites.
 */
data class Inbox(
    val addContact: Boolean = false,
    val markPinned: Boolean = true,
    val markRead: Boolean = false,
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0
) : MainPage()

data class Archived(
    val addContact: Boolean = false,
    val markPinned: Boolean = true,
    val markRead: Boolean = false,
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0
) : MainPage()

/**
 * While loading is true, data may still hold the previous query's results.
 */
data class Searching(
    val loading: Boolean = false,
    val data: List<SearchResult>? = null
) : MainPage()

/** A narrowing of the Inbox by the date of the last message: the month of a date (ms), or a year. */
sealed class DateFilter {
    data class Date(val date: Long) : DateFilter()

    data class Year(val year: Int) : DateFilter()
}

/**
 * BACK stands for any page that is neither Inbox nor Archived in drawerClick.
 */
enum class NavItem { BACK, INBOX, ARCHIVED, BACKUP, SCHEDULED, BLOCKING, SETTINGS }
