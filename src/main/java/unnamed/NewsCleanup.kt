package unnamed

import android.content.Context
import com.calldorado.ui.news.db.NewsRepositoryKotlin

/** Trims the stored news to the limits of the server's "livenews-article-removal" reply (NewsRemovalPrefs). */
object NewsCleanup {
    fun ClearAllNewsCoroutine(context: Context) {
        val prefs = context.getSharedPreferences("news_removal_preferences", Context.MODE_PRIVATE)
        NewsRepositoryKotlin(context).dao?.trim(prefs.getLong("total-num-news", 0), prefs.getLong("num-topic-news", 0))
    }
}
