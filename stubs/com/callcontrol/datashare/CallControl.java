package com.callcontrol.datashare;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Stands in for the Call Control app's data-share SDK (com.callcontrol.datashare, not served): it hands
 * reports to the Call Control app through that app's content provider and names the URI numbers are
 * looked up under. Without the app installed, addRule fails.
 */
public final class CallControl {

    public static final String AUTHORITY = "com.callcontrol.datashare";

    /** Where reports go: one row a number, with whether it is to be blocked. */
    public static final Uri RULES_URI = Uri.parse("content://" + AUTHORITY + "/rules");

    /** A number's lookup: append the encoded number as one path segment; its rows carry the block reason. */
    public static final Uri NEW_FILTERED_URI = Uri.parse("content://" + AUTHORITY + "/filtered");

    private CallControl() {
    }

    /** A number the user reports, to block (true) or to let through (false). */
    public static class Report {
        public final String number;
        public final boolean block;

        public Report(String number, boolean block) {
            this.number = number;
            this.block = block;
        }
    }

    public static void addRule(Context context, ArrayList<Report> reports) {
        ContentValues[] rows = new ContentValues[reports.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put("number", reports.get(i).number);
            rows[i].put("block", reports.get(i).block);
        }
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(AUTHORITY);
        if (client == null) {
            throw new IllegalStateException("Call Control is not installed");
        }
        try {
            client.bulkInsert(RULES_URI, rows);
        } catch (RemoteException e) {
            throw new IllegalStateException("Call Control did not take the rules", e);
        } finally {
            client.close();
        }
    }
}
