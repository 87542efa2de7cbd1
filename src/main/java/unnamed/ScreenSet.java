/*
 * Holds a list of named screens, each a SearchState with a category and action list. fromJson
 * fills fuid and screens from JSON while tolerating missing or malformed fields. findScreen then
 * maps an integer code to a category name and returns a matching screen, or builds a fallback.
 * toString lists the screen categories.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenSet implements Serializable {
    /**
     * Stays an empty string when fromJson finds no usable "fuid" key.
     */
    public String fuid = "";
    public final ArrayList<SearchState> screens = new ArrayList<>();

    // Returns the first non-empty screen of the given type, or a default one with fallback actions.
    public final SearchState findScreen(int i) {
        Iterator it = this.screens.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Reset to "search" on every pass, so code 1 resolves to "search" without its own
            // assignment.
            String str = "search";
            if (!hasNext) {
                // Reached only after every screen has been checked without a match; codes outside
                // 1 to 8, such as 0 or 9, map to "default".
                switch (i) {
                    case 1:
                        break;
                    case 2:
                        str = "completed";
                        break;
                    case 3:
                        str = "missed";
                        break;
                    case 4:
                        str = "redial";
                        break;
                    case 5:
                        str = "autosuggest";
                        break;
                    case 6:
                        str = "unknown";
                        break;
                    case 7:
                        str = "alternatives";
                        break;
                    case 8:
                        str = "spam";
                        break;
                    default:
                        str = "default";
                        break;
                }
                ALog.INSTANCE.d("i7g", "Default List AND type = ".concat(str));
                // For code 3 with no non-empty "missed" screen, this returns a new state named
                // "missed" that holds the two actions added below.
                SearchState searchState = new SearchState();
                searchState.category = str;
                searchState.items.add(new ActionInfo("nativeaction"));
                searchState.items.add(new ActionInfo("gamezop"));
                return searchState;
            }
            SearchState searchState2 = (SearchState) it.next();
            String str2 = searchState2.category;
            switch (i) {
                case 1:
                    break;
                case 2:
                    str = "completed";
                    break;
                case 3:
                    str = "missed";
                    break;
                case 4:
                    str = "redial";
                    break;
                case 5:
                    str = "autosuggest";
                    break;
                case 6:
                    str = "unknown";
                    break;
                case 7:
                    str = "alternatives";
                    break;
                case 8:
                    str = "spam";
                    break;
                default:
                    str = "default";
                    break;
            }
            // A screen with the right category but no actions is skipped, so a later screen with
            // that category and actions, or the fallback, is used instead.
            if (str2.equals(str) && !searchState2.items.isEmpty()) {
                return searchState2;
            }
        }
    }

    /**
     * Each JSONException is swallowed. A missing "screens" array gives an empty list, and an error
     * reading one screen entry ends the loop but keeps the screens added before it.
     */
    public static ScreenSet fromJson(JSONObject jSONObject) {
        ScreenSet screenSet = new ScreenSet();
        try {
            screenSet.fuid = jSONObject.getString("fuid");
        } catch (JSONException unused) {
        }
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("screens");
            for (int i = 0; i < jSONArray.length(); i++) {
                ArrayList arrayList = screenSet.screens;
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                SearchState searchState = new SearchState();
                try {
                    // Without a readable "name", the category keeps the value SearchState starts
                    // with.
                    searchState.category = jSONObject2.getString("name");
                } catch (JSONException unused2) {
                }
                try {
                    JSONArray jSONArray2 = jSONObject2.getJSONArray("actions");
                    // Actions go into a fresh list that is assigned only after every entry is
                    // read, so one bad entry leaves the screen's starting items in place.
                    ArrayList arrayList2 = new ArrayList();
                    for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                        arrayList2.add(ActionInfo.fromJson(jSONArray2.getJSONObject(i2)));
                    }
                    searchState.items = arrayList2;
                } catch (JSONException unused3) {
                }
                arrayList.add(searchState);
            }
        } catch (JSONException unused4) {
        }
        return screenSet;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Joins categories in list order; screens named search and missed give "search, missed".
        return (String) this.screens.stream().map(screen -> ((SearchState) screen).category).collect(Collectors.joining(", "));
    }
}
