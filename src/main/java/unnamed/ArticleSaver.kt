/*
 * Stores each entry of a JSON payload's "article" array as cleaned text keyed by headline id,
 * telling the application's news listener about every saved article. start runs this on a fresh IO
 * coroutine scope and returns at once; an empty payload or a JSON error reports no data instead.
 */
package unnamed

import android.content.Context

import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.news.db.NewsRepositoryKotlin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

abstract class ArticleSaver {

    companion object Saver {

        fun start(context: Context, data: JSONObject) {


            CoroutineScope(Dispatchers.IO).launch {


                // Only the exact text "{}" counts as empty; a payload whose article array is empty
                // saves nothing and triggers no callback at all.
                if (data.toString() != "{}") {
                    Saver.saveArticles(data, context)
                } else {
                    CalldoradoApplication.newsListener?.onNoData()
                    ALog.d("JfD", "data: $data")
                }


            }
        }

        suspend fun saveArticles(data: JSONObject, context: Context) {
            try {

                val newsRepositoryKotlin: NewsRepositoryKotlin = NewsRepositoryKotlin(context)

                val articleJsonArray = data.getJSONArray("article")

                for (i in 0 until articleJsonArray.length()) {

                    // Strip ad markers and space out the paragraphs
                    var getText =
                        articleJsonArray.getJSONObject(i).get("content").toString().replace(
                            "\nADVERTISEMENT\n", ""
                        ).replace("\nAD\n", "").replace("\n", " \n" + " \n")
                    val headlineId = articleJsonArray.getJSONObject(i).get("headline-id")
                        .toString()


                    newsRepositoryKotlin.dao?.save(headlineId, getText)

                    CalldoradoApplication.newsListener?.onArticleSaved(getText)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
                // A bad entry ends the loop, so articles saved before it stay stored even though
                // no data is reported.
                CalldoradoApplication.newsListener?.onNoData()
            }

        }
    }
}
