/*
 * Loads host-app and in-app ad settings once, in the constructor. Most of them come from the
 * "cdo_config_in_app" store, falling back to each field's initializer, and two host-app data
 * objects are parsed from JSON in the global store. savePreference sends later writes to either
 * store through the inherited saveValue. onLoadPreferences and applySettingFlags push four
 * call-type switches (completed, missed, no answer, unknown) into the SettingsHandler singleton,
 * and applySettingFlags also adds or removes one flag per call type.
 */
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.configs.in_app.HostAppDataConfig;
import com.calldorado.ui.settings.data_models.Setting;
import com.calldorado.ui.settings.data_models.SettingFlag;

import org.json.JSONObject;

import unnamed.SettingsHandler;
import unnamed.SettingType;

public class HostAppConfig extends BaseConfig {
    public boolean supportEmailPublisherEnabled = false;
    public String supportEmailAddress = "support@dialora.example";
    public boolean callerIdEnabled = true;
    public boolean inAppAdsSdkConfigReceived = false;
    public String inAppAdsSdkAdZone = "";
    public int inAppPreloadAmount = 1;
    public int inAppBackFillDelay = 1000;
    public int inAppInitialBackFillDelay = 3000;
    public int inAppFailThreshold = 2;
    public boolean inAppAdsSdkLoadSequential = true;
    public boolean inAppAdsSdkReloadEnabled = true;
    public boolean inAppAdsSdkStartedMuted = true;
    public boolean inAppAdsSdkInterstitialReloadEnabled = false;
    /**
     * After the constructor, hostAppDataConfig is never null, but tempHostAppDataConfig can be
     * null, so callers must check it.
     */
    public HostAppDataConfig tempHostAppDataConfig;
    public HostAppDataConfig hostAppDataConfig;
    public String customColorJson = null;
    public String customIconJson = null;
    public boolean showSettingsNoteDialog = true;

    public HostAppConfig(Context context) {
        super(context);
        // Points prefs at the in-app store before any read, so every prefs read below and every
        // savePreference call with normal false uses "cdo_config_in_app".
        prefs = context.getSharedPreferences("cdo_config_in_app", Context.MODE_PRIVATE);

        // These keys are read from prefs ("cdo_config_in_app"). The two host-app data blobs
        // further down come from the global store instead.
        showSettingsNoteDialog = prefs.getBoolean("cfgShowSettingsNoteDialog", true);
        customColorJson = prefs.getString("customColorJson", null);
        customIconJson = prefs.getString("customIconJson", null);

        // Each read passes the field's current value, which is its initializer, as the default, so
        // a missing key keeps the declared value; for example inAppPreloadAmount stays 1. Keys are
        // spelled exactly as stored, and renaming one would lose values already saved under it.
        supportEmailPublisherEnabled = prefs.getBoolean("isSupportEmailPubliserEnabled", supportEmailPublisherEnabled);
        supportEmailAddress = prefs.getString("supportEmailAddress", supportEmailAddress);

        inAppAdsSdkConfigReceived = prefs.getBoolean("isInAppAdsSdkConfigReceived", inAppAdsSdkConfigReceived);
        inAppAdsSdkAdZone = prefs.getString("inAppAdsSdkAdZone", inAppAdsSdkAdZone);
        inAppPreloadAmount = prefs.getInt("inAppPreloadAmount", inAppPreloadAmount);
        inAppBackFillDelay = prefs.getInt("inAppBackFillDelay", inAppBackFillDelay);
        inAppInitialBackFillDelay = prefs.getInt("inAppInitialBackFillDelay", inAppInitialBackFillDelay);
        inAppFailThreshold = prefs.getInt("inAppFailThreshold", inAppFailThreshold);
        inAppAdsSdkLoadSequential = prefs.getBoolean("isInAppAdsSdkLoadSequential", inAppAdsSdkLoadSequential);
        inAppAdsSdkReloadEnabled = prefs.getBoolean("isInAppAdsSdkReloadEnabled", inAppAdsSdkReloadEnabled);
        inAppAdsSdkStartedMuted = prefs.getBoolean("isInAppAdsSdkStartedMuted", inAppAdsSdkStartedMuted);
        inAppAdsSdkInterstitialReloadEnabled = prefs.getBoolean("isInAppAdsSdkInterstitialReloadEnabled", inAppAdsSdkInterstitialReloadEnabled);
        // The global store yields an empty string when the key is absent, and that selects the
        // default object below.
        String prefHostDataConfig = globalPrefs.getString("HostAppDataConfig", "");
        ALog.INSTANCE.d("HostAppConfig", "hostAppDataConfig = " + prefHostDataConfig);

        // Both JSON parsing and create sit inside the try, so any exception falls back to a fresh
        // default object rather than leaving the field null.
        try {
            if (TextUtils.isEmpty(prefHostDataConfig)) {
                this.hostAppDataConfig = new HostAppDataConfig();
            } else {
                hostAppDataConfig = HostAppDataConfig.create(new JSONObject(prefHostDataConfig));
            }
        } catch (Exception e) {
            hostAppDataConfig = new HostAppDataConfig();
        }
        prefHostDataConfig = globalPrefs.getString("TempHostAppDataList", "");
        ALog.INSTANCE.d("HostAppConfig", "tempHostAppDataConfig = " + prefHostDataConfig);

        // Unlike the main config, this one stays null when the key is missing, empty or
        // unparsable.
        try {
            if (TextUtils.isEmpty(prefHostDataConfig)) {
                this.tempHostAppDataConfig = null;
            } else {
                tempHostAppDataConfig = HostAppDataConfig.create(new JSONObject(prefHostDataConfig));
            }
        } catch (Exception e) {
            tempHostAppDataConfig = null;
        }
        // Defaults to true, matching the field initializer, when the key was never written.
        callerIdEnabled = prefs.getBoolean("callerIdEnabled", true);
    }

