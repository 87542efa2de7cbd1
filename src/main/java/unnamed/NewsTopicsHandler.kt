/*
 * Reads the "livenews-topic" array from a JSON response, stores each entry as a Topic through
 * NewsRepositoryKotlin, and may then start a worker that asks for the headline list.
 * insertTopicsAsync runs insertOrUpdateTopics on the IO dispatcher. That method asks the
 * repository whether the topics table is empty, and TableEmptyCallback then blocks on either
 * insertTopics or collectTopicIds. Afterwards, if CardUtils reports that a refresh is due, it
 * records the current time as lastTimeTopicSend and starts the communication worker.
 */
package unnamed

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The abstract class has no members of its own, so callers reach the logic as
 * NewsTopicsHandler.TopicsSync without an instance.
 */
abstract class NewsTopicsHandler {


    object TopicsSync {

        fun insertTopicsAsync(context: Context, data: JSONObject) {

            // The new scope is not kept, so the caller can neither wait for nor cancel the work,
            // and the call returns at once.
            CoroutineScope(Dispatchers.IO).launch {

                insertOrUpdateTopics(data, context)
            }

        }

        suspend fun insertTopics(data: JSONObject, repository: NewsRepositoryKotlin) {
            val topics: JSONArray
            try {
                // If the "livenews-topic" key is missing or is not an array, this throws and the
                // method returns without touching the table.
                topics = data.getJSONArray("livenews-topic")
            } catch (e : JSONException) {
                // no topics in response
                e.printStackTrace()
                return
            }
            val topicCount = topics.length()
            try {
                for (i in 0 until topicCount) {
                    // Both values pass through toString(), so a numeric id is stored as text. A
                    // missing key or a non-object entry throws, which leaves the earlier entries
                    // stored and skips the rest.
                    val topic = Topic(
                        topicId = topics.getJSONObject(i)["topic-id"].toString(),
                        topicName = topics.getJSONObject(i)["topic-name"].toString(),
                    )
                    // When topicsDao is null the loop still parses every entry but stores nothing.
                    repository.topicsDao?.insert(topic)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Holds the response and the repository so the repository's emptiness answer can be turned
         * into the matching store routine.
         */
        class TableEmptyCallback(
            private val json: JSONObject,
            private val repository: NewsRepositoryKotlin
        ) : NewsRepositoryKotlin.OnIsTableEmptyComplete {


            override fun onComplete(isEmpty: Long?) {

                // A count of 0 takes the insert-only path. Null or any other value goes to
                // collectTopicIds, which also prunes topics absent from the response. The topics are
                // stored before the caller goes on to ask for their headlines.
                if (isEmpty != null && isEmpty == 0L) {
                    runBlocking {  insertTopics(json, repository) }

                } else {
                    runBlocking { collectTopicIds(json, repository) }
                }
            }
        }

        /**
         * Stores every topic and collects its id. For example, if the response holds ids a and b,
         * both are inserted and a stored topic c is then removed.
         */
        suspend fun collectTopicIds(data: JSONObject, repository: NewsRepositoryKotlin) {
            val availableTopicIds = ArrayList<String>()


            try {
                val listCategories = data.getJSONArray("livenews-topic")
                val categoryCount = listCategories.length()
                for (i in 0 until categoryCount) {
                    val topicId = listCategories.getJSONObject(i)["topic-id"].toString()
                    val topic = Topic(
                        topicId= topicId,
                        topicName =
                        listCategories.getJSONObject(i)["topic-name"].toString()
                    )
                    availableTopicIds.add(topicId)
                    repository.topicsDao?.insert(topic)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                return
            }

            // This runs only when the whole topic array was parsed.
            repository.removeTopicsNotIn(listOfTopicIds = availableTopicIds)
        }

        suspend fun insertOrUpdateTopics(data: JSONObject, context: Context) {
            val repository = NewsRepositoryKotlin(context)
            // Comparing the serialized form with "{}" tests for an object with no keys. Such data
            // is only logged, and the refresh check below still runs.
            if (data.toString() != "{}") {

                // The callback stores the topics before it returns, so the refresh below asks
                // for the headlines of the stored topics.
                repository.isTableEmpty(TableEmptyCallback(data, repository))
            } else {
                ALog.d("ubS", "data: $data")
            }

            ALog.d(
                "NewsDebug",
                "insertOrUpdateTopics: should trigger get headline list" +
                        " " + " = showUpdateNews = " + CardUtils.isRefreshNeeded(context)
            )

            if (CardUtils.isRefreshNeeded(context)) {

                val calldoradoApplication: CalldoradoApplication =
                    CalldoradoApplication.getInstance(context)
                val communicationConfig = calldoradoApplication.configs.communicationConfig
                // The apply block sets the in-memory lastTimeTopicSend to the same timestamp that
                // is passed to saveValue, so both hold one value.
                communicationConfig.saveValue(
                    "lastTimeTopicSend",
                    System.currentTimeMillis().apply {
                        communicationConfig.lastTimeTopicSend = this
                    },
                    true,
                    false
                )

                // The worker receives a command naming "livenews-headline-list" and
                // "ArticlesReceiver".
                CalldoradoCommunicationCoroutineWorker.startWorker(
                    context, NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.LiveNewsHeadlineList(
                        "livenews-headline-list",
                        "ArticlesReceiver"
                    )
                )
            }
        }
    }


}
