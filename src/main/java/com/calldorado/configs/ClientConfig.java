/*
 * Keeps the client's identity, consent and EULA state, reading it from the private preferences
 * file "cdo_config_client" and from the global store that BaseConfig provides, and writing changes
 * back through saveValue. The constructor assigns the local store and then calls loadSettings,
 * which copies each stored value into a public field and uses the field's initial value when the
 * key is absent. onLoadPreferences moves values from older keys into the current ones and passes
 * the old opt-in choice on as EULA and privacy acceptance. Ids resolve lazily: getGuid prefers a
 * server-set guid, while getAppId and getAccountId fall back to manifest meta-data.
 */
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;

import java.util.HashMap;
import java.util.UUID;

public class ClientConfig extends BaseConfig {

    public boolean hasFineLocationPermission;
    public boolean optInAccepted;
    public boolean eeaTermsAccepted;
    public boolean serverHandshakeEx = false;
    public boolean didServerHandShakeFail = false;
    public boolean isNewUserInstallReported = false;
    public boolean didServerHandShakeReestablish = false;
    public boolean smsPermissionDeniedForever = false;
    public String accountId = "";
    /**
     * "0" marks that no guid has been stored, and getGuid then hands out guidInit instead;
     * guidInit uses the same marker until a local id is generated.
     */
    public String guid = "0";
    public String guidInit = "0";
    public String appId = "";
    public String storeId;
    public boolean sdkInitialized = false;
    public boolean eulaAccepted = false;
    public String promptedForEulaVersion = "";
    public String useLanguage;
    /**
     * 0 means the user was never prompted, and isEulaPromptRequired picks its branch on whether
     * this is above 0.
     */
    public long promptedForEulaTime = 0;
    public long eulaPromptIgnoredTime = 0;
    public String settingsChangedVersion = "";
    public boolean testAdServerForced = false;
    public boolean shouldSendFirstCallAfterUpgradeStat;
    public boolean shouldSendFirstAfterCallAfterUpgradeStat;
    public int lastUpgradeVersion = -1;
    public int lastAftercallDayNumber = 0;
    public String eulaUrl = "https://legal.example/end-user-license-agreement/";
    public String privacyPolicyUrl = "https://legal.example/us_resident/";
    public String lastNetworkError = "N/A";
    public Long lastSuccessfulConfigRequestTimeStamp = 0L;
    public long dauReportTimeStamp;
    public final String titleSuffix;
    public final String bodySuffix;

