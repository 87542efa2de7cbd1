/*
 * Holds the state used to talk to the server: the server address list, sync and stat ids, activity
 * timestamps, search throttling and a set of feature flags. Most of it is stored in the private
 * preferences file "cdo_config_stats", with staging, adid, the server address and the search
 * throttle in the global store. The constructor loads every field, falling back to each field's
 * initial value, then records the app version on first run and installs a default server address
 * when none is stored. serverLock and searchLock guard the lazily parsed serverAddress and search
 * objects, whose setters also save them as JSON. onLoadPreferences moves flags from older
 * preference keys into the current stores.
 */
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.DarkMode;
import com.calldorado.data.ServerAddress;
import com.calldorado.search.Search;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunicationConfig extends BaseConfig {

    /**
     * This is only the default. allowSearch reads the limit from the global "searchThrottle" key
     * and uses this value only when that key is absent.
     */
    public final int searchThrottle = 4;  //searches per minute
    public String googlePlayReferral;
    public boolean googlePlayReferralSent;
    public boolean wsfEnabled;
    /** The install's ad id sent as "adid"; stored globally under "adidString". */
    public String adid;
    /**
     * Counts failed server communications; incrementPendingCommFailed resets it to 0 and restores
     * the default server address once it passes 10.
     */
    public int pendingCommFailed = 0;
    public boolean manualSearch;
    public int searchCount;
    public long latestGestureEventReportedTimestamp;
    /**
     * Stays null until getServerAddress parses the stored JSON or a setter assigns it, and is read
     * and written only under serverLock.
     */
    public ServerAddress serverAddress = null;
    public Search search;
    public long latestDauTimestamp = 0;
    public long latestMauTimestamp = 0;
    public boolean tryHandshakeAgain = true;
    public long lastDauTs = 0;
    public long lastDiauTs = 0;
    public long lastMauTs = 0;
    public long lastMiauTs = 0;
    public int serverAddressPointer = 0;
    /**
     * serverLock guards serverAddress and searchLock guards search, so a lazy load and a
     * concurrent set cannot interleave.
     */
    public final Object serverLock = new Object();
    public final Object searchLock = new Object();
    public String searchCache = null;
    public int syncTransactionId = 0;
    public int clientStatId = 0;
    public boolean newXmlLoaded = false;
    public long lastSearchTime;
    /** When the last call started ("lastCallTime"); 0 before any call. */
    public long lastCallTime;
    public String syncTrigger = "";
    /**
     * Default of 10 * 1000 = 10000, which can be overridden by the stored "cfgCTX" value.
     */
    public int configCallTimeout = 10 * 1000;
    public int requestSequence = 0;
    /**
     * 0 means no version has been recorded yet, and the constructor then calls saveAppVersion.
     */
    public int previousVersion = 0;
    public int previousMajorVersionDigit = 0;
    public int previousMinorVersionDigit = 0;
    public int previousRevisionVersionDigit = 0;
    public int previousBuildNumberDigit = 0;
    public boolean staging = false;
    public int callTime = 0;
    /** An outgoing call lasting longer than this counts as completed (answered). */
    public long completedCallTimeConstantMs = 10 * 1000;
    /** A call longer than this is kept as a re-engagement event. */
    public int minimumCallLengthSeconds = 5;
    public boolean resumeSync = true;
    public long endTiming = 0;
    public long initTiming = 0;
    public boolean appVersionSent = false;
    public boolean serverForceDefaultUI = false;
    public boolean darkModeUI = false;
    public long dispatchEventsInterval = 4;
    public boolean firstTimeCall = true;
    public String updateOptinTimestamps = "";
    public boolean umlautEnabled = false;
    public boolean umlautConnectivityTest = false;
    public boolean umlautCoverageMapper = false;
    public boolean umlautVoice = false;
    public boolean umlautAppUsage = false;
    public boolean umlautTrafficAnalyzer = false;
    public boolean umlautWifiScan = false;
    public boolean umlautTraceRoute = false;
    public boolean umlautBackgroundTest = false;
    public long lastTimeTopicSend = 0;
    public int newsFetchInterval = 60;

    public CommunicationConfig(Context context) {
        super(context);
        // prefs must be set before the reads below, which load each field from it with its initial
        // value as fallback.
        prefs = context
                .getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE);

        darkModeUI = prefs.getBoolean("darkModeUI", darkModeUI);
        wsfEnabled = prefs.getBoolean("wsf", false);
        pendingCommFailed = prefs.getInt("pendingCommFailedNew", pendingCommFailed);
        manualSearch = prefs.getBoolean("manualSearch", false);
        // With no stored time, the last search counts as now, so the count is not reset during the
        // first minute after the first load.
        lastSearchTime = prefs.getLong("lastSearch", System.currentTimeMillis());
        searchCount = prefs.getInt("searchCount", 0);
        // The misspelled key must stay identical to the one setServerAddressPointer writes.
        serverAddressPointer = prefs.getInt("serverAdressesPointer", serverAddressPointer);

        latestDauTimestamp = prefs.getLong("latestDauReportedtimestamp", latestDauTimestamp);
        latestMauTimestamp = prefs.getLong("latestMauReportedTimestamp", latestMauTimestamp);
        latestGestureEventReportedTimestamp = prefs.getLong("latestGestureEventReportedTimestamp",
                latestGestureEventReportedTimestamp);

        tryHandshakeAgain = prefs.getBoolean("tryHandshakeAgain", tryHandshakeAgain);

        lastDauTs = prefs.getLong("lastDauTs", lastDauTs);
        lastDiauTs = prefs.getLong("lastDiauTs", lastDiauTs);
        lastMauTs = prefs.getLong("lastMauTs", lastMauTs);
        lastMiauTs = prefs.getLong("lastMiauTs", lastMiauTs);

        clientStatId = prefs.getInt("cstid", clientStatId);
        // staging and adid come from the global store, not from "cdo_config_stats".
        staging = globalPrefs.getBoolean("staging", staging);
        adid = globalPrefs.getString("adidString", adid);
        syncTransactionId = prefs.getInt("sstid", syncTransactionId);
        syncTrigger = prefs.getString("syncTrigger", "");
        googlePlayReferral = prefs.getString("googlePlayReferral", null);
        googlePlayReferralSent = prefs.getBoolean("googlePlayReferralSent", false);
        callTime = prefs.getInt("calltime", callTime);
        lastCallTime = prefs.getLong("lastCallTime", lastCallTime);
        configCallTimeout = prefs.getInt("cfgCTX", configCallTimeout);
        newXmlLoaded = prefs.getBoolean("newXmlLoaded", newXmlLoaded);
        requestSequence = prefs.getInt("rseq", requestSequence);
        resumeSync = prefs.getBoolean("resumeSync", resumeSync);

        endTiming = prefs.getLong("endTiming", endTiming);
        initTiming = prefs.getLong("initTiming", initTiming);
        appVersionSent = prefs.getBoolean("appVersionSent", appVersionSent);

        serverForceDefaultUI = prefs.getBoolean("serverForceDefaultUI", serverForceDefaultUI);

        dispatchEventsInterval = prefs.getLong("dispatchEventsInterval", dispatchEventsInterval);
        firstTimeCall = prefs.getBoolean("firstTimeCall", firstTimeCall);
        updateOptinTimestamps = prefs.getString("updateOptinTimestamps", updateOptinTimestamps);

        umlautEnabled = prefs.getBoolean("umlautEnabled", umlautEnabled);

        umlautConnectivityTest = prefs.getBoolean("umlautConnectivityTest",
                umlautConnectivityTest);

        umlautCoverageMapper = prefs.getBoolean("umlautCoverageMapper",
                umlautCoverageMapper);

        umlautVoice = prefs.getBoolean("umlautVoice",
                umlautVoice);

        umlautAppUsage = prefs.getBoolean("umlautAppUsage",
                umlautAppUsage);

        umlautTrafficAnalyzer = prefs.getBoolean("umlautTrafficAnalyzer",
                umlautTrafficAnalyzer);

        umlautWifiScan = prefs.getBoolean("umlautWifiScan",
                umlautWifiScan);

        umlautTraceRoute = prefs.getBoolean("umlautTraceRoute",
                umlautTraceRoute);

        umlautBackgroundTest = prefs.getBoolean("umlautBackgroundTest",
                umlautBackgroundTest);

        lastTimeTopicSend = prefs.getLong("lastTimeTopicSend", lastTimeTopicSend);

        newsFetchInterval = prefs.getInt("newsFetchInterval", newsFetchInterval);
        previousVersion = prefs.getInt("previousVersion", previousVersion);
        previousMajorVersionDigit = prefs.getInt("previousMajorVersionDigit",
                previousMajorVersionDigit);
        previousMinorVersionDigit = prefs.getInt("previousMinorVersionDigit",
                previousMinorVersionDigit);
        previousRevisionVersionDigit = prefs.getInt("previousRevisionVersionDigit",
                previousRevisionVersionDigit);
        previousBuildNumberDigit = prefs.getInt("previousBuildNumberDigit",
                previousBuildNumberDigit);

        // On first run the version is parsed and stored. A NumberFormatException is swallowed, so
        // construction still completes, with previousVersion left at 0 and retried on the next
        // construction.
        if (previousVersion == 0) {
            try {
                saveAppVersion();
            } catch (NumberFormatException e) {
                // ignored
            }
        }
        // getServerAddress first tries the JSON in the global store, so the default list is
        // installed only when nothing is stored or the stored JSON cannot be parsed.
        if (getServerAddress() == null) {
            setDefaultServerAddress(false);
        }
    }

    public final void saveValue(String key, Object value, boolean isCommit, boolean isGlobally) {
        SharedPreferences pref;

        // The server address is stored globally, while counters, pointer and search cache go to
        // the local "cdo_config_stats" file.
        if (isGlobally) {
            pref = globalPrefs;
        } else {
            pref = this.prefs;
        }

        BaseConfig.saveValue(key, value, isCommit, pref);
    }

    @Override
    public final void onLoadPreferences(SharedPreferences prefs, SharedPreferences cdoPrefs) {
        // Only the exact strings "true" and "false" change umlautEnabled; an empty or other value
        // leaves it as it was.
        String umlautEnabledString = cdoPrefs.getString("cdo_thirdparty;enable-umlaut", "");

        if (umlautEnabledString.equals("true") || umlautEnabledString.equals("false")) {
            umlautEnabled = Boolean.parseBoolean(umlautEnabledString);
            saveValue("umlautEnabled", umlautEnabled, true, false);
        }

        // Inside this method, prefs means the parameter (the old store) and this.prefs means the
        // field, so each read below takes the old key first.
        firstTimeCall = prefs.getBoolean("isFirstTimeCall", firstTimeCall);
        saveValue("firstTimeCall", firstTimeCall, true, false);

        SharedPreferences conv = context.getSharedPreferences("conversion_prefs",
                Context.MODE_PRIVATE);
        // The old key wins when present. Otherwise the value already in "conversion_prefs" is
        // kept, so a migration that runs again does not clear a true flag.
        boolean firstAfterCallStat = prefs.getBoolean("firstAftercallStatSent",
                conv.getBoolean("firstAftercallStatSent", false));

        // Written with apply, so these writes finish asynchronously, unlike the committed
        // saveValue calls above.
        conv.edit().putBoolean("firstAftercallStatSent", firstAfterCallStat).apply();

        boolean firstHandshakeStat = prefs.getBoolean("wasFirstHandshakeReported",
                conv.getBoolean("firstHandshakeSent", false));

        conv.edit().putBoolean("firstHandshakeSent", firstHandshakeStat).apply();

        // The first-init flag is copied into two stores: "cdo_test_converstion_stat" and
        // "conversion_prefs".
        boolean firstInitStat = prefs.getBoolean("wasFirstSdkStartReported",
                conv.getBoolean("firstCdoInitSent", false));

        SharedPreferences test_conv = context.getSharedPreferences(
                "cdo_test_converstion_stat",
                Context.MODE_PRIVATE);

        test_conv.edit().putBoolean("first_init_start_call", firstInitStat).apply();

        conv.edit().putBoolean("firstCdoInitSent", firstInitStat).apply();

        // For each retention flag, the old "was_N_day_retention_reported" key takes priority over
        // the value already in this.prefs, with false when neither exists.
        boolean do7day = prefs.getBoolean("was_7_day_retention_reported",
                this.prefs.getBoolean("7DaysRetentionFireStatSent", false));

        boolean do14day = prefs.getBoolean("was_14_day_retention_reported",
                this.prefs.getBoolean("14DaysRetentionFireStatSent", false));

        boolean do30day = prefs.getBoolean("was_30_day_retention_reported",
                this.prefs.getBoolean("30DaysRetentionFireStatSent", false));

        // These three are saved with isCommit false, unlike the committed saves earlier in this
        // method.
        saveValue("7DaysRetentionFireStatSent", do7day, false, false);
        saveValue("14DaysRetentionFireStatSent", do14day, false, false);
        saveValue("30DaysRetentionFireStatSent", do30day, false, false);
    }

    public final void setDefaultServerAddress(boolean forceSetServeraddress) {
        String rootAddress = null;

        if (forceSetServeraddress) {
            rootAddress = CalldoradoApplication.baseUrl;
        } else {
            rootAddress = CalldoradoApplication.baseUrl;
        }

        // Init a list to hold the default server addresses
        ArrayList<String> addresses = new ArrayList<String>();

        // The default list holds exactly one address.
        addresses.add("https://traffic.example");

        // Set the default address list
        ServerAddress serverAddress = new ServerAddress(addresses);
        // setServerAddress also saves the list as JSON in the global store, and the pointer goes
        // back to 0 so the first entry is used.
        setServerAddress(serverAddress);
        // Reset the pointer to the first address
        setServerAddressPointer(0);
    }

    public final Search getSearch2() {
        ALog.INSTANCE.d("CommunicationConfig", "getSearch");
        synchronized (searchLock) {
            // The cached object is returned as-is once loaded; only a null cache triggers a parse
            // of the stored "search" JSON.
            if (search == null) {

                try {
                    String searchString = prefs.getString("search", "");
                    // An empty stored string, which setSearch writes for null, skips parsing and
                    // leaves search null.
                    if (null != searchString && !searchString.isEmpty()) {
                        ALog.INSTANCE.d("CommunicationConfig", "ServerConfig search " + searchString);
                        JSONObject jsonServerSearch = new JSONObject(searchString);
                        ALog.INSTANCE.d("CommunicationConfig", "jsonServerSearch onCreateConfig: " + jsonServerSearch);

                        search = Search.fromJson(jsonServerSearch);
                        ALog.INSTANCE.d("CommunicationConfig", "search getSearch(): " + Search.toJson(search));
                    }
                } catch (JSONException e) {
                    ALog.INSTANCE.d("CommunicationConfig", "getSearch crash");
                    e.printStackTrace();
                    // On malformed JSON search stays null, so the next call tries to parse again.
                    search = null;
                }
            }
        }
        return search;
    }

    public final void setSearch(Search search, String from) {
        ALog.INSTANCE.d("CommunicationConfig", "setSearch: from=" + from + ", search=" + search);
        synchronized (searchLock) {
            this.search = search;
            // A null search is saved as "" so that getSearch2 skips parsing instead of failing on
            // it. The save uses isCommit false.
            if (null != search) {
                saveValue("search", String.valueOf(Search.toJson(search)), false, false);
            } else {
                saveValue("search", "", false, false);
            }
        }
    }

    /**
     * @return Returns the stored server-address, loading it from the global prefs if needed
     */
    public final ServerAddress getServerAddress() {
        synchronized (serverLock) {
            // Parses the "serverAdresse" JSON from the global store only while no address is
            // cached, and a parse failure leaves it null.
            if (serverAddress == null) {
                JSONObject jsonServerAddress = null;
                String serverAddressCache;

                try {
                    serverAddressCache = globalPrefs.getString("serverAdresse", "");
                    if (null != serverAddressCache && !serverAddressCache.isEmpty()) {
                        jsonServerAddress = new JSONObject(serverAddressCache);
                        serverAddress = ServerAddress.fromJson(jsonServerAddress);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    serverAddress = null;
                }
            }
        }
        return serverAddress;
    }

    /**
     * @param serverAddress the serverAddress to set
     */
    public final void setServerAddress(ServerAddress serverAddress) {
        synchronized (serverLock) {
            this.serverAddress = serverAddress;

            // The address is cached and saved globally under the same key getServerAddress reads,
            // both under serverLock.
            saveValue("serverAdresse", String.valueOf(ServerAddress.toJson(serverAddress)), false,
                    true);
        }
    }

    /**
     * Saves the version digits and the combined version number into SharedPreferences
     */
    public final void saveAppVersion() {
        String currentVersion = "9.0.7.4202";

        // "9.0.7.4202" splits into ["9","0","7","4202"], so major 9, minor 0, revision 7 and build
        // 4202 are each saved. Parts after the fourth are ignored.
        String[] digits = currentVersion.split("\\.");
        if (digits.length > 0) {
            for (int i = 0; i < digits.length; i++) {
                // Non-numeric parts are skipped and keep their previous digit value.
                if (digits[i].matches("\\d+")) {
                    switch (i) {
                        case 0:
                            previousMajorVersionDigit = Integer.parseInt(digits[i]);
                            saveValue("previousMajorVersionDigit",
                                    previousMajorVersionDigit, true, false);
                            break;
                        case 1:
                            previousMinorVersionDigit = Integer.parseInt(digits[i]);
                            saveValue("previousMinorVersionDigit",
                                    previousMinorVersionDigit, true, false);
                            break;
                        case 2:
                            previousRevisionVersionDigit = Integer.parseInt(digits[i]);
                            saveValue("previousRevisionVersionDigit",
                                    previousRevisionVersionDigit, true, false);
                            break;
                        case 3:
                            previousBuildNumberDigit = Integer.parseInt(digits[i]);
                            saveValue("previousBuildNumberDigit",
                                    previousBuildNumberDigit, true, false);
                            break;
                    }
                }
            }
        }
        // Removing the dots gives "9074202", so previousVersion becomes 9074202. A string with
        // more digits than an int can hold, or with non-digits, throws NumberFormatException.
        int version = Integer.parseInt(currentVersion.replaceAll("\\.", ""));
        previousVersion = version;
        saveValue("previousVersion", version, true, false);
    }

    /**
     * @param pointer index of the server address to use
     */
    public final void setServerAddressPointer(int pointer) {
        serverAddressPointer = pointer;
        saveValue("serverAdressesPointer", pointer, true, false);
    }

    /**
     * Increments the counter for a failed communication with the server.
     */
    public final void incrementPendingCommFailed() {
        ++pendingCommFailed;
        ALog.INSTANCE.d("CommunicationConfig", "pendingCommFailed" + pendingCommFailed);

        // The 11th consecutive failure (counter 11 > 10) resets the counter to 0 and restores the
        // default address and pointer.
        if (pendingCommFailed > 10) {
            pendingCommFailed = 0;
            setDefaultServerAddress(true);
        }
        // The counter is committed after any reset, so a reset value of 0 is what gets stored.
        saveValue("pendingCommFailedNew", pendingCommFailed, true, false);
    }

    // Allows at most searchThrottle searches per minute
    public final boolean allowSearch() {

        long now = System.currentTimeMillis();
        // delta is measured from the last allowed search, because only allowed searches update
        // lastSearchTime.
        long delta = now - lastSearchTime;
        ALog.INSTANCE.d("CommunicationConfig",
                "Settings searchCount=" + searchCount);

        // More than 60000 ms since the last allowed search clears the count, so a new quota
        // starts.
        if (delta > 60000) {
            // A minute have passed since last search. Lets reset our counter.
            searchCount = 0;
            saveValue("searchCount", searchCount, true, false);
            ALog.INSTANCE.d("CommunicationConfig",
                    "Resetting searchCount=" + searchCount);
        }

        // With a limit of 4, searches at 0, 10, 20 and 30 s pass. A fifth at 40 s has delta 10000,
        // so it is denied and the log shows (60000 − 10000) / 1000 = 50 s. At 91 s, delta 61000
        // resets the count.
        if (searchCount < globalPrefs.getInt("searchThrottle", searchThrottle)) {
            searchCount++;
            saveValue("searchCount", searchCount, true, false);
            lastSearchTime = now;
            saveValue("lastSearch", now, true, false);
            return true;
        } else {

            // When denied, delta is at most 60000, because a larger delta has already reset the
            // count; with a positive limit the wait is therefore not negative.
            long posInteveral = 60000 - delta;

            long send = posInteveral > 0 ? posInteveral / 1000 : posInteveral;
            ALog.INSTANCE.i("CommunicationConfig",
                    "Time until next possible search: " + send + " sec");
            return false;
        }
    }

    /**
     * Saves the clientStatId value
     */

    public final void setClientStatId(int statId) {
        this.clientStatId = statId;
        // Committed right away under the same "cstid" key the constructor reads.
        saveValue("cstid", statId, true, false);
    }

    public final boolean shouldUseDarkMode() {

        // Until the "dark_mod_default_checked" flag is set, the system night mode decides, and
        // DarkMode.setDarkMode is called with that choice.
        SharedPreferences sharedPreferences = context.getSharedPreferences("dark_mode_default_checked", Context.MODE_PRIVATE);
        boolean isCheckedDefaultDarkTheme = sharedPreferences.getBoolean("dark_mod_default_checked", false);

        if (!isCheckedDefaultDarkTheme) {
            // The mask keeps only the night bits of uiMode, so the switch sees NO, YES or
            // UNDEFINED.
            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    DarkMode.setDarkMode(context, false);
                    return false;
                case Configuration.UI_MODE_NIGHT_YES:
                    DarkMode.setDarkMode(context, true);
                    return true;
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    // An undefined system mode falls back to the stored darkModeUI value instead
                    // of changing anything.
                    return darkModeUI;
            }
        }
        // Once the default has been checked, only darkModeUI (loaded from "darkModeUI") decides.
        return darkModeUI;
    }
}
