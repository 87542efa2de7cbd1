/*
 * Helpers for timing diagnostics, which keep timestamps under caller-chosen keys in the private
 * "investigation_prefs" preferences. saveCurrentTime writes these values, and
 * formatInvestigationDiff and the time branches of getInvestigationValue read them back as a
 * difference or a formatted date, so a key shows only its default until it is saved. The file also
 * builds a padded ScrollView and counts loaded ads on an AdConfig.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ScrollView;

import com.calldorado.configs.AdConfig;
import com.calldorado.util.CustomizationUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class InvestigationUtils {
    private static final AtomicInteger sIdGenerator = new AtomicInteger(1);

    public static ScrollView createScrollView(Context context) {
        ScrollView scrollview = new ScrollView(context);
        // A width of -1 is MATCH_PARENT; a height of 0 with weight 2 lets a vertical LinearLayout
        // parent give this view two shares of its leftover space.
        android.widget.LinearLayout.LayoutParams scrollViewLayoutParams = new android.widget.LinearLayout.LayoutParams(-1, 0, 2.0F);
        scrollViewLayoutParams.topMargin = CustomizationUtil.convertDpToPixel(20, context);
        scrollViewLayoutParams.bottomMargin = CustomizationUtil.convertDpToPixel(20, context);
        // Fill viewport stretches short content to the height of the scroll view.
        scrollview.setFillViewport(true);
        scrollview.setLayoutParams(scrollViewLayoutParams);
        scrollview.setPadding(CustomizationUtil.convertDpToPixel(20, context), 0, CustomizationUtil.convertDpToPixel(20, context), 0);
        return scrollview;
    }

    /**
     * Returns the time of key2 minus the time of key1 in milliseconds, and a missing key reads as
     * 0; for example, key1 at 1000 and key2 at 1500 gives " (diff = 500 ms)", while the reverse
     * order gives "diff = - ".
     */
    public static String formatInvestigationDiff(Context context, String key1, String key2) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        long t1 = prefs.getLong(key2, 0);
        long t2 = prefs.getLong(key1, 0);
        long diff = t1 - t2;
        if (diff < 0) {
            return "diff = - ";
        } else {
            return " (diff = " + diff + " ms)";
        }
    }

    /**
     * Stamps the config with the current time, both in the field and through saveValue, then
     * raises the stored ad total by one; the count is read from globalPrefs, so the first call
     * stores 1.
     */
    public static void recordAdLoaded(AdConfig config) {
        long nowTimestamp = System.currentTimeMillis();
        config.lastAdLoadedTime = nowTimestamp;
        config.saveValue("lastAdLoadedTimeStamp", Long.valueOf(nowTimestamp), true, false);
        int totalAdsLoaded = config.globalPrefs.getInt("totalAdsLoaded", 0) + 1;
        config.saveValue("totalAdsLoaded", totalAdsLoaded, true, true);
    }

    public static void saveCurrentTime(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, System.currentTimeMillis());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see the new time straight away.
        editor.apply();
    }

    /**
     * Returns the stored value for one of a fixed set of keys. String keys come back as stored, or
     * empty when absent, and time keys come back as dates, with 0, the never-saved default, shown
     * as "-". Any other key gives an empty string.
     */
    public static String getInvestigationValue(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        StringBuilder sb = new StringBuilder();

        // Uses the device's default locale and time zone, so the same timestamp can read
        // differently on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        if ("INVESTIGATION_KEY_TRIGGER_NAME".equals(key)) {
            sb.append(prefs.getString("INVESTIGATION_KEY_TRIGGER_NAME", ""));
        } else if ("INVESTIGATION_KEY_TRIGGER_TIME_START".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_TRIGGER_TIME_START", 0);
            sb.append(value != 0 ? sdf.format(value) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_START".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_LATEST_CALL_START", 0);
            sb.append(value != 0 ?  sdf.format(value) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_END".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_LATEST_CALL_END", 0);
            sb.append(value != 0 ?  sdf.format(value) : "-");
        } else if ("INVESTIGATION_KEY_WATERFALL_ERROR".equals(key)) {
            sb.append(prefs.getString("INVESTIGATION_KEY_WATERFALL_ERROR", ""));
        } else if ("INVESTIGATION_KEY_AFTERCALL_STARTED".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_AFTERCALL_STARTED", 0);
            sb.append(value != 0 ? sdf.format(value) : "-");
        } else if ("INVESTIGATION_KEY_AFTERCALL_CREATED".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_AFTERCALL_CREATED", 0);
            sb.append(value != 0 ? sdf.format(value) : "-");
        } else if ("INVESTIGATION_KEY_WIC_STARTED".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_WIC_STARTED", 0);
            sb.append(value != 0 ? sdf.format(value) : "-");
        } else if ("INVESTIGATION_KEY_WIC_CREATED".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_WIC_CREATED", 0);
            sb.append(value != 0 ? sdf.format(value) : "-");
        } else if ("INVESTIGATION_KEY_WIC_DESTROYED".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_WIC_DESTROYED", 0);
            sb.append(value != 0 ? sdf.format(value) : "-");
        } else if ("INVESTIGATION_KEY_NETWORK_COMM_END".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_NETWORK_COMM_END", 0);
            if (value == 0) {
                sb.append("-");
            } else if (value == -1) {
                sb.append("-1");
            } else {
                sb.append(sdf.format(value));
            }
        } else if ("INVESTIGATION_KEY_SERVER_RESULT".equals(key)) {
            long value = prefs.getLong("INVESTIGATION_KEY_SERVER_RESULT", 0);
            sb.append(value != 0 ? sdf.format(value) : "-");
        }
        return sb.toString();
    }

}
