/*
 * Wraps one SQLite database with two tables, topic and news, opened through the process-wide
 * NewsDatabase helper. getAllTopics, loadTopic and loadNews run their queries in a new IO
 * coroutine. isTableEmpty, removeTopicsNotIn and the two DAOs work on the calling thread. Rows are
 * written with replace-on-conflict keyed by topic_id or headline_id, so inserting an existing id
 * overwrites that row. NewsDao.trim prunes by published_at, and save fills in the article text of
 * a headline already stored.
 */
package com.calldorado.ui.news.db

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.calldorado.ui.news.data.NewsItemKotlin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.SourceItem
import unnamed.Topic

/**
 * The live-news store ("cdo_news.db"): the topics the user can follow and the headlines with their articles.
 * The load calls read on a background thread and call back there.
 */
class NewsRepositoryKotlin(private val helper: NewsDatabase) {

    /**
     * Goes through the shared helper, so every repository instance uses the same database.
     */
    constructor(context: Context) : this(NewsDatabase.get(context))

    fun interface OnGetAllTopicsCompleteTest {
        fun onTopicsLoaded(topicsList: List<Topic?>?)
    }

    fun interface OnGetTopicComplete {
        fun onResult(topic: Topic?)
    }

    fun interface OnIsTableEmptyComplete {
        /** [isEmpty] holds the number of stored topics (0: the table is empty). */
        fun onComplete(isEmpty: Long?)
    }

    val topicsDao: TopicsDao? = TopicsDao()
    val dao: NewsDao? = NewsDao()

    fun isTableEmpty(callback: OnIsTableEmptyComplete) {
        // Counts topic rows synchronously on the caller's thread before the callback runs.
        callback.onComplete(DatabaseUtils.queryNumEntries(helper.readableDatabase, "topic"))
    }

    fun getAllTopics(callback: OnGetAllTopicsCompleteTest) = background {
        // Topics come back in rowid order; columns 0 and 1 are topic_id and topic_name, as created
        // in onCreate.
        callback.onTopicsLoaded(helper.readableDatabase.query("topic", null, null, null, null, null, "rowid").use { c ->
            val topics = ArrayList<Topic?>()
            while (c.moveToNext()) topics.add(Topic(c.getString(0), c.getString(1)))
            topics
        })
    }

    /** The topic of [topicId], null when it is not stored. */
    fun loadTopic(topicId: String, callback: OnGetTopicComplete) = background {
        // topic_id is the primary key, so at most one row matches and only the first is read.
        callback.onResult(helper.readableDatabase.query("topic", null, "topic_id = ?", arrayOf(topicId), null, null, null)
            .use { c -> if (c.moveToFirst()) Topic(c.getString(0), c.getString(1)) else null })
    }

    /** The stored headlines of [topicId]. */
    fun loadNews(topicId: String, callback: (List<*>?) -> Unit) = background {
        // The DAO query runs inside the coroutine, so the callback gets the list on an IO thread,
        // and gets an empty list when nothing matches.
        callback(dao!!.getNews(topicId))
    }

    private fun background(work: () -> Unit) {
        // Each call launches in a new CoroutineScope on Dispatchers.IO and returns at once; the
        // work is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch { work() }
    }

    fun removeTopicsNotIn(listOfTopicIds: List<String>) {
        val db = helper.writableDatabase
        // An empty list keeps no topic, so the whole topic table is cleared.
        if (listOfTopicIds.isEmpty()) {
            db.delete("topic", null, null)
            return
        }
        // One placeholder per id: ["a","b"] gives "topic_id NOT IN (?,?)" bound to a and b. News
        // rows are not touched.
        val marks = listOfTopicIds.joinToString(",") { "?" }
        db.delete("topic", "topic_id NOT IN ($marks)", listOfTopicIds.toTypedArray())
    }

