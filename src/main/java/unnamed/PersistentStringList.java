/*
 * ArrayList of strings that writes itself as a JSON array to SharedPreferences under key after
 * each overridden add, set or remove; prefs and key must be set before the first change.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;

public class PersistentStringList extends ArrayList<String> {
	public String key;
	public SharedPreferences prefs;

	@Override
	public void add(int index, String object) {
		super.add(index, object);
		persist();
	}

	@Override
	public boolean add(String object) {
		// Appends go to the front, so the newest string is at index 0.
		add(0, object);
		return true;
	}

	@Override
	public String set(int index, String object) {
		String prev = super.set(index, object);
		persist();
		return prev;
	}

	@Override
	public String remove(int index) {
		String prev = super.remove(index);
		persist();
		return prev;
	}

	@Override
	public boolean remove(Object object) {
		boolean result = super.remove(object);
		persist();
		return result;
	}

	public void persist() {
		JSONArray arr = new JSONArray(this);
		String str = arr.toString();
		prefs.edit().putString(key, str).apply();
	}
}
