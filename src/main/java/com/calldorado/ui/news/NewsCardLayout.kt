/*
 * Shows one stored news headline as a tappable card. The view starts hidden, and its init asks the
 * repository for the topic's headlines, which calls back on a background thread. The chosen item
 * is posted to the main thread, where show fills the title and description and makes the card
 * visible. A click passes the loaded item to the listener given to setOnCardClicked.
 */
package com.calldorado.ui.news

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin

/**
 * A "more news" card: the headline at [position] among the stored headlines of [topicId] (newest
 * first), with its description when [extended]. It stays hidden when the topic has no headline there.
 */
class NewsCardLayout(topicId: String?, private val extended: Boolean, position: Int, context: Context) :
    LinearLayout(context) {

    fun interface OnCardClicked {
        fun onCardClicked(item: NewsItemKotlin)
    }

    private var onCardClicked: OnCardClicked? = null
    private lateinit var newsItem: NewsItemKotlin
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        // Hidden until a headline arrives. With a null topic, a null list or too few headlines it
        // stays hidden: for example, position 3 with two headlines makes getOrNull return null.
        visibility = View.GONE
        titleView.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getTextColor())
        addView(titleView)
        addView(descriptionView)
        setOnClickListener { onCardClicked?.onCardClicked(newsItem) }
        if (topicId != null) {
            // loadNews calls back on an IO thread, so the view changes are posted to the main
            // looper.
            NewsRepositoryKotlin(NewsManager.getInstance(context).database).loadNews(topicId) { news ->
                val item = news?.getOrNull(position) as NewsItemKotlin?
                if (item != null) Handler(Looper.getMainLooper()).post { show(item) }
            }
        }
    }

    private fun show(item: NewsItemKotlin) {
        newsItem = item
        titleView.text = item.title
        descriptionView.text = item.description
        // Only extended cards show the description.
        descriptionView.visibility = if (extended) View.VISIBLE else View.GONE
        visibility = View.VISIBLE
    }

    fun setOnCardClicked(listener: OnCardClicked) {
        onCardClicked = listener
    }

    fun getNewsItem(): NewsItemKotlin = newsItem
}
