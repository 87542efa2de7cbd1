package com.calldorado.search;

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

    @Override
    public String toString() {
        return "Search{ret=" + returnCode + ", phone=" + phoneNumber + "}";
    }
}
