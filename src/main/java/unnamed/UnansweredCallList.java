/*
 * Keeps call entries in one delimited string, held in memory and stored in the default
 * SharedPreferences. An entry is six fields joined by fieldSeparator and closed by itemSeparator,
 * as newItem builds them; readers split on both separators and pick fields by index (0 number, 1
 * direction, 2 start time, 3 count, 4 answered, 5 known). sortList, removeFirst and getNextCall
 * save through saveChanges, while addToAmount changes only the in-memory string until one of them
 * runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;

import java.util.Arrays;
import java.util.Comparator;

public class UnansweredCallList {
    private static final String TAG = "dLW";
    private static final String UNANSWERED_CALLS_LIST_PREF = "unanswered_calls_linked_list_pref";
    public static UnansweredCallList instance;
    public final Context context;
    public String storedList;
    // Plain text with no regex metacharacters, so the same string joins the items and splits them.
    public final String itemSeparator = "_;@";
    public final String fieldSeparator = "_,@";

    public UnansweredCallList(Context context) {
        this.context = context;
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        storedList = settings.getString(UNANSWERED_CALLS_LIST_PREF, "");
        ALog.INSTANCE.d(TAG, "StringLinkedList: " + storedList);
        // A sorted empty list is saved as a lone separator, because sortList appends one after the
        // single empty piece of "".split; this turns it back into an empty list.
        if (TextUtils.equals(itemSeparator, storedList)) {
            storedList = "";
        }
    }

    /**
     * Builds a new object on every call, re-reading the preference; a null context returns null
     * even when an earlier instance existed.
     */
    public static UnansweredCallList getInstance(Context context) {
        if (instance != null) {
            instance = null;
        }
        if (context != null) {
            synchronized (UnansweredCallList.class) {
                instance = new UnansweredCallList(context);
            }
        }

        return instance;
    }

    public final String newItem(String phNumber, String direction, long startTime, boolean answered, boolean knownNumber) {
        ALog.INSTANCE.d(TAG, "getNewItemString");
        String newItem = phNumber +
                fieldSeparator +
                direction +
                fieldSeparator +
                startTime +
                fieldSeparator +
                1 + // entries
                fieldSeparator +
                answered +
                fieldSeparator +
                knownNumber +
                itemSeparator;
        return newItem;
    }

    public final void addToAmount(String phNumber) {
        ALog.INSTANCE.d(TAG, "addToAmount " + phNumber);
        int position = -1;
        for (int i = 0; i < numberOfItems(); i++) {
            String hash = getFieldForPosition(i, 0);
            if (hash.equals(phNumber)) {
                position = i;
                break;
            }
        }

        if (position == -1) {
            ALog.INSTANCE.d(TAG, "addToAmount: could not find the item");
            return;
        }

        int amount = Integer.valueOf(getFieldForPosition(position, 3));
        String oldString = getFieldForPosition(position, 2) + fieldSeparator + String.valueOf(amount);

        String newString = String.valueOf(System.currentTimeMillis()) + fieldSeparator + (amount + 1);
        storedList = storedList.replace(oldString, newString);
    }


    // number of entries in the stored list
    private int numberOfItems() {
        ALog.INSTANCE.d(TAG, "numberOfItems");
        if (!storedList.isEmpty()) {
            try {
                // split drops trailing empty pieces, so a_;@b_;@ counts 2 and a string holding
                // only the separator counts 0.
                String[] values = storedList.split(itemSeparator);
                return values.length;
            } catch (Exception e) {
                ALog.INSTANCE.d(TAG, "numberOfItems: " + e.getMessage());
                return 0;
            }
        }

        return 0;
    }


    /**
     * Splits the whole list on every call; an entry or field index past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String getFieldForPosition(int entryPos, int fieldPos) {
        String[] counts = storedList.split(itemSeparator);
        String[] fields = counts[entryPos].split(fieldSeparator);
        ALog.INSTANCE.d(TAG, "getFieldForPosition " + counts.length + ", " + fields.length);
        return fields[fieldPos];
    }

    /**
     * Orders by count descending and breaks ties by start time descending, then rewrites and saves
     * the list: (2, 100) comes before (1, 500), and (1, 500) before (1, 300). A single entry is
     * never compared, so it needs no numeric fields.
     */
    public final void sortList() {
        ALog.INSTANCE.d(TAG, "sortList");
        String[] values = storedList.split(itemSeparator);

        // most entries first, then newest first
        Arrays.sort(values, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                long timestamp1 = Long.parseLong(getFieldValue(o1, 2));
                long timestamp2 = Long.parseLong(getFieldValue(o2, 2));
                int amount1 = Integer.parseInt(getFieldValue(o1, 3));
                int amount2 = Integer.parseInt(getFieldValue(o2, 3));

                if (amount1 < amount2 || (amount1 <= amount2 && timestamp1 < timestamp2)) {
                    return 1;
                } else if (amount1 > amount2 || timestamp1 > timestamp2) {
                    return -1;
                } else {
                    return 0;
                }


            }
        });

        storedList = "";
        for (String s : values) {
            storedList += s + itemSeparator;
        }
        saveChanges();
    }

    private String getFieldValue(final String input, final int entryPos) {
        ALog.INSTANCE.d(TAG, "getFieldValue");
        String[] splits = input.split(fieldSeparator);

        return splits[entryPos];
    }


    /**
     * Removes every copy of the first entry's full text, then saves; any error clears and saves an
     * empty list instead.
     */
    public final void removeFirst() {
        try {
            String firstItem;
            ALog.INSTANCE.d(TAG, "clearFirst");
            if (!storedList.isEmpty()) {
                firstItem = storedList.split(itemSeparator)[0] + itemSeparator;
            } else {
                return;
            }
            if (storedList.contains(firstItem)) {
                storedList = storedList.replace(firstItem, "");
            }

            saveChanges();

        } catch (Exception e) {
            storedList = "";
            saveChanges();
            ALog.INSTANCE.d(TAG, "clearFirst: " + e.getMessage());
        }
    }

    /**
     * apply() commits the write asynchronously.
     */
    public final void saveChanges() {
        ALog.INSTANCE.d(TAG, "updateChanges");
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UNANSWERED_CALLS_LIST_PREF, storedList).apply();
        ALog.INSTANCE.d(TAG, "StringLinkedList: " + storedList);
    }

    /**
     * Returns the six fields of the first entry that started under 24 hours ago (86400000 ms = 24
     * × 60 × 60 × 1000) and whose number differs from dismissedNumberHash. Each earlier entry it
     * passes is dropped and saved, and an empty list gives null.
     */
    public final String[] getNextCall(String dismissedNumberHash) {
        try {
            ALog.INSTANCE.d(TAG, "getNextCall: " + storedList);
            while (!storedList.isEmpty()) {
                String phNumber = getFieldForPosition(0, 0);
                String direction = getFieldForPosition(0, 1);
                String startTime = getFieldForPosition(0, 2);
                String entries = getFieldForPosition(0, 3);
                String answered = getFieldForPosition(0, 4);
                String knownNumber = getFieldForPosition(0, 5);
                long nowMillis = System.currentTimeMillis();
                long callStartInMillis = Long.parseLong(startTime);
                // only calls from the last 24 hours that were not dismissed
                if ((nowMillis - callStartInMillis < 86400000L) && !TextUtils.equals(dismissedNumberHash, phNumber)) {
                    return new String[]{phNumber, direction, startTime, entries, answered, knownNumber};
                } else {
                    removeFirst();
                }
            }
            return null;
        } catch (Exception e) {
            ALog.INSTANCE.d(TAG, "getNextCall: " + e);
            storedList = "";
            saveChanges();
            return null;
        }
    }
}
