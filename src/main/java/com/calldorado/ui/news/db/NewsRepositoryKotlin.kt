package com.calldorado.ui.news.db

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.calldorado.ui.news.data.NewsItemKotlin
import unnamed.Topic

/** The live-news store ("cdo_news.db"): the topics the user can follow and the headlines with their articles. */
class NewsRepositoryKotlin(context: Context) {

    fun interface OnIsTableEmptyComplete {
        /** [isEmpty] holds the number of stored topics (0: the table is empty). */
        fun onComplete(isEmpty: Long?)
    }

    private val helper = Helper.get(context)

    val topicsDao: TopicsDao? = TopicsDao()
    val dao: NewsDao? = NewsDao()

    fun isTableEmpty(callback: OnIsTableEmptyComplete) {
        callback.onComplete(DatabaseUtils.queryNumEntries(helper.readableDatabase, "topic"))
    }

    fun removeTopicsNotIn(listOfTopicIds: List<String>) {
        val db = helper.writableDatabase
        if (listOfTopicIds.isEmpty()) {
            db.delete("topic", null, null)
            return
        }
        val marks = listOfTopicIds.joinToString(",") { "?" }
        db.delete("topic", "topic_id NOT IN ($marks)", listOfTopicIds.toTypedArray())
    }

    inner class TopicsDao {
        fun insert(topic: Topic) {
            val values = ContentValues().apply {
                put("topic_id", topic.topicId)
                put("topic_name", topic.topicName)
            }
            helper.writableDatabase.insertWithOnConflict("topic", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        /** The ids of the stored topics. */
        fun getTopics(): List<String> =
            helper.readableDatabase.query("topic", arrayOf("topic_id"), null, null, null, null, "topic_id").use { c ->
                val ids = ArrayList<String>()
                while (c.moveToNext()) ids.add(c.getString(0))
                ids
            }
    }

    inner class NewsDao {
        fun insert(item: NewsItemKotlin) {
            val values = ContentValues().apply {
                put("headline_id", item.headlineId)
                put("title", item.title)
                put("description", item.description)
                put("content", item.content)
                put("article_url", item.articleUrl)
                put("url_to_image", item.urlToImage)
                put("published_at", item.publishedAt)
                put("country_id", item.countryId)
                put("create_timestamp", item.createTimeStamp)
                put("locale", item.locale)
                put("source_name", item.source?.sourceName)
                put("source_url", item.source?.sourceHeadlineUrl)
                put("topic_id", item.topicId)
            }
            helper.writableDatabase.insertWithOnConflict("news", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        /** Stores the article text of a headline. */
        fun save(headlineId: String, content: String) {
            val values = ContentValues().apply { put("content", content) }
            helper.writableDatabase.update("news", values, "headline_id = ?", arrayOf(headlineId))
        }
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, "cdo_news.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE topic (topic_id TEXT PRIMARY KEY, topic_name TEXT)")
            db.execSQL(
                "CREATE TABLE news (headline_id TEXT PRIMARY KEY, title TEXT, description TEXT, content TEXT, " +
                    "article_url TEXT, url_to_image TEXT, published_at TEXT, country_id TEXT, " +
                    "create_timestamp TEXT, locale TEXT, source_name TEXT, source_url TEXT, topic_id TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

        companion object {
            @Volatile
            private var instance: Helper? = null

            fun get(context: Context): Helper = instance ?: synchronized(this) {
                instance ?: Helper(context.applicationContext ?: context).also { instance = it }
            }
        }
    }
}
