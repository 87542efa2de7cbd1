/*
 * Shows one news article in a fragment: its title, description, source, relative date and body
 * text, with the body split into paragraphs and the article image after the first one. Below the
 * article it adds two more news cards and, when ads are enabled, one native ad. An article arrives
 * as a fragment result holding the item and its position, and goes to loadNewsItem, which fills
 * the header, calls setupTexts and asks the repository for the extra cards. When the body text is
 * empty, a background worker is started and the fragment registers itself as the shared news
 * listener; onArticleSaved then stores the text and reruns setupTexts on the main thread. onAttach
 * must run before onCreateView, because it sets the context, the application and the ad timer that
 * the view setup uses.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable;
import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.soltetix.sms.messaging.textmessage.chat.R;
import com.calldorado.android.databinding.CdoLivenewsItemLayoutBinding;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.NewsListener;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** LiveNews */
public class NewsItemFragment extends Fragment implements NewsListener {

  public CalldoradoApplication app;

  public Context context;
  public CdoLivenewsItemLayoutBinding binding;

  /**
   * Text and image views built by the latest setupTexts call, in the order they were added; the
   * list is replaced on every call.
   */
  public ArrayList<View> addedViews;
  /**
   * Article on screen, set by loadNewsItem; setupTexts and onArticleSaved read its content, so
   * they need it to be non-null.
   */
  public NewsItemKotlin newsItem;
  /**
   * Position of the shown article; the extra cards load positions newsPosition + 1 and + 2.
   */
  public int newsPosition = 0;

  /**
   * Created in onAttach, started once an ad view is shown, and paused and resumed with the
   * fragment.
   */
  public CountdownTimer adRefresher;
  /**
   * Null until an ad has been taken from the manager; once it is set, later ad-list changes are
   * ignored, and onDestroy destroys it.
   */
  public AdModel adModel;
  public FrameLayout adLayout;
  public FrameLayout adContainer;

  /**
   * Built in onCreateView with 16 dp margins; paragraphs also get an 8 dp margin on each side.
   */
  public LayoutParams imageParams;
  public LayoutParams paragraphParams;

  /**
   * Receives the fetched body text after loadNewsItem started the worker for an article with empty
   * content.
   */
  @Override
  public void onArticleSaved(String content) {
    newsItem.content = content;
    // setupTexts changes views, which Android allows only on the main thread, so the rebuild is
    // posted to the main looper.
    new Handler(Looper.getMainLooper())
        .post(
            new Runnable() {
              @Override
              public void run() {
                setupTexts();
              }
            });
  }

  /**
   * Does nothing, so the shimmer that loadNewsItem made visible stays shown.
   */
  @Override
  public void onNoData() {}

