package com.calldorado.ui.aftercall.fragments

import androidx.lifecycle.ViewModel
import com.calldorado.ui.news.data.NewsItemKotlin

/** The aftercall screen's state shared with its news panel and article view. */
class AftercallViewModel : ViewModel() {
    /** The topic the news panel opens on. */
    var topicId: String? = null
    var onCloseClicked: (() -> Unit)? = null
    /** Opens a headline in the article view (item, its position in the list). */
    var onNewsItemClicked: ((NewsItemKotlin, Int) -> Unit)? = null
    /** The name of the topic a headline was opened from. */
    var topicTitle: String? = null

    companion object {
        /** The height of the aftercall's top panel in pixels (0: not yet known). */
        @JvmField
        var panelHeight = 0
    }
}
