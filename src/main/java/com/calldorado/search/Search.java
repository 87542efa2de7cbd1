package com.calldorado.search;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.calldorado.search.contact.ContactApi;

/**
 * A number look-up result as the server's "search" reply section holds it: "ret" (0 found), the
 * number searched ("phone", "raw") and the rest of the section kept as it came.
 */
public class Search implements Serializable {
    /** Told when the stored search changes ({@link #broadcastUpdate}). */
    public static final List<SearchListener> listeners = new CopyOnWriteArrayList<>();

    public int returnCode = -1;
    public String phoneNumber = "";
    public String rawPhoneNumber = "";
    /** The server's error code ("error"); 0 when it gave none. */
    public int errorCode = 0;
    /** True for a result built from the phone's own contacts. */
    public boolean isContact = false;
    /** The entries found for the number ("items"), each with its name and phones. */
    public ArrayList<Item> items = new ArrayList<>();
    private String json = "{}";

    public interface SearchListener {
        void onSearchUpdated(Search search);
    }

    public static class Item implements Serializable {
        public String name = "";
        public ArrayList<Phone> phones = new ArrayList<>();
    }

    public static class Phone implements Serializable {
        public String number = "";
    }

    public static Search createEmpty() {
        return new Search();
    }

    /** A found result holding the contact the phone has for [number], or null when it has none. */
    public static Search createFromContact(Context context, String number, String raw, boolean fromWic) {
        ContactApi.Contact contact = ContactApi.getApi().getContactByPhone(context, number);
        if (contact == null) {
            return null;
        }
        Search search = new Search();
        search.returnCode = 0;
        search.isContact = true;
        search.phoneNumber = number;
        search.rawPhoneNumber = raw;
        Item item = new Item();
        item.name = contact.name;
        Phone phone = new Phone();
        phone.number = contact.number;
        item.phones.add(phone);
        search.items.add(item);
        return search;
    }

    public static boolean hasItems(Search search) {
        return search != null && !search.items.isEmpty();
    }

    /** The number of the first entry found, else the number searched; null without a search. */
    public static String getNumber(Search search) {
        if (search == null) {
            return null;
        }
        if (hasItems(search) && !search.items.get(0).phones.isEmpty()) {
            return search.items.get(0).phones.get(0).number;
        }
        return search.phoneNumber;
    }

    /** True when the server knew no one for the number. */
    public final boolean isUnknownCaller() {
        return returnCode != 0 || !hasItems(this);
    }

    /** Hands the stored search to every listener. */
    public static void broadcastUpdate(Context context) {
        Search search = CalldoradoApplication.getInstance(context).configs.getCommunicationConfig().getSearch2();
        for (SearchListener listener : listeners) {
            listener.onSearchUpdated(search);
        }
    }

    public final String getRawPhoneNumber() {
        return rawPhoneNumber;
    }

    public static Search fromJson(JSONObject jsonObject) {
        Search search = new Search();
        search.returnCode = jsonObject.optInt("ret", -1);
        search.phoneNumber = jsonObject.optString("phone", "");
        search.rawPhoneNumber = jsonObject.optString("raw", "");
        search.errorCode = jsonObject.optInt("error", 0);
        search.isContact = jsonObject.optBoolean("contact", false);
        JSONArray items = jsonObject.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject itemJson = items.optJSONObject(i);
            Item item = new Item();
            item.name = itemJson.optString("name", "");
            JSONArray phones = itemJson.optJSONArray("phones");
            for (int j = 0; phones != null && j < phones.length(); j++) {
                Phone phone = new Phone();
                phone.number = phones.optJSONObject(j).optString("number", "");
                item.phones.add(phone);
            }
            search.items.add(item);
        }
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
            jsonObject.put("error", search.errorCode);
            jsonObject.put("contact", search.isContact);
            JSONArray items = new JSONArray();
            for (Item item : search.items) {
                JSONArray phones = new JSONArray();
                for (Phone phone : item.phones) {
                    phones.put(new JSONObject().put("number", phone.number));
                }
                items.put(new JSONObject().put("name", item.name).put("phones", phones));
            }
            jsonObject.put("items", items);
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
        return hasItems(this) ? items.get(0).name : "";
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
