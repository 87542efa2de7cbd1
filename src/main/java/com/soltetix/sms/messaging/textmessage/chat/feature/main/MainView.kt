/*
 * The user inputs of the main screen, as Rx streams for MainViewModel. MainViewModel.bindView
 * sends each MainState back to the view's render.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import com.soltetix.sms.messaging.textmessage.chat.common.base.peakView
import io.reactivex.Observable

interface MainView : peakView<MainState> {
    val queryChangedIntent: Observable<CharSequence>
    val composeIntent: Observable<*>
    val drawerOpenIntent: Observable<Boolean>
    val homeIntent: Observable<*>
    val navigationIntent: Observable<Int>
    val optionsItemIntent: Observable<*>
    val conversationsSelectedIntent: Observable<List<Long>>
    val confirmDeleteIntent: Observable<*>
    val swipeConversationIntent: Observable<*>
    val undoArchiveIntent: Observable<*>
    val snackbarButtonIntent: Observable<*>
}
