package com.calldorado.ui.news

import android.content.Context
import com.calldorado.ui.news.db.NewsRepositoryKotlin

/** The live-news store of the SDK, one per process. */
class NewsManager private constructor(context: Context) {
    val database: NewsRepositoryKotlin.NewsDatabase = NewsRepositoryKotlin.NewsDatabase.get(context)

    /** Told the stored headlines of a topic. */
    interface TopicCallback {
        fun onTopicsReceived(topicsList: List<*>?)
    }

    companion object {
        @Volatile
        private var instance: NewsManager? = null

        @JvmStatic
        fun getInstance(context: Context): NewsManager = instance ?: synchronized(this) {
            instance ?: NewsManager(context).also { instance = it }
        }
    }
}