    public ClientConfig(Context context) {
        super(context);
        titleSuffix = "_title";
        bodySuffix = "_body";
        try {
            // prefs must be assigned before loadSettings runs, because most fields are read from
            // it.
            prefs = context
                    .getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE);
            loadSettings();
        } catch (NullPointerException e) {
            // If loading throws a NullPointerException, a stat event naming this constructor is
            // sent, and any field not loaded yet keeps its initial value.
            CalldoradoStats.dispatchCDOEvent(context, "NL_EC" + "ClientConfig.java" + "_ClientConfig", true);
        }
    }

    public static boolean isEeaEnabled(Context context) {
        // Defaults to enabled, so both a read failure and a missing key leave EEA mode on.
        boolean isEeaEnabled = true;

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context
                    .getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            // A value of "disable" gives false. A missing key makes getString return null, which
            // is not equal to "disable", so the result is true. Missing meta-data makes aBundle
            // null, and the exception that follows is caught with the result left true.
            isEeaEnabled = !"disable".equals(aBundle.getString("com.calldorado.EEAMode"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isEeaEnabled;
    }

    /**
     * @return the guid
     */
    public final String getGuid() {
        // Without a stored guid, a local id of "bx-" plus a random UUID is created once, kept
        // in the local store under "cfgGuidInit" and returned until the server's id arrives.
        if ("0".equals(guid)) {
            // The stored local id is re-read on each call, so a value saved earlier, in this
            // process or an earlier one, is reused instead of being generated again.
            guidInit = prefs.getString("cfgGuidInit", guidInit);

            if ("0".equals(guidInit)) {
                guidInit = "bx-" + UUID.randomUUID().toString();
                saveValue("cfgGuidInit", guidInit, false, false);
            }
            return guidInit;
        }
        // A guid written to the global store by setGuid wins, and the in-memory field is only the
        // fallback.
        return globalPrefs.getString("cfgGuid", guid);
    }

    /**
     * Saves a config and allows a flag to store in globalprefs or normal prefs
     *
     * @param key        Key to save
     * @param value      value to be saved
     * @param isCommit   if the value should be saved using commit commit instantly
     * @param isGlobally true to save in global prefs, false for normal shared prefs
     */
    public final void saveValue(String key, Object value, boolean isCommit, boolean isGlobally) {
        SharedPreferences pref;

        // Identity values such as cfgGuid and isEEATermsAccepted go to the global store, while
        // most settings go to the local "cdo_config_client" file.
        if (isGlobally) {
            pref = globalPrefs;
        } else {
            pref = prefs;
        }

        BaseConfig.saveValue(key, value, isCommit, pref);
    }

    @Override
    public final void onLoadPreferences(SharedPreferences prefs, SharedPreferences cdoPrefs) {
        // A custom id given in the SDK preferences replaces the guid, but setGuid ignores it if it
        // is only whitespace.
        String cdoCustomGuid = cdoPrefs.getString("cdo_custom;clid", "");
        if (!cdoCustomGuid.isEmpty()) {
            setGuid(cdoCustomGuid);
        }
        // Copies the day number from its old key into the current key and commits it, so the next
        // loadSettings finds it there.
        lastAftercallDayNumber = prefs.getInt("last_call_day_number", lastAftercallDayNumber);
        saveValue("lastAftercallDayNumber", lastAftercallDayNumber, true, false);

        // The single old opt-in flag counts for both the EULA and the privacy policy, and both are
        // handed to acceptConditions with the same value.
        boolean accepted = prefs.getBoolean("pref_optin_acceptance", optInAccepted);

        HashMap<Calldorado.Condition, Boolean> map = new HashMap<>();
        map.put(Calldorado.Condition.EULA, accepted);
        map.put(Calldorado.Condition.PRIVACY_POLICY, accepted);
        Calldorado.acceptConditions(context, map);

        // Set to true and committed on every call, whatever was stored before.
        shouldSendFirstAfterCallAfterUpgradeStat = true;
        saveValue("shouldSendFirstAfterCallAfterUpgradeStat", true, true, false);
    }

    /**
     * @param b whether the EEA terms are accepted; accepting also accepts the EULA
     */
    public final void setEeaTermsAccepted(boolean b) {
        this.eeaTermsAccepted = b;
        // The EEA flag is stored globally. Accepting also marks the EULA accepted in the local
        // store, while passing false leaves eulaAccepted as it was.
        saveValue("isEEATermsAccepted", b, true, true);

        if (b) {
            this.eeaTermsAccepted = true;
            saveValue("isEEATermsAccepted", true, true, true);
            eulaAccepted = true;
            saveValue("isEulaAccepted", true, true, false);
        }
    }

    /**
     * Reads the account id from the manifest meta-data if not set yet
     *
     * @return the stored account id, falling back to the found one
     */
    public final String getAccountId() {
        if (TextUtils.isEmpty(accountId)) {
            Context context = this.context;
            ApplicationInfo ai = null;
            try {
                ai = context.getPackageManager().getApplicationInfo(context
                        .getPackageName(), PackageManager.GET_META_DATA);
                Bundle aBundle = ai.metaData;
                // On any failure, including missing meta-data, accountId becomes null.
                accountId = aBundle.getString("com.calldorado.AccountId");
            } catch (Exception e){
                e.printStackTrace();
                accountId = null;
            }
        }

        // A value under "accountID" in the global store takes priority. The manifest value found
        // above is returned only when that key is absent.
        return globalPrefs.getString("accountID", accountId);

    }

    /** True when the EULA and the privacy policy are both among the accepted conditions (Calldorado.acceptConditions). */
    public final boolean hasAcceptedOptin() {
        String accepted = globalPrefs.getString("acceptedConditions", "");
        // This is a substring test, so any stored text that contains both "eula" and "privacy"
        // passes, and an empty store gives false.
        return accepted.contains("eula") && accepted.contains("privacy");
    }

    /** True while no app id is known (neither stored nor in the manifest). */
    public final boolean appIdIsEmpty() {
        return TextUtils.isEmpty(getAppId());
    }

    public final void loadSettings() {
        // Each read below falls back to the field's current value unless a literal default is
        // given.
        smsPermissionDeniedForever = prefs.getBoolean("smsPermissionDeniedForever", false);

        // Opt-in counts as accepted when nothing has been stored.
        optInAccepted = prefs.getBoolean("cfgIsOptInAccepted", true);

        // eeaTermsAccepted and guid are read from the global store, matching where
        // setEeaTermsAccepted and setGuid write them.
        eeaTermsAccepted = globalPrefs.getBoolean("isEEATermsAccepted", eeaTermsAccepted);
        serverHandshakeEx = prefs.getBoolean("cfgSrvHandshakeEX", serverHandshakeEx);
        didServerHandShakeFail = prefs.getBoolean("didServerHandShakeFail", didServerHandShakeFail);
        isNewUserInstallReported = prefs.getBoolean("isNewUserInstallReported", isNewUserInstallReported);
        didServerHandShakeReestablish = prefs.getBoolean("didServerHandShakeReestablish", didServerHandShakeReestablish);
        guid = globalPrefs.getString("cfgGuid", guid);
        useLanguage = prefs.getString("useLanguage", null);
        ALog.INSTANCE.d("ClientConfig", "cfgGuid = " + guid);
        appId = prefs.getString("apid", appId);
        accountId = prefs.getString("accountID", accountId);
        sdkInitialized = prefs.getBoolean("sdkIsInitialized", sdkInitialized);
        storeId = prefs.getString("storeId", "");
        eulaAccepted = prefs.getBoolean("isEulaAccepted", eulaAccepted);
        promptedForEulaVersion = prefs.getString("promptedForEulaInVersion", promptedForEulaVersion);
        promptedForEulaTime = prefs.getLong("promptedForEulaTime", promptedForEulaTime);
        settingsChangedVersion = prefs.getString("settingsManuallyChangedInVersion", settingsChangedVersion);
        eulaPromptIgnoredTime = prefs.getLong("eulaPromptIgnoredTime", eulaPromptIgnoredTime);
        testAdServerForced = prefs.getBoolean("isTestAdServerForced", testAdServerForced);
        shouldSendFirstCallAfterUpgradeStat = prefs.getBoolean("shouldSendFirstCallAfterUpgradeStat", shouldSendFirstCallAfterUpgradeStat);
        shouldSendFirstAfterCallAfterUpgradeStat = prefs.getBoolean("shouldSendFirstAfterCallAfterUpgradeStat", shouldSendFirstAfterCallAfterUpgradeStat);
        lastUpgradeVersion = prefs.getInt("lastUpgradeVersion", lastUpgradeVersion);
        lastAftercallDayNumber = prefs.getInt("lastAftercallDayNumber", lastAftercallDayNumber);
        hasFineLocationPermission = prefs.getBoolean("hasFineLocationPermissionBeforeLaunchingSettings", hasFineLocationPermission);
        eulaUrl = prefs.getString("eulaUrlString", eulaUrl);
        privacyPolicyUrl = prefs.getString("ppUrlString", privacyPolicyUrl);
        lastNetworkError = prefs.getString("lastNetworkError", lastNetworkError);
        lastSuccessfulConfigRequestTimeStamp = prefs.getLong("lastSuccessfulConfigRequestTimeStamp", lastSuccessfulConfigRequestTimeStamp);
        dauReportTimeStamp = prefs.getLong("dauReportTimeStamp", dauReportTimeStamp);

        ALog.INSTANCE.d("ClientConfig", "followup json = " + prefs.getString("ViewPagerLists", null));
    }

    /**
     * Always true outside EEA mode; otherwise depends on the accepted terms and the EULA prompt
     * history.
     */
    public final boolean isEulaPromptRequired() {
        // Under EEA mode, a user who was never prompted (promptedForEulaTime 0) gets
        // eeaTermsAccepted. Once prompted, any of EEA acceptance, EULA acceptance or a recorded
        // ignore time gives true. For example, promptedForEulaTime 1000 with only
        // eulaPromptIgnoredTime 5 set returns true.
        if(CalldoradoApplication.getInstance(context).isEeaRequired()) {
            if (promptedForEulaTime > 0) {
                return eeaTermsAccepted || eulaAccepted || eulaPromptIgnoredTime > 0;
            } else {
                return eeaTermsAccepted;
            }
        }
        return true;
    }

    /**
     * @param guid2 the guid to set
     */
    public final void setGuid(String guid2) {
        // ensure this isn't just whitespace
        final int length = guid2.length();
        // Walks by code point, so a surrogate pair counts as one character, and stops at the first
        // non-whitespace one.
        for (int offset = 0; offset < length; ) {
            final int codepoint = guid2.codePointAt(offset);

            if (!Character.isWhitespace(codepoint)) {
                // The guid is stored and committed globally only when some non-whitespace
                // character exists; an empty or all-whitespace argument leaves guid unchanged.
                guid = guid2;
                saveValue("cfgGuid", guid2, true, true);
                return;
            }

            offset += Character.charCount(codepoint);
        }

    }

    /**
     * Reads the appId from the manifest meta-data if not set yet
     * @return found appId
     */
    public final String getAppId() {
        // The manifest value is cached in the field but not written to prefs, so the lookup runs
        // again in each new process until an app id is stored under "apid".
        if (TextUtils.isEmpty(appId)) {
            Context context = this.context;
            ApplicationInfo ai = null;
            try {
                ai = context.getPackageManager().getApplicationInfo(context
                        .getPackageName(), PackageManager.GET_META_DATA);
                Bundle aBundle = ai.metaData;
                appId = aBundle.getString("com.calldorado.AppId");
            } catch (Exception e){
                e.printStackTrace();
                // A failed lookup, such as missing meta-data, leaves appId null, and appIdIsEmpty
                // then reports true.
                appId = null;
            }
        }

        return appId;
    }
}
