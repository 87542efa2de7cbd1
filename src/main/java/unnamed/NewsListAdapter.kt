/*
 * Shows news articles in a RecyclerView and picks each row's layout from its item: a headlineId of
 * "-1" gives a shimmer loader, "-2" a placeholder, position 0 an extended card and anything else a
 * standard card. Callers fill items, or call populatePlaceholders, and must set context and
 * fragment before rows are created, because holder setup, binding and clicks read both. Binding
 * writes the title, relative time, description, source and thumbnail. An extended row with no
 * content starts a background worker and gets its text later through ContentCallback, which
 * truncates it and adds a coloured read-more span.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.pelririx.logging.sdk.ALog
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.util.IntentUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils
import com.calldorado.ui.news.NewsListener
import com.soltetix.sms.messaging.textmessage.chat.R
import com.facebook.shimmer.ShimmerFrameLayout

import java.util.Collections

class NewsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The four view-type codes returned by getItemViewType and matched in onCreateViewHolder
         * and onBindViewHolder.
         */
        @kotlin.jvm.JvmField
        val TYPE_ITEM = 0

        @kotlin.jvm.JvmField
        val TYPE_PLACEHOLDER = 1

        @kotlin.jvm.JvmField
        val TYPE_LOADER = 2

        @kotlin.jvm.JvmField
        val TYPE_ITEM_EXTENDED = 3

        /**
         * Sorts the given list in place, newest first, with NewsDateComparator.
         */
        @kotlin.jvm.JvmStatic
        fun sortByDate(list: MutableList<NewsItemKotlin>) {
            try {
                Collections.sort(list, NewsDateComparator())
            } catch (e: Exception) {
                // An inconsistent ordering leaves the list as it is
            }
        }
    }

    var itemCache = ArrayList<NewsItemKotlin>()
    var dataLoaded = false
    var listener: ItemListener? = null

    /**
     * Must be assigned before a card is clicked while shouldShowFullArticle is on, since the click
     * reads its viewModel, topics and selectedIndex; an unassigned lateinit throws on access.
     */
    lateinit var fragment: NewsBottomSheetFragment

    /**
     * Must be set before the first view holder is created, because NewsViewHolder's init, the
     * placeholder branch of onCreateViewHolder, binding and ReadMoreSpan all read it.
     */
    lateinit var context: Context

    /**
     * Replaces all items with ten entries whose headlineId is "-1". getItemViewType maps these to
     * TYPE_LOADER shimmer rows.
     */
    fun populatePlaceholders() {
        ALog.d("LiveNewsAdapter", "populatePlaceholderData: ")
        items.clear()
        for (i in 0..9) {
            items.add(NewsItemKotlin("-1", "", "", "", "", "", "", "", "", "", null, ""))
        }
        notifyDataSetChanged()
    }

    /**
     * Backing list for every position; entries whose headlineId is "-1" or "-2" are row markers,
     * not news.
     */
    var items: MutableList<NewsItemKotlin> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * The "-2" test runs first, so a "-2" item at position 0 becomes a placeholder rather than an
     * extended card. For headlineIds ["a", "-1", "b"], the types are extended, loader and item.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position].headlineId.equals("-2", true)) return TYPE_PLACEHOLDER
        return if (items[position].headlineId.equals("-1", true)) TYPE_LOADER else if (position == 0) {
            TYPE_ITEM_EXTENDED
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Any view type other than TYPE_ITEM, TYPE_LOADER or TYPE_ITEM_EXTENDED reaches the last
     * branch, so TYPE_PLACEHOLDER builds a PlaceholderViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            return NewsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.calldorado_live_news_list_item, parent, false)
            )
        } else if (viewType == TYPE_LOADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.calldorado_live_news_shimmer_placeholder, parent, false)
            val viewHolder = ShimmerViewHolder(view)

            // The lateinit shimmerView is set here, before onBindViewHolder reads it to start the
            // animation.
            viewHolder.shimmerView = view.findViewById(R.id.shimmerView)
            return viewHolder
        } else if (viewType == TYPE_ITEM_EXTENDED) {
            return NewsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.calldorado_live_news_list_item_extended, parent, false)
            )
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.calldorado_item_news_placeholder, parent, false)
            val viewHolder = PlaceholderViewHolder(view)

            // The colour goes on the parent of linearLayout204, and the layout must give that view
            // a LinearLayoutCompat parent or the cast throws. Dark mode uses the secondary
            // background colour; otherwise a fixed light grey is used.
            val linearLayout = view.findViewById<LinearLayoutCompat>(R.id.linearLayout204)
            if (CalldoradoApplication.getInstance(context).configs.communicationConfig.shouldUseDarkMode()) {
                ((linearLayout.parent) as LinearLayoutCompat).setBackgroundColor(
                    CalldoradoApplication.getInstance(context).getColorCustomization().getSecondaryBackgroundColor(
                        false
                    )
                )
            } else {
                ((linearLayout.parent) as LinearLayoutCompat).setBackgroundColor(Color.parseColor("#e8e8e8"))
            }
            return viewHolder
        }
    }

    /**
     * The whole bind sits in one try, so any exception is only printed and the row may be left
     * partly filled. Placeholder rows have nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val context = context
            if (holder.itemViewType == TYPE_ITEM || holder.itemViewType == TYPE_ITEM_EXTENDED) {
                val holder = holder as NewsViewHolder
                // The local sourceView is holder.timeView. holder.sourceView receives the relative
                // time from publishedAt, and timeView receives the source name and opens articleUrl on click.
                val sourceView = holder.timeView
                var subtitleView = holder.subtitleView
                // Rows are read through holder.adapterPosition, which is RecyclerView.NO_POSITION
                // (-1) for a holder pending removal; items[-1] would then throw into the outer
                // catch.
                holder.titleView.text = items[holder.adapterPosition].title
                holder.sourceView.text = items[holder.adapterPosition].publishedAt.let {
                    try {
                        // When publishedAt cannot be parsed, the raw string is shown instead.
                        CardUtils.timeAgo(CardUtils.parseDateToMillis(it), context)
                    } catch (e: Exception) {
                        it
                    }
                }
                subtitleView.text = items[holder.adapterPosition].description
                sourceView.text = items[holder.adapterPosition].source?.sourceName
                // adapterPosition is read when the click happens, so the link belongs to whatever
                // item the row shows at that moment.
                sourceView.setOnClickListener {
                    val url: String = items[holder.adapterPosition].articleUrl
                    IntentUtil.webPageIntent(context, url)
                }
                holder.iconView.visibility = View.VISIBLE
                CardUtils.loadImage(
                    context,
                    items[holder.adapterPosition].urlToImage,
                    holder.thumbnailView,
                    holder.shimmerLayout,
                    items[holder.adapterPosition].headlineId
                )
                holder.itemView.setOnClickListener {
                    val item = items[holder.adapterPosition]
                    val adapterPosition = holder.adapterPosition
                    ALog.d(
                        "BottomSheetFragment",
                        "onClick: Item clicked " + item.title + ", " + adapterPosition
                    )
                    // With shouldShowFullArticle set, the click goes to the view model together with the title of
                    // the selected link. Otherwise the page is opened through
                    // IntentUtil.webPageIntent, and a toast is shown if that throws.
                    if (CalldoradoApplication.getInstance(context).configs.featureConfig.shouldShowFullArticle) {
                        fragment.viewModel.onNewsItemClicked?.invoke(item, adapterPosition)
                        // This runs after onNewsItemClicked is invoked, so that handler still sees
                        // the previous topicTitle. A null topics or topic entry throws
                        // NullPointerException here.
                        fragment.viewModel.topicTitle =
                            fragment.topics!![fragment.selectedIndex]!!.topicName
                    } else {
                        try {
                            IntentUtil.webPageIntent(context, item.articleUrl)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                "Could not load page.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                // An extended item with an empty content shows the loading text and asks a worker for
                // its content. The callback goes into the single application-wide newsListener field,
                // replacing any earlier one.
                if (holder.itemViewType == TYPE_ITEM_EXTENDED) {
                    if (items[holder.adapterPosition].content == "") {
                        subtitleView.text = LocalizedStrings2.getBundle(context).loading
                        // The callback keeps a reference to this holder. If the holder is recycled
                        // before the worker answers, the fetched text lands on whichever item the
                        // holder shows then. If two such rows are bound, only the later one
                        // receives text.
                        CalldoradoApplication.newsListener = (ContentCallback(this, holder))
                        CalldoradoCommunicationCoroutineWorker.startWorker(
                            context,
                            NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.LiveNewsArticleList(
                                items[holder.adapterPosition].headlineId
                            )
                        )
                    } else {
                        subtitleView.text = buildTruncatedText(items[holder.adapterPosition].content)
                    }
                }
            } else if (holder.itemViewType == TYPE_LOADER) {
                val loadingHolder = holder as ShimmerViewHolder
                // Restarts the shimmer on every bind, including rebinds of a recycled loader row.
                loadingHolder.shimmerView.startShimmer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps at most the first 350 characters, then appends "..." and the localized link text, and
     * puts the span over that link text only. For 500 characters of content and a 16-character
     * link text, the result is 369 characters long with the span on 353 to 369. Content of 100
     * characters is kept whole.
     */
    fun buildTruncatedText(content: String): SpannableStringBuilder {
        val seeFullArticle = LocalizedStrings2.getBundle(context).seeFullArticle
        val builderSpan = SpannableStringBuilder(content, 0, minOf(content.length, 350))
            .append("...").append(seeFullArticle)
        builderSpan.setSpan(
            ReadMoreSpan(), builderSpan.length - seeFullArticle.length,
            builderSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builderSpan
    }

    /**
     * Inner class so that init can read the adapter's context. The colours and the 13sp subtitle
     * size are applied once, when the holder is created, not on each bind.
     */
    inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
        val thumbnailView: AppCompatImageView = itemView.findViewById(R.id.thumbnail)
        val sourceView: TextView = itemView.findViewById(R.id.source)
        val timeView: TextView = itemView.findViewById(R.id.time)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val shimmerLayout: ShimmerFrameLayout = itemView.findViewById(R.id.shimmerLayout)
        private val sponsoredView: TextView = itemView.findViewById(R.id.sponsored_badge)

        init {
            val colorCustomization = CalldoradoApplication.getInstance(context).getColorCustomization()
            iconView.setColorFilter(
                colorCustomization.getAccentColor(context), PorterDuff.Mode.SRC_IN
            )
            itemView.setBackgroundColor(colorCustomization.getBackgroundColor())
            titleView.setTextColor(colorCustomization.getTextColor())
            subtitleView.setTextColor(colorCustomization.getTextColor())
            sourceView.setTextColor(colorCustomization.getTextColor())
            timeView.setTextColor(colorCustomization.getTextColor())
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            // The sponsored badge uses the text colour at alpha 83 out of 255.
            sponsoredView.setTextColor(
                ColorUtils.setAlphaComponent(
                    colorCustomization.getTextColor(), 83
                )
            )
        }
    }

    class ShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var shimmerView: ShimmerFrameLayout
    }

    /**
     * Has no fields; onBindViewHolder binds nothing for this type.
     */
    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Passed to the worker as the application-wide news listener and bound to one adapter and one
     * holder.
     */
    class ContentCallback(
        val adapter: NewsListAdapter,
        val holder: NewsViewHolder
    ) : NewsListener {
        /**
         * Posts the update to the main Looper, so the view is changed on the main thread whichever
         * thread calls this; errors from posting are swallowed.
         */
        override fun onArticleSaved(content: String) {
            ALog.d("LiveNewsAdapter", "onContentFetched: ")
            try {
                android.os.Handler(android.os.Looper.getMainLooper()).post(Runnable {
                    holder.subtitleView.text = adapter.buildTruncatedText(content)
                })
            } catch (e: Exception) {

            }
        }

        /**
         * Only logs, so the subtitle keeps showing the loading text.
         */
        override fun onNoData() {
            ALog.d("LiveNewsAdapter", "onError: ")
        }

    }

    /**
     * Compares b against a, so later dates sort first: items at 1000 and 2000 millis order as
     * 2000, then 1000. An unparseable publishedAt counts as the earliest date, so that item sorts last.
     */
    class NewsDateComparator : Comparator<NewsItemKotlin> {
        override fun compare(a: NewsItemKotlin, b: NewsItemKotlin): Int {
            // compareTo is used instead of subtraction, so Long.MIN_VALUE for an unparseable date
            // cannot overflow the result.
            return millisOrMin(b).compareTo(millisOrMin(a))
        }

        private fun millisOrMin(item: NewsItemKotlin): Long {
            return try {
                CardUtils.parseDateToMillis(item.publishedAt)
            } catch (e: Exception) {
                Long.MIN_VALUE
            }
        }
    }

    interface ItemListener

    /**
     * updateDrawState sets only the colour and does not call super, so the link is drawn in the
     * accent colour without the default underline. A click on it only logs.
     */
    inner class ReadMoreSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            ALog.d("LiveNewsAdapter", "onClick: ")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color =
                CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context)
        }
    }


}
