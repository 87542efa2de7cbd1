package com.calldorado.search;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * A number look-up result as the server's "search" reply section holds it: "ret" (0 found), the
 * number searched ("phone", "raw") and the rest of the section kept as it came.
 */
public class Search implements Serializable {
    public int returnCode = -1;
    public String phoneNumber = "";
    public String rawPhoneNumber = "";
    private String json = "{}";

    public final String getRawPhoneNumber() {
        return rawPhoneNumber;
    }

    public static Search fromJson(JSONObject jsonObject) {
        Search search = new Search();
        search.returnCode = jsonObject.optInt("ret", -1);
        search.phoneNumber = jsonObject.optString("phone", "");
        search.rawPhoneNumber = jsonObject.optString("raw", "");
        search.json = jsonObject.toString();
        return search;
    }

    public static JSONObject toJson(Search search) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(search.json);
            jsonObject.put("ret", search.returnCode);
            jsonObject.put("phone", search.phoneNumber);
            jsonObject.put("raw", search.rawPhoneNumber);
        } catch (JSONException e) {
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    /** Sends the look-up of the number the phone store holds, once the previous one has ended. */
    public static void sendPendingSearch(Context context) {
        String phone = CalldoradoApplication.getInstance(context).getPhoneStore().getCurrent();
        if (!phone.isEmpty()) {
            CalldoradoCommunicationCoroutineWorker.Companion.startWorker(context,
                    new NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.Search(phone, false, false, false));
        }
    }

    /** The name of the first item found for the number, or "" when there is none. */
    public final String getName(Context context) {
        try {
            JSONObject item = new JSONObject(json).getJSONArray("items").getJSONObject(0);
            return item.optString("name", "");
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return "Search{ret=" + returnCode + ", phone=" + phoneNumber + "}";
    }

    /** Whether the first item found for the number is marked as spam. */
    public final boolean isSpam() {
        try {
            return new JSONObject(json).getJSONArray("items").getJSONObject(0).optBoolean("spam", false);
        } catch (JSONException e) {
            return false;
        }
    }
}
