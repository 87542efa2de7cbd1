/*
 * Set of setting flags keyed by flag value, with each flag's name as the map value, convertible to
 * and from a JSON array of objects with a flag field. The key -1 is a placeholder that putFlag
 * keeps only while no other flag is present.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingFlagsMap extends HashMap<Integer, Object> implements Serializable {

	public SettingFlagsMap() {

	}

	public final JSONArray toJsonArray() {

		JSONArray jsArray = new JSONArray();
		// Each key yields one object holding its SettingFlag value; if put fails, the error is
		// printed and the empty object is still added.
		for (int flag : keySet()) {
			SettingFlag f = new SettingFlag(flag);
			JSONObject jsonObj = new JSONObject();
			try {
				jsonObj.put("flag", f.value);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			jsArray.put(jsonObj);
		}
		return jsArray;
	}

	/**
	 * -1 is added only to an empty map, and any other flag evicts -1, so through this method -1
	 * never shares the map with a real flag.
	 */
	public final void putFlag(SettingFlag flag) {
		if (flag.value == -1) {
			if (isEmpty()) {
				put(flag.value, flag.getName());
			}
		} else {
			remove(-1);
			put(flag.value, flag.getName());
		}
	}

	public static SettingFlagsMap fromJsonArray(JSONArray jsArray) {
		SettingFlagsMap map = new SettingFlagsMap();
		final int dataArraySize = jsArray.length();
		for (int i = 0; i < dataArraySize; i++) {
			JSONObject jsonObj = null;
			try {
				jsonObj = jsArray.getJSONObject(i);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (jsonObj != null) {
				// An entry without an integer flag is stored under -1, and this path does not
				// evict -1 the way putFlag does.
				int flag = -1;
				try {
					flag = jsonObj.getInt("flag");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				map.put(
						flag,
						new SettingFlag(flag).getName()
				);
			} else {
				ALog.INSTANCE.e("MJy", "getAsList: flag is null");
			}

		}
		return map;
	}

	/**
	 * Checks keys in the order 2, 1, 0, 3; if none is present, returns -1 even when other keys
	 * exist.
	 */
	public final SettingFlag getPrimaryFlag() {
		if (containsKey(2)) {
			return new SettingFlag(2);
		} else if (containsKey(1)) {
			return new SettingFlag(1);
		} else if (containsKey(0)) {
			return new SettingFlag(0);
		} else if (containsKey(3)) {
			return new SettingFlag(3);
		}
		return new SettingFlag(-1);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SettingFlagsMap { ");
		for (int key : keySet()) {
			SettingFlag f = new SettingFlag(key);
			sb.append(f.toString()).append(",");
		}
		return sb.append(" }").toString();
	}
}
