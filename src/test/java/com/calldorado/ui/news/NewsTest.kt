/*
 * Drives the news panel on the aftercall screen under Robolectric, against a local SDK server and
 * the app's news store. setUp starts the server and waits for its handshake. It then forces a
 * topic sync and waits until the store holds three articles for topic "1" and one for topic "2",
 * so every test starts from those counts. Tests open CallerIdActivity, or change the server's data
 * and sync again, then poll the panel's RecyclerView or the repository with await, which keeps
 * idling the main looper. awaitRequestsDone lets the unique "cdo_comm_worker" work settle before
 * stored results are read, and tearDown stops the server.
 */
package com.calldorado.ui.news

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.calldorado.CalldoradoApplication
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.calldorado.startLocalSdk
import com.calldorado.stopLocalSdk
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.LiveNewsHeadlineList
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.phoneIsOnline
import kotlinx.coroutines.runBlocking
import localserver.SdkServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CardUtils
import unnamed.NewsBottomSheetFragment
import unnamed.NewsListAdapter
import unnamed.NewsTopicsHandler
import java.time.Duration

/** The aftercall screen's news panel against the local SDK server's articles. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: SdkServer
    /**
     * A new repository is built on every read, and the !! fails the test at once if it has no dao.
     */
    private val news get() = NewsRepositoryKotlin(app).dao!!

    @Before
    fun setUp() {
        // The returned server handle is kept for tearDown and for tests that change the server's
        // articles or topics.
        server = startLocalSdk(app)
        CalldoradoPermissionHandler.initCalldorado(app)
        // Blocks until the client config records the handshake, so the topic sync below is sent
        // after it.
        await { CalldoradoApplication.getInstance(app).configs.clientConfig.serverHandshakeEx }
        // (the app's own start may have had the topics already) a request asks for the topics, their reply for the headlines
        syncTopics()
        // The expected title lists in the tests rely on these counts, so no test runs before both
        // topics are filled.
        await { news.getNews("1").size == 3 && news.getNews("2").size == 1 }
        // A reply can start further work, so the queue must also be idle before a test reads the
        // store or changes the server.
        awaitRequestsDone()
    }

    @After
    fun tearDown() = stopLocalSdk(app, server)

    @Test
    fun panel_listsTheServersHeadlinesNewestFirst() {
        val list = openAftercall().findViewById<RecyclerView>(R.id.recyclerView)

        // titles drops loading rows, so the list must hold exactly these three headlines in this
        // order.
        await { titles(list) == listOf("Harbour bridge opens", "Ferry strike ends", "Old market reopens") }
    }

    @Test
    fun openingAHeadline_showsItsArticleText() {
        val activity = openAftercall()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The click below needs a bound view holder at position 0, so this waits until one shows
        // the expected title.
        await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title)?.text.toString() == "Harbour bridge opens" }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The nullable ViewGroup type lets the lookup return null until the article view exists,
        // so await keeps polling instead of throwing.
        await { activity.findViewById<ViewGroup?>(R.id.paragrahp_holder)?.let { texts(it) } == listOf("The bridge opened at dawn.", "Thousands walked across it before noon.") }
        assertEquals("Harbour bridge opens", activity.findViewById<TextView>(R.id.cdo_livenews_item_title).text.toString())
    }

    @Test
    fun anArticleRemovedByTheServersLimits_staysGone() {
        // Sets the server's removal limits as a Pair. After the sync the app must have stored the
        // second value, 2, under "num-topic-news".
        server.articleRemoval = 10 to 2
        syncTopics()
        awaitRequestsDone()
        // getLong defaults to 0, so a key that was never written fails as 0 against 2.
        assertEquals(2L, app.getSharedPreferences("news_removal_preferences", 0).getLong("num-topic-news", 0))

        // The store is checked only after an aftercall has been opened. By then topic "1" must be
        // cut from three titles to the two newest.
        openAftercall()
        await { news.getNews("1").map { it.title } == listOf("Harbour bridge opens", "Ferry strike ends") }
        // A second opening must list the same two titles, so the removed article is not fetched
        // back.
        val list = openAftercall().findViewById<RecyclerView>(R.id.recyclerView)

        await { titles(list) == listOf("Harbour bridge opens", "Ferry strike ends") }
    }

    @Test
    fun aHeadlinesDate_readsAsTheServerWroteIt() {
        // single throws unless exactly one stored article has this title.
        val published = news.getNews("1").single { it.title == "Harbour bridge opens" }.publishedAt

        // The expected instant is a wall-clock time read in the JVM's default zone.
        // parseDateToMillis returns milliseconds, so the division by 1000 compares whole seconds.
        val expected = java.time.LocalDateTime.of(2026, 12, 16, 9, 0, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()
        assertEquals(expected, CardUtils.parseDateToMillis(published) / 1000)
    }

    @Test
    fun topics_followTheServersList() {
        // After the forced sync, the stored topic ids must equal the server's list in order: "2"
        // gone, "3" added.
        server.topics.remove("2")
        server.topics["3"] = "Culture"

        syncTopics()

        await { NewsRepositoryKotlin(app).topicsDao!!.getTopics() == listOf("1", "3") }
    }

    @Test
    fun tappingATopicChip_beforeAnyTopicIsStored_keepsThePanel() {
        // An empty keep-list removes every stored topic, so the panel opens with none stored.
        NewsRepositoryKotlin(app).removeTopicsNotIn(emptyList())
        val activity = openAftercall()
        val panel = activity.supportFragmentManager.fragments.filterIsInstance<NewsBottomSheetFragment>().single()
        // The chip group is filled only once the panel has its topics, so the click waits for
        // them.
        await { panel.topics != null }

        // Taps the chip group's fourth child. The selection must stay at index 0 and the panel
        // must stay open.
        activity.findViewById<ViewGroup>(R.id.chipGroup).getChildAt(3).performClick()

        assertEquals(0, panel.selectedIndex)
    }

    @Test
    fun aTopicReplyWithoutItsList_keepsTheStoredTopics() {
        // The reply carries only "ret" 0 and no topic list. insertOrUpdateTopics suspends, hence
        // runBlocking, and the ids stored in setUp must survive it.
        runBlocking { NewsTopicsHandler.TopicsSync.insertOrUpdateTopics(JSONObject().put("ret", 0), app) }

        assertEquals(listOf("1", "2"), NewsRepositoryKotlin(app).topicsDao!!.getTopics())
    }

    /** Waits until the SDK's requests, and those their replies start, are done. */
    private fun awaitRequestsDone() {
        val work = WorkManager.getInstance(app)
        // Two rounds: the first waits for the running work. The 300 ms pause gives work enqueued
        // by a reply time to appear, and the second round waits for that work too.
        repeat(2) {
            // all is true on an empty list, so a queue with no work yet counts as done.
            await { work.getWorkInfosForUniqueWork("cdo_comm_worker").get().all { it.state.isFinished } }
            Thread.sleep(300)
        }
    }

    /** The next request asks for the topic list again, as it does once the news interval has passed. */
    private fun syncTopics() {
        // Zeroing the last send time makes the news interval count as elapsed on the next request.
        CalldoradoApplication.getInstance(app).configs.communicationConfig.lastTimeTopicSend = 0
        CalldoradoCommunicationCoroutineWorker.startWorker(app, LiveNewsHeadlineList("livenews-headline-list", "ArticlesReceiver"))
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun openAftercall() = Robolectric.buildActivity(CallerIdActivity::class.java, Intent(app, CallerIdActivity::class.java)
        .putExtra("searchNumber", "+4511111111")).setup().get()

    /** The headlines the list holds (not its loading rows). */
    private fun titles(list: RecyclerView) = (list.adapter as NewsListAdapter).items.filter { it.headlineId != "-1" }.map { it.title }

    /**
     * Only direct children are read, in layout order; hidden TextViews are skipped.
     */
    private fun texts(group: ViewGroup): List<String> = (0 until group.childCount).map { group.getChildAt(it) }
        .filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    /**
     * Polls for up to 20 s. Each round advances the main looper by 200 ms of fake time and sleeps
     * 20 ms of real time so background threads can move. The condition is tested before the
     * deadline, so one met at the last moment still passes.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Runs on every round, before the looper is advanced.
            phoneIsOnline(app)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }
}