    inner class TopicsDao {
        fun insert(topic: Topic) {
            val values = ContentValues().apply {
                put("topic_id", topic.topicId)
                put("topic_name", topic.topicName)
            }
            // REPLACE deletes the old row and inserts a new one, so a topic already stored takes
            // the new name and a new rowid, which moves it to the end of getAllTopics' order.
            helper.writableDatabase.insertWithOnConflict("topic", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        /** The ids of the stored topics. */
        fun getTopics(): List<String> =
            helper.readableDatabase.query("topic", arrayOf("topic_id"), null, null, null, null, "topic_id").use { c ->
                val ids = ArrayList<String>()
                // Ids are read sorted by topic_id, not in the rowid order getAllTopics uses.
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
                // A missing source stores null name and URL; getNews reads them back as empty
                // strings inside a non-null SourceItem.
                put("source_name", item.source?.sourceName)
                put("source_url", item.source?.sourceHeadlineUrl)
                put("topic_id", item.topicId)
            }
            // Replacing on headline_id overwrites the whole row, including any content stored
            // earlier by save.
            helper.writableDatabase.insertWithOnConflict("news", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        /**
         * Newest first by published_at, compared as text, so the order is chronological only where
         * the stored strings sort that way.
         */
        fun getNews(topicId: String): List<NewsItemKotlin> =
            helper.readableDatabase.query("news", null, "topic_id = ?", arrayOf(topicId), null, null, "published_at DESC").use { c ->
                val items = ArrayList<NewsItemKotlin>()
                while (c.moveToNext()) {
                    // Each column is read by name and null becomes "", so every String field of
                    // the item holds a value.
                    val text = { column: String -> c.getString(c.getColumnIndexOrThrow(column)).orEmpty() }
                    items.add(NewsItemKotlin(text("headline_id"), text("title"), text("description"), text("content"),
                        text("article_url"), text("url_to_image"), text("published_at"), text("country_id"),
                        text("create_timestamp"), text("locale"), SourceItem(text("source_name"), text("source_url")), text("topic_id")))
                }
                items
            }

        /**
         * Keeps the [perTopic] newest headlines of each topic and the [total] newest of all (0: no limit);
         * the others are removed.
         */
        fun trim(total: Long, perTopic: Long) {
            val db = helper.writableDatabase
            // A headline is kept while fewer than perTopic headlines of its topic are strictly
            // newer. With perTopic 2 and dates 3, 2, 1, the counts are 0, 1 and 2, so the oldest
            // is deleted. Equal dates share a count, so ties can keep more than perTopic rows.
            if (perTopic > 0) {
                db.execSQL(
                    "DELETE FROM news WHERE headline_id NOT IN (SELECT n.headline_id FROM news n WHERE " +
                        "(SELECT COUNT(*) FROM news m WHERE m.topic_id = n.topic_id AND m.published_at > n.published_at) < ?)",
                    arrayOf(perTopic)
                )
            }
            if (total > 0) {
                // Runs after the per-topic pass. For example, with total 5 and 8 rows left, the 3
                // oldest across all topics are deleted. A total of 0 or less skips this step.
                db.execSQL(
                    "DELETE FROM news WHERE headline_id NOT IN (SELECT headline_id FROM news ORDER BY published_at DESC LIMIT ?)",
                    arrayOf(total)
                )
            }
        }

        /** Stores the article text of a headline. */
        fun save(headlineId: String, content: String) {
            val values = ContentValues().apply { put("content", content) }
            // Changes only the content column of an existing row; an unknown id updates nothing
            // and inserts no row.
            helper.writableDatabase.update("news", values, "headline_id = ?", arrayOf(headlineId))
        }
    }

    /**
     * A single "cdo_news.db" at schema version 1, created once per process by get.
     */
    class NewsDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "cdo_news.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // Both tables use their text id as primary key, which the replace-on-conflict inserts
            // depend on.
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
            private var instance: NewsDatabase? = null

            fun get(context: Context): NewsDatabase = instance ?: synchronized(this) {
                // Keeps the application context when there is one, so the singleton holds no
                // activity; the second null check inside the lock stops two threads from both
                // creating it.
                instance ?: NewsDatabase(context.applicationContext ?: context).also { instance = it }
            }
        }
    }
}
