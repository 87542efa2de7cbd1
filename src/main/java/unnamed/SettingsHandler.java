/*
 * Holds the user's call-screen and display settings as a SettingsList, loaded from and saved to
 * one SharedPreferences JSON string. On first creation it reads the stored list. An empty list is
 * replaced by six defaults, and an older list without DarkMode gets that entry appended, with the
 * change saved in both cases. Getters look settings up by SettingType name, and each setter or
 * flag change ends with saveSettings, so memory and storage stay matched. The flag getters and
 * removeFlag dereference the lookup result without a null check, so the named setting must be
 * present.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.settings.data_models.SettingFlag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsHandler {

    public Context context;
    public SettingsList settings;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built handler.
     */
    public static volatile SettingsHandler instance;


    public SettingsHandler(Context context) {
        // A null context leaves both context and settings null.
        if(context == null) return;
        this.context = context;

        settings = getDefaultSettingsFromPrefs(context);

        if (settings.isEmpty()) {
            // The four call types and tutorials are created with both boolean arguments true, and
            // DarkMode with both false.
            settings.add(new SettingModel(new SettingType("MissedCalls"), true, new SettingFlag(-1), true));
            settings.add(new SettingModel(new SettingType("CompletedCalls"), true, new SettingFlag(-1), true));
            settings.add(new SettingModel(new SettingType("DismissedCalls"), true, new SettingFlag(-1), true));
            settings.add(new SettingModel(new SettingType("UnknownCalls"), true, new SettingFlag(-1), true));
            settings.add(new SettingModel(new SettingType("tutorials"), true, new SettingFlag(-1), true));
            settings.add(new SettingModel(new SettingType("DarkMode"), false, new SettingFlag(-1), false));
            saveSettings();
        } else {
            boolean hasDarkmode = false;
            for (final SettingModel m : settings) {
                if (m.type.type.equals("DarkMode")) {
                    hasDarkmode = true;
                    break;
                }
            }
            // Adds DarkMode to a stored list that lacks it, without changing the other entries.
            if (!hasDarkmode) {
                settings.add(new SettingModel(new SettingType("DarkMode"), false, new SettingFlag(-1), false));
                saveSettings();
            }
        }
    }

    public static SettingsHandler getInstance(Context context) {
        // If no instance exists yet and the context is null, this returns null.
        if (instance == null && context != null) {
            synchronized (SettingsHandler.class) {
                if (instance == null) {
                    instance = new SettingsHandler(context);
                }
            }
        }
        return instance;
    }

    public boolean isDismissedCallsEnabled() {
        SettingModel setting = settings.findByName(new SettingType("DismissedCalls"));
        // A missing setting counts as enabled. The other is...Enabled checks follow the same rule.
        return setting == null || setting.state;
    }

    public boolean isUnknownCallsEnabled() {

        SettingModel setting = settings.findByName(new SettingType("UnknownCalls"));

        return setting == null || setting.state;
    }

    public SettingFlag getDismissedCallsFlag() {
        SettingType type = new SettingType("DismissedCalls");
        return settings.findByName(type).flags.getPrimaryFlag();
    }

    public void setDismissedCalls(boolean value) {
        SettingModel setting = settings.findByName(new SettingType("DismissedCalls"));
        if (setting != null) {
            setting.state = value;
        }
        saveSettings();
    }

    public boolean isMissedCallsEnabled() {
        SettingModel setting = settings.findByName(new SettingType("MissedCalls"));
        return setting == null || setting.state;
    }

    public boolean isCompletedCallsEnabled() {
        SettingModel setting = settings.findByName(new SettingType("CompletedCalls"));
        return setting == null || setting.state;
    }

    public SettingFlag getMissedCallsFlag() {
        SettingType type = new SettingType("MissedCalls");
        return settings.findByName(type).flags.getPrimaryFlag();
    }

    public void setMissedCalls(boolean value) {
        SettingModel setting = settings.findByName(new SettingType("MissedCalls"));
        if (setting != null) {
            setting.state = value;
        }
        saveSettings();
    }

    public boolean isAnyCallEnabled() {
        // The non-short-circuit | means all four lookups always run. The result is true if any one
        // is enabled or missing.
        return isMissedCallsEnabled() | isCompletedCallsEnabled()
            | isDismissedCallsEnabled() | isUnknownCallsEnabled();
    }

    public boolean isMissedCallsFiltered() {
        SettingType settingType = new SettingType("MissedCalls");
        // True when the primary flag's value is anything other than -1.
        return settings.findByName(settingType).flags.getPrimaryFlag().value
            != -1;
    }

    public void removeFlag(SettingType type, SettingFlag flag) {
        SettingFlagsMap flagsMap = settings.findByName(type).flags;
        // The flag is removed by its integer value.
        flagsMap.remove(Integer.valueOf(flag.value));
        if (flagsMap.isEmpty()) {
            // Putting -1 back keeps the flag map from being left empty.
            flagsMap.putFlag(new SettingFlag(-1));
        }
    }

    public void resetDefaults() {
        // With READ_PHONE_STATE granted, flag 1 is removed from the four call types and -1 is
        // added. Without it, flag 1 is added. Either way, the result is saved.
        if (PermissionHelper.isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE)) {
            removeFlag(new SettingType("MissedCalls"), new SettingFlag(1));
            removeFlag(new SettingType("CompletedCalls"), new SettingFlag(1));
            removeFlag(new SettingType("DismissedCalls"), new SettingFlag(1));
            removeFlag(new SettingType("UnknownCalls"), new SettingFlag(1));
            settings.findByName(new SettingType("MissedCalls")).addFlags(new SettingFlag(-1));
            settings.findByName(new SettingType("CompletedCalls")).addFlags(new SettingFlag(-1));
            settings.findByName(new SettingType("DismissedCalls")).addFlags(new SettingFlag(-1));
            settings.findByName(new SettingType("UnknownCalls")).addFlags(new SettingFlag(-1));


        } else {
            settings.findByName(new SettingType("MissedCalls"))
                .addFlags(new SettingFlag(1));
            settings.findByName(new SettingType("CompletedCalls"))
                .addFlags(new SettingFlag(1));
            settings.findByName(new SettingType("DismissedCalls"))
                .addFlags(new SettingFlag(1));
            settings.findByName(new SettingType("UnknownCalls"))
                .addFlags(new SettingFlag(1));
        }
        saveSettings();
    }

    private SettingsList getDefaultSettingsFromPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("cdo_user_settings_pref", Context.MODE_PRIVATE);
        JSONArray json = null;
        try {
            // If nothing is stored or the text is not a JSON array, parsing fails, json stays null
            // and an empty list is returned. The constructor then writes the defaults.
            json = new JSONArray(prefs.getString("user_settings_key", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SettingsList list = new SettingsList();

        if (json != null && json.length() > 0) {
            for (int i = 0; i < json.length(); i++) {
                try {
                    // A malformed entry is skipped. The other entries still load.
                    SettingModel s = SettingModel.fromJson(json.getJSONObject(i));
                    list.add(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }

    public void saveSettings() {
        SharedPreferences prefs = context.getSharedPreferences("cdo_user_settings_pref", Context.MODE_PRIVATE);
        JSONArray list = new JSONArray();
        for (SettingModel item : settings) {
            JSONObject obj = new JSONObject();
            // Each field is put in its own try block, so one failing put leaves the others in the
            // object.
            try {
                SettingType type = item.type;
                JSONObject typeObj = new JSONObject();
                try {
                    typeObj.put("type", type.type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                obj.put("typeObj", typeObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                obj.put("state", item.state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                obj.put("flagList", item.flags.toJsonArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                obj.put("enabled", item.enabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ALog.INSTANCE.d("s3H", obj.toString());
            list.put(obj);
        }

        // Writes to the same file and key that getDefaultSettingsFromPrefs reads. apply() commits
        // in the background.
        prefs.edit().putString("user_settings_key", list.toString()).apply();
        ALog.INSTANCE.d("hPz", "saveListAsJson: " + list.toString());
    }

    public SettingFlag getCompletedCallsFlag() {
        SettingType settingType = new SettingType("CompletedCalls");
        return settings.findByName(settingType).flags.getPrimaryFlag();
    }

    public void setCompletedCalls(boolean value) {
        SettingModel setting = settings.findByName(new SettingType("CompletedCalls"));
        if (setting != null) {
            setting.state = value;
        }
        saveSettings();
    }

    public SettingFlag getUnknownCallsFlag() {
        SettingType settingType = new SettingType("UnknownCalls");
        return settings.findByName(settingType).flags.getPrimaryFlag();
    }

    public void setUnknownCalls(boolean value) {
        SettingModel setting = settings.findByName(new SettingType("UnknownCalls"));
        if (setting != null) {
            setting.state = value;
        }
        saveSettings();
    }


    public boolean isDarkModeEnabled() {
        SettingModel setting = settings.findByName(new SettingType("DarkMode"));
        // A missing DarkMode entry counts as enabled here.
        return setting == null || setting.state;
    }

    //doesn't check DarkMode
    public boolean areAllCallsDisabled() {
        // True only when all four call settings exist and are off, because missing ones count as
        // enabled.
        return !isDismissedCallsEnabled() && !isMissedCallsEnabled() && !isCompletedCallsEnabled() && !isUnknownCallsEnabled();
    }

    @Override
    public String toString() {
        return "\nSettingsHandler {\n  " +
            settings.toString() +
            "\n}";
    }
}
