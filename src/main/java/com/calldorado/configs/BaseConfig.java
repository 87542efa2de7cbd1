package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Base of the SDK's config stores: each config has its own local store (prefs) and shares one
 * global store ("cdo_config_global") with the others.
 */
public abstract class BaseConfig {

    public final Context context;
    public SharedPreferences prefs;
    public final SharedPreferences globalPrefs;

    public BaseConfig(Context context) {
        this.context = context;
        this.globalPrefs = globalStore(context);
    }

    public static SharedPreferences globalStore(Context context) {
        return context.getSharedPreferences("cdo_config_global", Context.MODE_PRIVATE);
    }

    /**
     * Puts the value by its type (Boolean, Integer, Long, Float, String, String set; null removes
     * the key) and commits or applies.
     */
    @SuppressWarnings("unchecked")
    public static void saveValue(String key, Object value, boolean isCommit, SharedPreferences pref) {
        SharedPreferences.Editor editor = pref.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void saveValue(String key, Object value, boolean isCommit, boolean isGlobally) {
        saveValue(key, value, isCommit, isGlobally ? globalPrefs : prefs);
    }

    /** Imports the values an older SDK version left in the host app's preferences. */
    public void onLoadPreferences(SharedPreferences prefs, SharedPreferences cdoPrefs) {
    }
}
