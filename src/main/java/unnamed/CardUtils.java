/*
 * Static helpers for card display: relative-time text from a timestamp, parsing a colon-separated
 * date string to epoch milliseconds, loading a card image through Picasso with fallbacks, and
 * checking whether the configured fetch interval has elapsed. loadImage hands the load result to
 * ImageCallback, which, like loadImage's own catch, falls back on showDefaultImage.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.util.CustomizationUtil;
import com.soltetix.sms.messaging.textmessage.chat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

public abstract class CardUtils {

    private static final long MINUTE_MILLIS = 60000L;
    private static final long HOUR_MILLIS = 3600000L;
    private static final long DAY_MILLIS = 86400000L;

    /**
     * Returns null for a future or non-positive time. Otherwise it picks a localized phrase by
     * elapsed-time bucket and replaces XXX with whole units, truncated by integer division.
     * Examples: 30 s gives justNow, 125 s gives minutesAgo with 2, 100 min gives hoursAgo with 1,
     * and 50 h gives daysAgo with 2.
     */
    public static String timeAgo(long timeInMilli, Context context) {

        // In case the timestamp is in seconds, not milliseconds
        if (timeInMilli < 1000000000000L) {
            timeInMilli *= 1000;
        }
        long currentTime = System.currentTimeMillis();
        // This check runs after the seconds conversion, so an input of 0 stays 0 and is rejected
        // here.
        if (timeInMilli > currentTime || timeInMilli <= 0) {
            return null;
        }

        LocalizedStrings2.StringBundle localizationBundle = LocalizedStrings2.getBundle(context);
        final long diff = currentTime - timeInMilli;
        if (diff < MINUTE_MILLIS) {
            return localizationBundle.justNow;
        }
        if (diff < 2 * MINUTE_MILLIS) {
            return localizationBundle.minuteAgo;
        }
        if (diff < 50 * MINUTE_MILLIS) {
            return localizationBundle.minutesAgo.replace("XXX", (diff / MINUTE_MILLIS) + "");
        }
        // Anything from 50 to 89 minutes reads as a single hour rather than as counted minutes.
        if (diff < 90 * MINUTE_MILLIS) {
            return localizationBundle.hourAgo;
        }
        if (diff < 24 * HOUR_MILLIS) {
            return localizationBundle.hoursAgo.replace("XXX", (diff / HOUR_MILLIS) + "");
        }
        if (diff < 48 * HOUR_MILLIS) {
            return localizationBundle.yesterday;
        }
        return localizationBundle.daysAgo.replace("XXX", (diff / DAY_MILLIS) + "");
    }

    /**
     * Expects at least six colon-separated integers, year:month:day:hour:minute:second, read in
     * the default time zone. Month is 1-based, so 1 becomes Calendar month 0. Milliseconds are
     * never set and keep the value Calendar.getInstance() had. Fewer parts or a non-numeric part
     * throws.
     */
    public static long parseDateToMillis(String strDate) {
        Calendar calendar = Calendar.getInstance();
        String[] split = strDate.split(":", -1);
        calendar.set(Calendar.YEAR, Integer.parseInt(split[0]));
        calendar.set(Calendar.MONTH, Integer.parseInt(split[1]) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(split[2]));

        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[3]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(split[4]));
        calendar.set(Calendar.SECOND, Integer.parseInt(split[5]));

        return calendar.getTimeInMillis();
    }

    public static void loadImage(final Context context,
                                 String strImage,
                                 final AppCompatImageView view,
                                 final ShimmerFrameLayout shimmerFrameLayout,
                                 final String strCardKey) {
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);

        ColorCustomization colorCustomization = CalldoradoApplication.getInstance(context).getColorCustomization();
        if (CalldoradoApplication.getInstance(context).configs.getCommunicationConfig().shouldUseDarkMode()) {
            view.setBackgroundColor(colorCustomization.getSecondaryBackgroundColor(false));
        } else {
            view.setBackgroundColor(Color.parseColor("#e8e8e8"));
        }


        // Keeps load() from receiving an empty path, so the outcome arrives through ImageCallback
        // rather than through the catch below.
        if (TextUtils.isEmpty(strImage)) {
            strImage = "randomUrl";
        }

        try {
            // The image is resized to 1080x720 only when the source is larger; smaller images are
            // not enlarged.
            Picasso.get().load(strImage)
                    .resize(1080, 720)
                    .onlyScaleDown()
                    .into(view, new ImageCallback(view, shimmerFrameLayout, context, strCardKey));

        } catch (Exception e) {
            CardUtils.showDefaultImage(context, view);
        }

    }

    /**
     * Shows the bundled default drawable with 20 dp padding and swallows any exception, so the
     * failure paths that call it cannot throw again.
     */
    public static void showDefaultImage(Context context, ImageView view) {
        try {
            int padding = CustomizationUtil.convertDpToPixel(20, context);
            view.setPadding(padding, padding, padding, padding);
            view.setImageResource(R.drawable.calldorado_location_customwah);
        } catch (Exception e) {

        }
    }

    /**
     * True when strictly more than newsFetchInterval minutes have passed since lastTimeTopicSend.
     * Example: an interval of 30 gives 1,800,000 ms, so a last send 31 minutes ago returns true
     * and one exactly 30 minutes ago returns false; a last time of 0 returns true.
     */
    public static boolean isRefreshNeeded(Context context) {
        Configs configs = CalldoradoApplication.getInstance(context).configs;
        long timestampLastRefresh = configs.getCommunicationConfig().lastTimeTopicSend;
        int nRefreshTime = configs.getCommunicationConfig().newsFetchInterval; // Refresh every X minutes

        // Determine if a card refresh is needed
        boolean bNeedRefresh = false;
        long now = System.currentTimeMillis();

        if (now - timestampLastRefresh > nRefreshTime * 60 * 1000) { // Only true every X minutes
            bNeedRefresh = true;
        }

        return bNeedRefresh;

    }

}
