package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

abstract class NewsRemovalPrefs {
    object Saver {
        /**
         * Saves json settings to shared preferences specifically
         * designed to be used to save news removal settings
         *
         * @param settings JSONObject with all the settings data
         * @param context Context of where method is called
         *
         */
        @JvmStatic
        fun saveSettings(context: Context, settings: JSONObject){
            /* Use coroutines so that it doesn't hang up the UI */
            CoroutineScope(Dispatchers.IO).launch {
                /* Check that settings data is not empty */
                if(settings.toString() != "{}"){

                    /* Save the data */
                    val editor = context.getSharedPreferences(
                        "news_removal_preferences", Context.MODE_PRIVATE
                    ).edit()

                    try {
                        var articleSettings = settings.getJSONArray("article-settings")
                        /* For each element, check if it is not 0, then save the information */
                        for(i in 0..articleSettings.length()-1){
                            // get throws JSONException on a missing key, which ends the loop;
                            // entries already committed stay saved.
                            val totalNewsRaw = articleSettings.getJSONObject(i).get("total-num-news")
                            val topicNewsRaw = articleSettings.getJSONObject(i).get("num-topic-news")
                            // Every entry writes the same two keys, so the last non-zero value in
                            // the array wins. A zero leaves the stored value as it was.
                            if(totalNewsRaw != 0){
                                editor.putLong("total-num-news", (totalNewsRaw as Number).toLong())
                            }
                            if(topicNewsRaw != 0){
                                editor.putLong("num-topic-news", (topicNewsRaw as Number).toLong())
                            }
                            // Committing inside the loop stores each entry before the next one is
                            // read.
                            editor.commit()
                        }
                    } catch (e: JSONException){
                        e.printStackTrace()
                    }

                }
            }
        }
    }
}
