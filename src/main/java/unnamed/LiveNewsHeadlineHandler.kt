/*
 * Parses a JSON payload and inserts every headline found under its "livenews-headline" topics into
 * the news database as an item with an empty body. start skips a payload whose text is exactly
 * "{}", only logging it; otherwise insertNews walks each topic, then each headline inside it,
 * copying the headline's string fields plus the enclosing topic id into the item. No listener is
 * notified here, either on success or on failure.
 */
package unnamed

import android.content.Context

import com.pelririx.logging.sdk.ALog
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

abstract class LiveNewsHeadlineHandler {

    companion object Inserter {
        fun start(context: Context, data: JSONObject) {

            // A new scope is built per call and its job is not kept, so start returns at once and
            // the work cannot be cancelled from here.
            CoroutineScope(Dispatchers.IO).launch {


                if (data.toString() != "{}") {

                    Inserter.insertNews(data, context)

                } else {

                    ALog.d("J3G", "data: $data")

                }

            }

        }

        suspend fun insertNews(news: JSONObject, context: Context) {


            ALog.d("NewsDebug", "insert: inserting news into DB")

            // One repository instance serves every insert made during this call.
            var newsRepositoryKotlin: NewsRepositoryKotlin = NewsRepositoryKotlin(context)

            try {


                val jsonArray = news.getJSONArray("livenews-headline")

                for (i in 0 until jsonArray.length()) {

                    // topic-id is read with get, so any JSON type is accepted and later turned
                    // into text with toString; for example the number 7 is stored as "7".
                    val topicId = jsonArray.getJSONObject(i).get("topic-id")

                    val headline = jsonArray.getJSONObject(i).getJSONArray("headline")

                    for (x in 0 until headline.length()) {

                        val jsonObj = headline.getJSONObject(x)
                        // getString throws JSONException when any of these keys is absent; the
                        // catch then ends the whole import, leaving headlines inserted before it
                        // in the database.
                        val headlineId = jsonObj.getString("headline-id")
                        val title = jsonObj.getString("title")
                        val description = jsonObj.getString("description")
                        val articleUrl = jsonObj.getString("provider-headline-url")
                        val urlToIamge = jsonObj.getString("image-url")
                        val publishedAt = jsonObj.getString("published-timestamp")
                        val countryId = jsonObj.getString("country-id")
                        val createTimeStamp = jsonObj.getString("create-timestamp")
                        val locale = jsonObj.getString("locale")
                        val sourceName = jsonObj.getString("source-name")
                        val sourceArticleUrl = jsonObj.getString("source-headline-url")

                        val source = SourceItem(sourceName = sourceName, sourceHeadlineUrl = sourceArticleUrl)
                        // Headlines carry no article body; it is saved later per headline id
                        val content = ""

                        val newsItemKotlin = NewsItemKotlin(
                            headlineId = headlineId,
                            title = title,
                            description = description,
                            content = content,
                            articleUrl = articleUrl,
                            urlToImage = urlToIamge,
                            publishedAt = publishedAt,
                            countryId = countryId,
                            createTimeStamp = createTimeStamp,
                            locale = locale,
                            source = source,
                            topicId = topicId.toString())

                        // When dao is null the item is silently not stored and the loop carries
                        // on.
                        newsRepositoryKotlin.dao?.insert(newsItemKotlin)

                    }

                }


            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