  /**
   * Rebuilds the paragraph views from newsItem.content; calling it again with new text replaces
   * the earlier paragraphs.
   */
  public void setupTexts() {
    binding.paragrahpHolder.removeAllViews();
    addedViews = new ArrayList<>();

    // positions of the paragraph separators in the article text
    ArrayList<Integer> indices = new ArrayList<>();
    // Separators are four characters long, so each search resumes 4 characters past the previous
    // match. Without any separator the list stays [-1], and the search from index 3 also returns
    // -1.
    indices.add(newsItem.content.indexOf(" \n \n"));
    while (newsItem.content.indexOf(" \n \n", indices.get(indices.size() - 1) + 4) != -1) {
      indices.add(
          indices.size(),
          newsItem.content.indexOf(" \n \n", indices.get(indices.size() - 1) + 4));
    }

    // The text after the last separator is the last paragraph (all of the text when there is no
    // separator).
    if (!newsItem.content.isEmpty()) {
      if (indices.get(0) == -1) indices.set(0, newsItem.content.length()); else indices.add(newsItem.content.length());
    }
    // Paragraph i runs from separator i-1 to separator i, so [1, 6, 11] yields "A", "B" and "C".
    // Empty content leaves [-1]: substring(0, -1) throws and nothing is added. Each paragraph has
    // its own try, so one failure drops only that paragraph.
    for (int i = 0; i < indices.size(); i++) {
      try {
        if (i == 0) {
          int index = indices.get(i);
          TextView textView = createTextView();
          textView.setText(newsItem.content.substring(0, index).replace(" \n \n", ""));
          binding.paragrahpHolder.addView(textView, paragraphParams);

          ImageView imageView = new ImageView(context);
          binding.paragrahpHolder.addView(imageView, imageParams);
          DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();

          // The value named width is used as the image height, at 9/16 of the screen width: on a
          // 1080 px wide screen that gives 607 px, a 16:9 box.
          int width = (int) (displaymetrics.widthPixels * 0.5625);

          imageView.setLayoutParams(
              new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, width));
          imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          String imageUrl = newsItem.urlToImage;
          if (TextUtils.isEmpty(imageUrl)) {
            // Gives Picasso a non-empty path, so a missing URL fails through onError and shows the
            // default image.
            imageUrl = "randomUrl";
          }
          try {
            // The image is decoded to at most 1080x720 and never upscaled. The catch covers only
            // exceptions thrown by this call itself; a failed download reaches onError instead.
            Picasso.get().load(imageUrl).resize(1080, 720).onlyScaleDown().into(imageView, new Callback() {
              @Override
              public void onSuccess() {}

              @Override
              public void onError(Exception e) {
                CardUtils.showDefaultImage(context, imageView);
              }
            });
          } catch (Exception e) {
            CardUtils.showDefaultImage(context, imageView);
          }

          // Only the first paragraph adds an image, so addedViews starts with text then image.
          addedViews.add(textView);
          addedViews.add(imageView);

        } else {
          int startIndex = indices.get(i - 1);
          int endIndex = indices.get(i);
          TextView textView = createTextView();
          textView.setText(newsItem.content.substring(startIndex, endIndex).replace(" \n \n", ""));
          binding.paragrahpHolder.addView(textView, paragraphParams);
          addedViews.add(textView);
          ALog.INSTANCE.d("NewsItemFragment", "setupTexts: " + i);
        }

      } catch (Exception e) {
        ALog.INSTANCE.d("NewsItemFragment", "setupTexts: " + e.getMessage());
      }
    }
    // Reset on every rebuild so the link always opens the current article's URL.
    binding.cdoLivenewsItemSourceLink.setOnClickListener(v -> IntentUtil.webPageIntent(context, newsItem.articleUrl));
    // While the content is still empty the shimmer stays visible until onArticleSaved supplies
    // text.
    if (!newsItem.content.isEmpty()) {
      binding.cdoNewsShimmerLayout1.setVisibility(View.GONE);
    }
  }

  /**
   * Reads context and app, which onAttach must have set already.
   */
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ALog.INSTANCE.d("NewsItemFragment", "setupDialog 1: ");

    // Inflated without a parent; the fragment returns the root and the framework attaches it.
    binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.cdo_livenews_item_layout, null, false);
    int dp16 = CustomizationUtil.dpToPx(context, 16);
    imageParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    paragraphParams =
        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    imageParams.setMargins(0, dp16, 0, 0);
    paragraphParams.setMargins(dp16 / 2, dp16, dp16 / 2, 0);

    adLayout = binding.getRoot().findViewById(R.id.ad_layout);
    adContainer = binding.getRoot().findViewById(R.id.maxAdContainer);

    // Colours come from the app-wide colour settings: the text colour for the labels and the
    // accent colour for the "more" section and the progress bar.
    ColorCustomization customization = CalldoradoApplication.getInstance(context).getColorCustomization();

    binding.getRoot().setBackgroundColor(customization.getBackgroundColor());
    binding.cdoLivenewsItemTitle.setTextColor(customization.getTextColor());
    binding.cdoLivenewsItemDescription.setTextColor(customization.getTextColor());
    binding.cdoLivenewsItemDate.setTextColor(customization.getTextColor());
    binding.cdoLivenewsItemSourceName.setTextColor(customization.getTextColor());
    binding.cdoLivenewsItemSourceLink.setTextColor(customization.getTextColor());
    binding.cdoLivenewsItemDateSeperator.setTextColor(customization.getTextColor());

    binding.cdoLivenewsItemMore.setTextColor(customization.getAccentColor(context));

    binding.cdoLivenewsItemMoreSeperator.setBackgroundColor(customization.getAccentColor(context));

    binding.adProgressBar.getIndeterminateDrawable()
        .setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                customization.getAccentColor(requireContext()),
                BlendModeCompat.SRC_IN));

    // With ads disabled the ad layout is hidden and no observer is registered.
    if (app.config.getAdProfile().isAdsEnabled()) {

      // A native ad load is requested only when no ad is cached for the configured zones and
      // profiles.
      if (!AdUtils.hasCachedAd(app.config.getZones(), app.config.getAdProfiles())) {
        app.getAds().loadNativeAd();
      }

      // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
      app.getAds()
          .getAdList()
          .observe(
              getViewLifecycleOwner(),
              new Observer<List<AdModel>>() {
                // Runs on each ad-list change but shows at most one ad per fragment, because
                // adModel stays set after the first one.
                @Override
                public void onChanged(List<AdModel> adModels) {
                  // Check if we've already displayed an ad or no ad is available
                  if (adModel instanceof NoAdAvailable
                      || adModel != null
                      || adModels.isEmpty()) {
                    return;
                  }

                  // The ad is taken from the manager, not from the observed list; the list only
                  // signals that one is available.
                  adModel = app.getAds().getNativeAd();
                  String adUnitId = adModel.getAdUnit();
                  // Both fill events carry the same ad unit id.
                  CalldoradoStats.dispatchCDOEvent(context, "ActivityFillOld", true,
                          Map.ofEntries(new AbstractMap.SimpleEntry<>("adunitid", adUnitId)));
                  CalldoradoStats.dispatchCDOEvent(context, "ActivityFill", true,
                          Map.ofEntries(new AbstractMap.SimpleEntry<>("adunitid", adUnitId)));

                  // A null result or a null view counts as a failed load, and the ad layout is
                  // hidden.
                  AdUtils.AdResult maxAd = AdUtils.loadAdResult(context, app.getAds(), adModel);
                  View adView = null;
                  if (maxAd != null) {
                    CalldoradoStats.dispatchCDOEvent(context, "ad_loaded_".concat(maxAd.name), false,
                            Map.ofEntries(new AbstractMap.SimpleEntry<>("adunitid", adModel.getAdUnit())));
                    InvestigationUtils.recordAdLoaded(app.config.getAdProfile());
                    adView = maxAd.view;
                  }

                  if (adView != null) {
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    // The timer's callback records the "shown for one second" event, and onPause
                    // and onResume pause and resume it.
                    adRefresher.start(1000);
                  } else {
                    adLayout.setVisibility(View.GONE);
                  }
                }
              });
    } else {
      adLayout.setVisibility(View.GONE);
    }

    return binding.getRoot();
  }

  /**
   * Registers for results keyed by this class's name; results are delivered once the fragment is
   * started, so the binding already exists.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getParentFragmentManager()
        .setFragmentResultListener(
            this.getClass().getName(),
            this,
            (requestKey, result) -> {
              // Any failure while reading or showing the item, such as a failed cast or a missing
              // source, is logged and the view is left as it was.
              try {
                NewsItemKotlin newsItem = (NewsItemKotlin) result.getSerializable("newsItemKey");
                int newsPosition = result.getInt("newsPositionKey");
                loadNewsItem(newsItem, newsPosition);
              } catch (Exception e) {
                e.printStackTrace();
                ALog.INSTANCE.d("NewsItemFragment", "loadNewsItem failed: " + e.getMessage());
              }
            });
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The stored context is used by all later view building, and the timer callback captures it.
    this.context = context;
    app = CalldoradoApplication.getInstance(context);
    adRefresher =
        new CountdownTimer(
            () -> {
              CalldoradoStats.dispatchCDOEvent(
                  context, "adshown_1sec_news_detailed", true);

              return null;
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the shared listener only if it still points here, so a registration by another
    // fragment is kept.
    if (CalldoradoApplication.newsListener == this) {
      CalldoradoApplication.newsListener = null;
    }
    // Releases the shown ad and removes any ad-list observers registered with this fragment as
    // owner.
    AvAds ads = app.getAds();
    if (ads != null) {
      if (adModel != null) {
        ads.destroyAd(adModel);
      }
      ads.getAdList().removeObservers(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    adRefresher.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set on every resume, so the screen state again marks the detailed news screen after
    // returning from elsewhere.
    app.screenState = CalldoradoApplication.ScreenState.NEWS_SCREEN_DETAILED;
    adRefresher.resume();
  }

  /**
   * Builds an 18 sp paragraph view with web URLs turned into links and 6 dp of extra line spacing.
   */
  public TextView createTextView() {
    TextView textView = new TextView(context);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
    textView.setAutoLinkMask(Linkify.WEB_URLS);
    textView.setLineSpacing(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()),
        1f);
    int dp16 = CustomizationUtil.convertDpToPixel(16, context);
    LayoutParams layoutParams =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(dp16, 0, dp16, 0);
    textView.setLayoutParams(layoutParams);
    textView.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getTextColor());
    return textView;
  }

  /**
   * Also used when one of the extra cards is clicked, so it must fully replace the previous
   * article.
   */
  public void loadNewsItem(NewsItemKotlin newsItem, int newsPosition) {
    // start from scrollTop
    binding.cdoLivenewsItemSv.scrollTo(0, 0);

    this.newsItem = newsItem;
    this.newsPosition = newsPosition;

    // The shimmer shows until setupTexts finds non-empty content.
    binding.cdoNewsShimmerLayout1.setVisibility(View.VISIBLE);

    binding.cdoLivenewsItemTitle.setText(this.newsItem.title);
    binding.cdoLivenewsItemDescription.setText(this.newsItem.description);
    // A missing source throws NullPointerException; from the result listener it is caught and
    // logged.
    binding.cdoLivenewsItemSourceName.setText(Objects.requireNonNull(this.newsItem.source).getSourceName());
    String date = this.newsItem.publishedAt;
    try {
      // Converts the publish date to a relative time; if parsing fails, the raw string is shown.
      date = CardUtils.timeAgo(CardUtils.parseDateToMillis(date), context);
    } catch (Exception e) {
      // keep the raw date if it can't be parsed
    }
    binding.cdoLivenewsItemDate.setText(date);
    binding.cdoLivenewsItemSourceLink.setText(this.newsItem.articleUrl);

    // try show shimmer while loading new news item
    binding.cdoNewsShimmerLayout1.startShimmer();

    setupTexts();
    NewsRepositoryKotlin repository = new NewsRepositoryKotlin(context);
    // Posted before the topic loads, whose callbacks also post to the main looper, so the clear
    // runs ahead of their card additions.
    new Handler(Looper.getMainLooper())
        .post(
            new Runnable() {
              @Override
              public void run() {
                binding.cdoLivenewsItemMoreContainer.removeAllViews();
              }
            });

    // Both loads fetch the same topic and each adds one card; the position used on click is read
    // at click time, relative to the article shown then.
    repository.loadTopic(
        Objects.requireNonNull(this.newsItem.topicId),
        new NewsRepositoryKotlin.OnGetTopicComplete() {
          @Override
          public void onResult(Topic topic) {
            new Handler(Looper.getMainLooper())
                .post(
                    () -> {
                      NewsCardLayout moreNews =
                          new NewsCardLayout(
                              topic != null ? topic.topicId : null, false,
                              NewsItemFragment.this.newsPosition + 1, context);
                      moreNews.setOnCardClicked(
                          item -> loadNewsItem(moreNews.getNewsItem(), NewsItemFragment.this.newsPosition + 1));
                      binding.cdoLivenewsItemMoreContainer.addView(moreNews);
                    });
          }
        });

    repository.loadTopic(
        this.newsItem.topicId,
        new NewsRepositoryKotlin.OnGetTopicComplete() {
          @Override
          public void onResult(Topic topic) {
            new Handler(Looper.getMainLooper())
                .post(
                    () -> {
                      NewsCardLayout moreNews =
                          new NewsCardLayout(topic != null ? topic.topicId : null, false,
                              NewsItemFragment.this.newsPosition + 2, context);
                      moreNews.setOnCardClicked(
                          item -> loadNewsItem(moreNews.getNewsItem(), NewsItemFragment.this.newsPosition + 2));
                      binding.cdoLivenewsItemMoreContainer.addView(moreNews);
                    });
          }
        });

    // An empty body means the text must still be fetched; the worker gets the headline id, and the
    // text comes back through onArticleSaved.
    if (Objects.requireNonNull(this.newsItem.content).isEmpty()) {
      ALog.INSTANCE.d("NewsItemFragment", "setData: ");
      CalldoradoApplication.newsListener = this;
      CalldoradoCommunicationCoroutineWorker.Companion.startWorker(
          context,
          new NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.LiveNewsArticleList(
              this.newsItem.headlineId));
    }
  }
}
