/*
 * Decides whether one phone number has been called often enough over the last seven days to count
 * as a favorite, using the call log plus three persisted feature-config values:
 * favouriteTimestamp, favouriteCount and favoriteTimeout. checkFavouriteCandidate refills the
 * incoming and outgoing lists, applies the throttling rules and, on success, stores the matching
 * entry and updates the persisted values. getFavoriteCallEntry reflects only a success; the entry
 * is not cleared when a later check fails.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class FavoriteCallChecker {

    public final Context context;
    public final String phoneNumber;
    public final Configs configs;
    /**
     * Working copy of the persisted favouriteCount during a check.
     */
    public int shownCount;
    public final ArrayList<CardCallLogHolder> outgoingCalls = new ArrayList<>();
    public final ArrayList<CardCallLogHolder> incomingCalls = new ArrayList<>();
    /**
     * Set only when a check returns true, and kept through later failing checks.
     */
    public CardCallLogHolder favoriteCallEntry;

    public FavoriteCallChecker(Context context, String phoneNumber) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.configs = CalldoradoApplication.getInstance(context).configs;
    }

    public final boolean checkFavouriteCandidate() {
        long favouriteTimestamp = configs.getFeatureConfig().favouriteTimestamp;
        // Returns false within 300 minutes of the last shown favorite, before the lists are
        // cleared; for example, a timestamp 240 minutes old gives 240 <= 300. A timestamp of 0 or
        // less skips this test.
        if (favouriteTimestamp > 0
                && (Calendar.getInstance().getTimeInMillis() -
                favouriteTimestamp) / (60 * 1000) <= 300) {
            return false;
        }
        if (outgoingCalls != null) {
            outgoingCalls.clear();
        }
        if (incomingCalls != null) {
            incomingCalls.clear();
        }

        // Query content provider
        String[] projection = new String[]{
                CallLog.Calls._ID,
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.DATE,
                CallLog.Calls.TYPE
        };

        String selection = CallLog.Calls.DATE + " BETWEEN ? AND ? AND " + CallLog.Calls.NUMBER + " = ?";

        // Index 1 takes the current time before the calendar is moved back seven days for index 0,
        // so BETWEEN spans from a week ago to now.
        String[] selectionArgs = new String[3];
        Calendar calendar = Calendar.getInstance();
        selectionArgs[1] = String.valueOf(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        selectionArgs[0] = String.valueOf(calendar.getTimeInMillis());

        ALog.INSTANCE.d("Jyi", "fromDate = " + selectionArgs[1] + "toDate = " + selectionArgs[0]);
        // The number is matched exactly against the stored call-log number, so a differently
        // formatted number finds no rows.
        selectionArgs[2] = phoneNumber;

        // Rows come newest first because of the DATE DESC order.
        Cursor cursor = context.getContentResolver()
                .query(CallLog.Calls.CONTENT_URI, projection, selection, selectionArgs, CallLog.Calls.DATE + " DESC");
        if (cursor != null) {

            ALog.INSTANCE.d("Jyi", "Cursor not null");
            int dateIdx = cursor.getColumnIndex(CallLog.Calls.DATE);
            int nameIdx = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            int typeIdx = cursor.getColumnIndex(CallLog.Calls.TYPE);

            if (cursor.moveToFirst()) {
                do {
                    int callType = cursor.getInt(typeIdx);

                    // Normalises the platform call type: incoming to 1, outgoing to 2, missed or
                    // rejected to 3, anything else to 0.
                    switch (callType) {
                        case CallLog.Calls.INCOMING_TYPE: {
                            callType = 1;
                            break;
                        }
                        case CallLog.Calls.OUTGOING_TYPE: {
                            callType = 2;
                            break;
                        }
                        case CallLog.Calls.MISSED_TYPE:
                        case CallLog.Calls.REJECTED_TYPE: {
                            callType = 3;
                            break;
                        }
                        default:
                            callType = 0;
                    }
                    String name = cursor.getString(nameIdx);
                    // A missing cached name becomes empty, and both counting loops below skip
                    // empty names.
                    if (name == null) {
                        name = "";
                    }

                    CardCallLogHolder cardCallLogHolder = new CardCallLogHolder();
                    cardCallLogHolder.name = name;
                    cardCallLogHolder.number = phoneNumber;
                    cardCallLogHolder.longDate = cursor.getLong(dateIdx);

                    ALog.INSTANCE.i("Jyi", "cardCallLogHolder=" + cardCallLogHolder.toString());

                    // Missed and rejected calls join the outgoing list; type 0 rows are dropped.
                    switch (callType) {
                        case 1:
                            incomingCalls.add(cardCallLogHolder);
                            break;
                        case 2:
                        case 3:
                            outgoingCalls.add(cardCallLogHolder);
                            break;
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        ALog.INSTANCE.d("Jyi", "outgoingCalls size = " + outgoingCalls.size());
        ALog.INSTANCE.d("Jyi", "incomingCalls size = " + incomingCalls.size());

        // Throttle cycle: a count of 2 or more switches on favoriteTimeout, and while it is on,
        // each check lowers the count by one and returns false. Trace: count 2 sets the timeout,
        // saves 1 and returns false; the next check lowers 1 to 0, clears the timeout, saves 0 and
        // returns false; the check after that runs normally.
        shownCount = configs.getFeatureConfig().favouriteCount;
        ALog.INSTANCE.d("Jyi", "shownCount = " + shownCount);
        if (shownCount >= 2) {
            com.calldorado.configs.FeatureConfig settings = configs.getFeatureConfig();
            settings.favoriteTimeout = true;
            settings.saveValue("favoriteTimeout", Boolean.TRUE, true, false);
        }
        if (configs.getFeatureConfig().favoriteTimeout) {
            ALog.INSTANCE.d("Jyi", "Timeout ");
            shownCount--;
            ALog.INSTANCE.d("Jyi", "shownCount in timeout = " + shownCount);
            if (shownCount == 0) {
                com.calldorado.configs.FeatureConfig settings = configs.getFeatureConfig();
                settings.favoriteTimeout = false;
                settings.saveValue("favoriteTimeout", Boolean.FALSE, true, false);
            }
            com.calldorado.configs.FeatureConfig settings = configs.getFeatureConfig();
            settings.favouriteCount = shownCount;
            settings.saveValue("favouriteCount", Integer.valueOf(shownCount), true, false);
            return false;
        }
        HashMap<String, Integer> outgoingCountMap = new HashMap<>();
        HashMap<String, Integer> incomingCountMap = new HashMap<>();
        ArrayList<String> stillCoolingDown = new ArrayList<>();
        ArrayList<String> onCoolDownList = new ArrayList<>();
        boolean shown = false;
        // Both lists must hold at least five rows each; missed and rejected calls count toward the
        // outgoing five.
        if (incomingCalls.size() >= 5 && outgoingCalls.size() >= 5) {
            // An outgoing entry that passes the recent-time test bans its name for the rest of the
            // check, removing it from the counts and from stillCoolingDown. Other named entries
            // are counted, and a name whose count reaches exactly 5 joins stillCoolingDown, which
            // holds the candidates checked against incoming calls.
            for (CardCallLogHolder c : outgoingCalls) {
                if (c.longDate > 0
                        && ((int) Calendar.getInstance().getTimeInMillis() -
                        (int) c.longDate) / (60 * 1000) <= 60) {
                    ALog.INSTANCE.i("Jyi", " Banned = " + c.name);
                    if (!onCoolDownList.contains(c.name)) {
                        if (stillCoolingDown.contains(c.name)) {
                            stillCoolingDown.remove(c.name);
                        }
                        if (outgoingCountMap.containsKey(c.name)) {
                            outgoingCountMap.remove(c.name);
                        }
                        onCoolDownList.add(c.name);
                    }
                } else {
                    if (c.name != null && !c.name.isEmpty() && !onCoolDownList.contains(c.name)) {
                        if (outgoingCountMap.containsKey(c.name)) {
                            int currentCount = outgoingCountMap.get(c.name) + 1;
                            outgoingCountMap.put(c.name, currentCount);
                            if (currentCount == 5) {
                                stillCoolingDown.add(c.name);
                            }
                        } else {
                            outgoingCountMap.put(c.name, 1);
                        }
                    }
                }

            }
            if (stillCoolingDown.size() > 0) {
                // Counts incoming calls only for candidate names. The first candidate to reach 5
                // incoming calls becomes the favorite; later candidates are still counted but
                // cannot replace it.
                for (CardCallLogHolder c : incomingCalls) {
                    if (c.name == null || c.name.isEmpty()) {
                        continue;
                    }
                    if (stillCoolingDown.contains(c.name)) {
                        if (incomingCountMap.containsKey(c.name)) {
                            int currentCount = incomingCountMap.get(c.name) + 1;
                            incomingCountMap.put(c.name, currentCount);
                            if (!shown && currentCount == 5) {
                                // On success the timestamp is set to now, which starts the
                                // 300-minute block above, and the persisted count goes up by one.
                                // Example: a name with five non-recent outgoing calls and five
                                // incoming calls yields true and a count of 1.
                                favoriteCallEntry = c;

                                com.calldorado.configs.FeatureConfig settings = configs.getFeatureConfig();
                                settings.favouriteTimestamp = Calendar.getInstance().getTimeInMillis();
                                settings.saveValue("favouriteTimestamp", Long.valueOf(settings.favouriteTimestamp), true, false);
                                com.calldorado.configs.FeatureConfig countSettings = configs.getFeatureConfig();
                                shownCount++;
                                countSettings.favouriteCount = shownCount;
                                countSettings.saveValue("favouriteCount", Integer.valueOf(shownCount), true, false);
                                shown = true;
                            }
                        } else {
                            incomingCountMap.put(c.name, 1);
                        }
                    }

                }
            }
        }
        // A run without an early return that finds no favorite resets the persisted count to 0.
        if (!shown) {
            com.calldorado.configs.FeatureConfig settings = configs.getFeatureConfig();
            settings.favouriteCount = 0;
            settings.saveValue("favouriteCount", Integer.valueOf(0), true, false);
        }
        return shown;
    }

    /**
     * Returns the entry found by the last successful check on this instance, or null if no check
     * has succeeded yet.
     */
    public final CardCallLogHolder getFavoriteCallEntry() {
        return favoriteCallEntry;
    }
}
