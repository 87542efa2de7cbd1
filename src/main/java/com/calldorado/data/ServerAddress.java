/*
 * Serializable holder for a server address reply: a return code, an id and an ordered list of
 * address strings. fromJson and toJson map these to the JSON keys "ret", "said" and "addresses".
 */
package com.calldorado.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerAddress implements Serializable {
    public final ArrayList<String> addresses;
    public String returnCode = null;
    public String serverAddressId = null;

    public ServerAddress() {
        addresses = new ArrayList<String>();
    }


    /**
     * Each key is read in its own try, so a missing or wrongly typed key leaves only that field at
     * its default, null or an empty list.
     */
    public static ServerAddress fromJson(JSONObject serverAddressJson) {
        ServerAddress serverAddress = new ServerAddress();
        try {
            serverAddress.returnCode = serverAddressJson.getString("ret");
        } catch (JSONException e) {
        }
        try {
            serverAddress.serverAddressId = serverAddressJson.getString("said");
        } catch (JSONException e) {
        }
        try {
            JSONArray addressesJson = (JSONArray) serverAddressJson.getJSONArray("addresses");
            int i = 0;
            // isNull is true past the end of the array as well as for a JSON null. Reading
            // therefore stops at the array's length or at the first null entry, so ["a", null,
            // "b"] yields only "a".
            while (!addressesJson.isNull(i)) {
                serverAddress.addresses.add(addressesJson.getString(i));
                i++;
            }
        } catch (JSONException e) {
        }
        return serverAddress;
    }

    /**
     * Each put has its own try, so one failure does not stop the others, and the list order
     * carries over into the array.
     */
    public static JSONObject toJson(ServerAddress serverAddressJson) {
        JSONObject eventObj = new JSONObject();
        try {
            eventObj.put("ret", serverAddressJson.returnCode);
        } catch (JSONException e0) {
            e0.printStackTrace();
        }
        try {
            eventObj.put("said", serverAddressJson.serverAddressId);
        } catch (JSONException e0) {
            e0.printStackTrace();
        }
        JSONArray addressArray = new JSONArray();
        for (String add : serverAddressJson.addresses) {
            addressArray.put(add);
        }
        try {
            eventObj.put("addresses", addressArray);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return eventObj;
    }

    public ServerAddress(ArrayList<String> addresses) {
        new ArrayList<String>();
        this.returnCode = "0";
        // Stores the caller's list itself, not a copy, so later changes to that list show here;
        // both ids become "0".
        this.addresses = addresses;
        this.serverAddressId = "0";
    }
}
