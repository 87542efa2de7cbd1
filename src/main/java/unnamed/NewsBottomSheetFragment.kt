/*
 * Runs a news panel in which a row of topic chips picks the topic whose news fills a list below
 * it. The chips and the list start as placeholders, so the panel shows before any data exists.
 * onAttach asks the repository for all topics, and onTopicsLoaded saves them and picks the
 * starting index from the view model's topicId. When topics and a view both exist,
 * ChipBuilderThread builds real chips, and its ChipListUpdater posts them to the main thread,
 * checks the selected chip and asks for that topic's news. That news comes back through
 * onTopicsReceived, and the state shared along this path is topics, selectedIndex and chipGroup.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelririx.adssdk.ads.model.ads.AdModel
import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.aftercall.fragments.AftercallViewModel
import com.calldorado.ui.data_models.ColorCustomization
import com.calldorado.ui.news.ExtraSpaceLayoutManager
import com.calldorado.ui.news.NewsManager
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.ViewUtil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.soltetix.sms.messaging.textmessage.chat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows news as topic chips above a list. Repository callbacks store the topics and deliver the
 * news, and NewsListAdapter reports item events back here.
 */
class NewsBottomSheetFragment : Fragment(), NewsManager.TopicCallback,
    NewsListAdapter.ItemListener, NewsRepositoryKotlin.OnGetAllTopicsCompleteTest {

    /**
     * Stays null until onCreateView, and onTopicsLoaded uses that to decide whether it may build
     * chips itself.
     */
    var rootView: View? = null
    var newsList: RecyclerView? = null
    var adapter: NewsListAdapter? = null
    /**
     * Repository callbacks and the chip builder thread send their UI work to the main thread
     * through this handler.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var rootLayout: ConstraintLayout? = null
    var adContainer: FrameLayout? = null
    private lateinit var secondAdContainer: FrameLayout
    private var progressBar: ProgressBar? = null


    /**
     * Null until onTopicsLoaded runs, and each topic's index equals its chip's child index in
     * chipGroup.
     */
    var topics: List<Topic?>? = null
    private var chipGroup: ChipGroup? = null
    private var chipScrollView: HorizontalScrollView? = null
    private lateinit var colorCustomization: ColorCustomization
    private lateinit var app: CalldoradoApplication
    /**
     * Index into both topics and chipGroup children, and it stays 0 when no topic matches
     * selectedTopicId.
     */
    var selectedIndex: Int = 0

    /**
     * Root view width taken when real chips are placed, and ChipScrollRunnable uses it to center
     * the selected chip.
     */
    private var containerWidth: Int = 0
    /**
     * Set in onAttach and read from here on in place of getContext(), including from the inner
     * classes.
     */
    private lateinit var context: Context
    lateinit var viewModel: AftercallViewModel
    /**
     * Topic id held by the activity's view model, and only used to find which chip starts
     * selected.
     */
    private var selectedTopicId: String? = null
    private var isDarkMode = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        // The view model is scoped to the activity, so the topicId and the close callback are
        // shared with whatever else uses that activity.
        viewModel = ViewModelProvider(
            requireActivity()
        ).get(
            AftercallViewModel::class
        )
        selectedTopicId = viewModel.topicId
        // The topics can arrive before or after onCreateView, which is why both onTopicsLoaded and
        // onCreateView may start the chip builder.
        NewsRepositoryKotlin(NewsManager.getInstance(context).database)
            .getAllTopics(this)

        // The cleanup runs on the IO dispatcher in a scope of its own, not in the fragment's
        // lifecycle scope.
        CoroutineScope(Dispatchers.IO).launch {
            NewsCleanup.ClearAllNewsCoroutine(
                context
            )
        }

        // Created here because onAttach comes before onPause and onResume, which dereference this
        // timer with !!.
        autoRefresher = CountdownTimer {}

    }

    override fun onTopicsLoaded(topicsList: List<Topic?>?) {
        ALog.d("BottomSheetFragment", "onComplete: 1")
        this@NewsBottomSheetFragment.topics = topicsList
        mainHandler.post {
            ALog.d("BottomSheetFragment", "onComplete: 2")
            // For ids [a, b, c] with selectedTopicId b, found is 1, and a missing id or a null
            // list gives -1, which falls back to 0.
            val found = topicsList?.indexOfFirst { it?.topicId == selectedTopicId } ?: -1
            selectedIndex = if (found >= 0) found else 0
            // Topics that arrive after the view was made build its chips now.
            if (rootView != null && !topicsList.isNullOrEmpty()) ChipBuilderThread(this, layoutInflater).start()
        }
    }

    private var autoRefresher: CountdownTimer? = null

    override fun onPause() {
        super.onPause()
        autoRefresher!!.pause()
    }

    override fun onResume() {
        super.onResume()
        // app is set in onCreateView, which always runs before onResume.
        app.screenState = CalldoradoApplication.ScreenState.NEWS_SCREEN_EXPANDED
        autoRefresher!!.resume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ALog.d("BottomSheetFragment", "setupDialog 1: ")
        // The skeleton layout is inflated without a parent and returned as the fragment's view.
        rootView = View.inflate(
            getContext(),
            R.layout.layout_loading_skeleton,
            null
        )
        this.app = CalldoradoApplication.getInstance(context)
        colorCustomization = app.getColorCustomization()
        this.isDarkMode = app.config.getUiSettings().isDarkMode()
        rootLayout = rootView!!.findViewById(R.id.rootLayout)
        newsList = rootView!!.findViewById(R.id.recyclerView)
        chipGroup = rootView!!.findViewById(R.id.chipGroup)
        chipScrollView = rootView!!.findViewById(R.id.chipScrollView)
        adContainer = rootView!!.findViewById(R.id.firstAdContainer)
        secondAdContainer = rootView!!.findViewById(R.id.secondAdContainer)
        progressBar = rootView!!.findViewById(R.id.progressBar)


        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val chipPlaceholders: ArrayList<Chip?> = ArrayList<Chip?>()
        // Ten blank chips give the chip row a shape before the topic names are known.
        for (i in 0..9) {
            val chip = inflater.inflate(
                R.layout.layout_chip_placeholder,
                null
            ) as Chip
            chip.text = "     "
            // Unchecked chips use the background color and checked chips use the accent color, the
            // same as the real chips built later.
            chip.chipBackgroundColor = ColorStateList(
                arrayOf<IntArray?>(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    colorCustomization.getBackgroundColor(),
                    colorCustomization.getAccentColor(context)
                )
            )
            chip.setTextColor(colorCustomization.getSecondaryTextColor())
            // Clicking a placeholder before topics exist reaches the getOrNull null branch in
            // chipClickListener, so the chip is unchecked again.
            chip.setOnClickListener(chipClickListener)
            chipPlaceholders.add(chip)
        }
        // The group is cleared first, so rebuilding the view never stacks the placeholders on top
        // of older chips.
        chipGroup!!.removeAllViews()
        for (chip in chipPlaceholders) {
            chipGroup!!.addView(chip)
        }

        val newsModels = ArrayList<NewsItemKotlin>()
        val newsAdapter = NewsListAdapter()
        // With dataLoaded false, the first news list gets the 600 ms delay in onTopicsReceived.
        newsAdapter.dataLoaded = false
        newsAdapter.itemCache = ArrayList()
        newsAdapter.context = context
        newsAdapter.items = newsModels
        newsAdapter.listener = this
        newsAdapter.fragment = this
        // Placeholder rows fill the list until onTopicsReceived puts real items in.
        newsAdapter.populatePlaceholders()
        adapter = newsAdapter
        val layoutManager = ExtraSpaceLayoutManager(RecyclerView.VERTICAL)
        layoutManager.extraLayoutSpace = -1
        layoutManager.setItemPrefetchEnabled()
        newsList!!.setLayoutManager(layoutManager)
        newsList!!.addItemDecoration(ListDividerDecoration(context))
        newsList!!.addItemDecoration(
            VerticalSpacingDecoration(
                CustomizationUtil.convertDpToPixel(
                    8, context
                )
            )
        )
        newsList!!.adapter = adapter

        // In dark mode both backgrounds take the secondary background color, and otherwise both
        // take a fixed color.
        if (CalldoradoApplication.getInstance(context).config.getUiSettings().isDarkMode()) {
            ViewUtil.changeDrawableColor(rootLayout!!.getBackground(), colorCustomization.getSecondaryBackgroundColor(false))
            ViewUtil.changeDrawableColor(rootView!!.getBackground(), colorCustomization.getSecondaryBackgroundColor(false))
        } else {
            ViewUtil.changeDrawableColor(rootLayout!!.getBackground(), Color.parseColor("#e8e8e8"))
            ViewUtil.changeDrawableColor(rootView!!.getBackground(), Color.parseColor("#e8e8e8"))
        }
        newsList!!.setBackgroundColor(colorCustomization.getBackgroundColor())
        val progressColor = colorCustomization.getAccentColor(
            requireContext()
        )
        // SRC_IN paints the accent color through the spinner's own alpha, so only its shape gets
        // tinted.
        progressBar!!.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(progressColor, BlendModeCompat.SRC_IN)


        val ccTopicToolbar =
            rootView!!.findViewById<View>(R.id.ccTopicToolbar)
        val cancel =
            ccTopicToolbar.findViewById<ImageView>(R.id.ccTopicToolbar_close)
        val title =
            ccTopicToolbar.findViewById<TextView>(R.id.ccTopicToolbar_title)
        val placeHolder = ccTopicToolbar.findViewById<ImageView>(
            R.id.ccTopicToolbar_icon
        )
        val isDarkMode = app.config.getUiSettings().isDarkMode()
        val textColor = colorCustomization.getPrimaryTextColor()
        val toolbarColor = if (isDarkMode) colorCustomization.darkBackgroundColor() else colorCustomization.getToolbarColor(
            context
        )
        // -1 is MATCH_PARENT for the width, and the height wraps its content when panelHeight is
        // 0, otherwise it is exactly panelHeight.
        ccTopicToolbar.setLayoutParams(
            ConstraintLayout.LayoutParams(
                -1,
                if (AftercallViewModel.panelHeight == 0) -2 else AftercallViewModel.panelHeight
            )
        )
        ccTopicToolbar.setBackgroundColor(toolbarColor)
        title.setTextColor(textColor)
        cancel.setColorFilter(textColor)
        placeHolder.visibility = View.GONE


        title.setText(LocalizedStrings2.getBundle(context).latestNews)
        // Closing only calls the view model's onCloseClicked, and nothing happens if that is null.
        cancel.setOnClickListener { viewModel.onCloseClicked?.invoke() }


        ALog.d("BottomSheetFragment", "setupUi: ")

        // This repeats the selection lookup from onTopicsLoaded for the case where topics arrived
        // before the view was made.
        var index = 0
        val topics = topics
        if (topics != null) {
            for (i in topics.indices) {
                if (topics[i]!!.topicId == selectedTopicId) {
                    index = i
                    break
                }
            }
        }
        selectedIndex = index

        val builderThread = ChipBuilderThread(
            this,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
        // When topics are still null, onTopicsLoaded starts the builder later, once it sees
        // rootView is set.
        if (!topics.isNullOrEmpty()) builderThread.start()

        // With ads enabled, a native ad is requested unless the user is ad-free, and the ad list
        // is observed either way.
        if (app.config.getAdSettings().areAdsEnabled()) {
            if (!AdUtils.isAdFree(
                    app.config.getAppSettings(), app.config.getUserSettings()
                )
            ) {
                app.ads!!.loadNativeAd()
            }
            app.ads!!
                .getAdList().observe(
                    viewLifecycleOwner
                ) { adModels ->
                    adModels?.takeIf { it.isNotEmpty() }?.let {
                        // The first model is shown in adContainer and kept in nativeAd, so
                        // onDestroy can destroy it, while null or empty lists are ignored.
                        if (CalldoradoApplication.getInstance(context) != null) {
                            val model = adModels[0]
                            nativeAd = model

                            val ads1 = CalldoradoApplication.getInstance(
                                context
                            ).ads

                            ads1?.showAd(context, model, adContainer)
                        } else {
                            adContainer!!.setVisibility(View.GONE)
                        }
                    }

                }
        } else {
            // With ads disabled, no observer is added, so only this hides the container.
            adContainer!!.setVisibility(View.GONE)
        }


        return rootView
    }


    var nativeAd: AdModel? = null

    override fun onDestroy() {
        super.onDestroy()
        // The static listener is cleared only when its adapter belongs to this fragment, so a
        // listener set up by another instance is kept.
        if ((CalldoradoApplication.newsListener as? NewsListAdapter.ContentCallback)?.adapter?.fragment === this) {
            CalldoradoApplication.newsListener = null
        }
        val ads = app.ads

        if (ads != null) {
            // nativeAd is set only after the ad list delivers a model, so if none came there is
            // nothing to destroy.
            val model = nativeAd
            if (model != null) {
                ads.destroyAd(model)
            }
            ads.getAdList().removeObservers(this)
        }
    }

    /**
     * Gets the news items that loadNews found for the selected topic, and both chip paths route
     * their results here.
     */
    override fun onTopicsReceived(topicsList: List<*>?) {
        ALog.d("BottomSheetFragment", "onTopicsListFetchComplete: ")
        mainHandler.post(Runnable {
            val newsAdapter = adapter!!
            // A null or empty result brings the placeholder rows back instead of clearing the
            // list.
            if (topicsList != null && !topicsList.isEmpty()) {
                // The first batch waits for the placeholder animation, later ones show at once
                val delay = if (newsAdapter.dataLoaded) 0 else 600
                newsAdapter.dataLoaded = true
                ALog.d("LiveNewsAdapter", "setData: $delay")
                // Items are sorted, newest first, before they become the adapter's data.
                val news = topicsList.filterIsInstance<NewsItemKotlin>().toMutableList()
                NewsListAdapter.sortByDate(news)
                newsAdapter.items = news
                newsAdapter.itemCache.clear()
                Handler(Looper.getMainLooper()).postDelayed(
                    { newsAdapter.notifyDataSetChanged() },
                    delay.toLong()
                )
            } else {
                newsAdapter.populatePlaceholders()
            }
            // The list scrolls back to the top whether real items or placeholders are shown.
            newsList!!.smoothScrollToPosition(0)
        })
    }

    /**
     * Builds one chip per topic away from the main thread, and callers start it only when topics
     * is non-empty.
     */
    private class ChipBuilderThread(
        val fragment: NewsBottomSheetFragment,
        val inflater: LayoutInflater
    ) :
        Thread() {
        override fun run() {
            super.run()
            val chipList = ArrayList<Chip>()
            for (topic in fragment.topics!!) {
                val chip = inflater.inflate(
                    R.layout.layout_chip_placeholder,
                    null
                ) as Chip
                chip.text = topic!!.topicName
                chip.chipBackgroundColor = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        fragment.colorCustomization.getBackgroundColor(),
                        fragment.colorCustomization.getAccentColor(fragment.context)

                    )
                )
                chip.setTextColor(fragment.colorCustomization.getSecondaryTextColor())
                chip.setOnClickListener(fragment.chipClickListener)
                chipList.add(chip)
            }
            // Chips go into the chip group through the fragment's main-thread handler.
            fragment.mainHandler.post(ChipListUpdater(this, chipList))
        }

        /**
         * Replaces the placeholders with the topic chips, marks the chip at selectedIndex, centers
         * it and loads that topic's news.
         */
        private class ChipListUpdater(
            val builderThread: ChipBuilderThread,
            val chips: ArrayList<Chip>
        ) :
            Runnable {
            override fun run() {
                val fragment = builderThread.fragment
                fragment.chipGroup!!.removeAllViews()
                for (chip in chips) {
                    fragment.chipGroup!!.addView(chip)
                }
                (fragment.chipGroup!!.getChildAt(fragment.selectedIndex) as Chip).isChecked =
                    true
                (fragment.chipGroup!!.getChildAt(fragment.selectedIndex) as Chip).setTextColor(
                    if (fragment.isDarkMode) Color.parseColor("#121212") else fragment
                        .colorCustomization.getPrimaryTextColor()
                )
                // Taken from the root view's width for the centering math in ChipScrollRunnable.
                fragment.containerWidth = fragment.rootView!!.width

                val selectedIndex =
                    fragment.selectedIndex
                // Posted instead of run at once, because the scroll math reads the left and width
                // of chips added just above.
                fragment.chipGroup!!.post(
                    ChipScrollRunnable(
                        fragment,
                        selectedIndex
                    )
                )
                // This first news load follows the chip build, while later loads come from
                // TopicLoader after chip clicks.
                NewsRepositoryKotlin(
                    NewsManager.getInstance(
                        fragment.context
                    ).database
                ).loadNews(
                    fragment
                        .topics!![fragment.selectedIndex]!!
                        .topicId
                ) { news ->
                    fragment.onTopicsReceived(news)
                }
            }
        }
    }

    /**
     * Reads selectedIndex only when it runs, so several clicks within the 100 ms delay each load
     * the latest selection.
     */
    private class TopicLoader(private val fragment: NewsBottomSheetFragment) : Runnable {
        override fun run() {
            NewsRepositoryKotlin(NewsManager.getInstance(fragment.context).database)
                .loadNews(
                    fragment.topics!![fragment.selectedIndex]!!.topicId
                ) { news ->
                    fragment.onTopicsReceived(news)
                }

        }
    }

    private class ChipScrollRunnable(
        private val fragment: NewsBottomSheetFragment,
        private val selectedIndex: Int
    ) :
        Runnable {
        override fun run() {
            val chip = fragment.chipGroup!!.getChildAt(selectedIndex) as Chip
            // With left 300, width 100 and containerWidth 400, scrollX is 300 + 50 - 200 = 150,
            // which puts the chip's middle at the row's center.
            val scrollX =
                chip.left + chip.width / 2 - fragment.containerWidth / 2
            fragment.chipScrollView!!.smoothScrollTo(scrollX, 0)
        }
    }

    /**
     * Handles taps on both the placeholder chips and the topic chips.
     */
    val chipClickListener = View.OnClickListener { v ->
        ALog.d("BottomSheetFragment", "On Chip clicked: ")

        val index = chipGroup!!.indexOfChild(v)
        // A tap toggles a checkable chip, so the current chip is checked again to keep one topic
        // selected.
        if (index == selectedIndex) {
            (chipGroup!!.getChildAt(selectedIndex) as Chip)
                .isChecked = true
            return@OnClickListener
        }

        // A tap on a chip with no topic behind it, such as a placeholder, is undone and changes
        // nothing else.
        if (topics?.getOrNull(index) == null) {
            (v as Chip).isChecked = false
            return@OnClickListener
        }

        //Reset previous chip
        (chipGroup!!.getChildAt(selectedIndex) as Chip)
            .setTextColor(colorCustomization.getSecondaryTextColor())

        //Set Current chip
        (chipGroup!!.getChildAt(index) as Chip)
            .setTextColor(if (this.isDarkMode) Color.parseColor("#121212") else colorCustomization.getPrimaryTextColor())
        // Placeholders fill the list while the new topic's news loads.
        adapter!!.populatePlaceholders()
        (chipGroup!!.getChildAt(selectedIndex) as Chip).isChecked = false

        // Updated only after the old chip's color and check are reset, since those steps index
        // with the old value.
        selectedIndex = index
        chipGroup!!.post(ChipScrollRunnable(this, index))

        // The interaction is reported with the hashCode of the new topic's id.
        EventLogger.getInstance(context)
            .reportInteraction(topics!!.get(selectedIndex)!!.topicId.hashCode())

        // The news for the new selection is loaded 100 ms later, through TopicLoader.
        mainHandler.postDelayed(TopicLoader(this), 100)
    }

}