    /**
     * Writes go to the global store when normal is true, and to prefs otherwise.
     */
    public final void savePreference(final String key, Object value, boolean apply, boolean normal) {
        // apply is negated before it goes to saveValue. For example, apply true with normal false
        // writes to the in-app store with false as saveValue's third argument.
        SharedPreferences pref = prefs;
        if (normal) {
            pref = globalPrefs;
        }
        saveValue(key, value, !apply, pref);
    }

    @Override
    public final void onLoadPreferences(SharedPreferences prefs, SharedPreferences cdoPrefs) {
        // Each switch defaults to the handler's current value, so a key missing from the given
        // prefs leaves that setting as it was. For example, with no "pref_switch_no_answer" key
        // the dismissed-calls setting is unchanged.
        SettingsHandler settingsHandler = SettingsHandler.getInstance(context);

        settingsHandler.setCompletedCalls(prefs.getBoolean("pref_switch_completed_call", settingsHandler.isCompletedCallsEnabled()));
        settingsHandler.setMissedCalls(prefs.getBoolean("pref_switch_missed_call", settingsHandler.isMissedCallsEnabled()));
        settingsHandler.setDismissedCalls(prefs.getBoolean("pref_switch_no_answer", settingsHandler.isDismissedCallsEnabled()));
        settingsHandler.setUnknownCalls(prefs.getBoolean("pref_switch_unknown_caller", settingsHandler.isUnknownCallsEnabled()));
    }

    /**
     * Copies the four switches into the handler, mapping noAnswer to DismissedCalls. Then, for
     * each call type, it adds flag when the switch is off and removes it when the switch is on.
     * For example, missedCall false adds flag to MissedCalls, while true removes it from there.
     */
    public final void applySettingFlags(Setting tempSetting, final SettingFlag flag) {
        SettingsHandler settingsHandler = SettingsHandler.getInstance(context);

        settingsHandler.setDismissedCalls(tempSetting.noAnswer);
        settingsHandler.setMissedCalls(tempSetting.missedCall);
        settingsHandler.setCompletedCalls(tempSetting.completedCall);
        settingsHandler.setUnknownCalls(tempSetting.unknownCaller);

        if (!tempSetting.noAnswer) {
            SettingType settingType = new SettingType("DismissedCalls");
            SettingFlag[] flags = {flag};
            settingsHandler.settings.findByName(settingType).addFlags(flags);
        } else {
            settingsHandler.removeFlag(new SettingType("DismissedCalls"), flag);
        }

        if (!tempSetting.missedCall) {
            SettingType settingType = new SettingType("MissedCalls");
            SettingFlag[] flags = {flag};
            settingsHandler.settings.findByName(settingType).addFlags(flags);
        } else {
            settingsHandler.removeFlag(new SettingType("MissedCalls"), flag);
        }

        if (!tempSetting.completedCall) {
            SettingType settingType = new SettingType("CompletedCalls");
            SettingFlag[] flags = {flag};
            settingsHandler.settings.findByName(settingType).addFlags(flags);
        } else {
            settingsHandler.removeFlag(new SettingType("CompletedCalls"), flag);
        }

        if (!tempSetting.unknownCaller) {
            SettingType settingType = new SettingType("UnknownCalls");
            SettingFlag[] flags = {flag};
            settingsHandler.settings.findByName(settingType).addFlags(flags);
        } else {
            settingsHandler.removeFlag(new SettingType("UnknownCalls"), flag);
        }
    }
}
