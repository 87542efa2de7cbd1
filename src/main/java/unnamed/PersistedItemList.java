/*
 * Keeps TitledEntry items in an ArrayList and rewrites the whole list as a JSON array string under
 * storageKey after each add, set or remove that goes through these overrides. preferences and
 * storageKey must be assigned before the first change, because save uses preferences directly. The
 * single-argument add puts new items at the front, while add with an index keeps the given
 * position.
 */
package unnamed;

import android.content.SharedPreferences;

import com.pelririx.logging.sdk.ALog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// List of entries that is saved as JSON to preferences on every change
public class PersistedItemList extends ArrayList {

    public SharedPreferences preferences;
    public String storageKey;

    @Override
    public final void add(int index, Object element) {
        // The cast throws a ClassCastException for anything that is not a TitledEntry, before the
        // list changes.
        super.add(index, (TitledEntry) element);
        this.save();
    }

    @Override
    public final Object set(int index, Object element) {
        // Forwards to the typed overload, so the list is saved in one place.
        return set(index, (TitledEntry) element);
    }

    public final TitledEntry set(int index, TitledEntry element) {
        TitledEntry ret = (TitledEntry) super.set(index, element);
        this.save();
        return ret;
    }

    @Override
    public final boolean add(Object titledEntry) {
        super.add(0, (TitledEntry) titledEntry);
        save();
        return true;
    }

    @Override
    public final boolean remove(Object o) {
        // The list is saved even when nothing matched and nothing was removed.
        boolean ret = super.remove(o);
        this.save();
        return ret;
    }

    @Override
    public final TitledEntry remove(int index) {
        // An index at or beyond the size returns null instead of throwing, but a negative index
        // still reaches super.remove and throws.
        if (index >= this.size()) {
            return null;
        }
        TitledEntry titledEntry = (TitledEntry) super.remove(index);
        this.save();
        return titledEntry;
    }

    public final void add(TitledEntry titledEntry) {
        super.add(0, titledEntry);
        this.save();
    }

    public final void save() {
        JSONArray array = new JSONArray();
        for (Object item : this) {
            TitledEntry titledEntry = (TitledEntry) item;
            JSONObject object = new JSONObject();
            try {
                object.put("color", titledEntry.getColor());
                object.put("title", titledEntry.getTitle());
                object.put("date", titledEntry.getDate());
                // The entry's rank is written under the key "id".
                object.put("id", titledEntry.getRank());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(object);
        }
        ALog.INSTANCE.d("Ei0", "toJsonString: " + array.toString());
        preferences.edit().putString(storageKey, array.toString()).apply();
    }
}
