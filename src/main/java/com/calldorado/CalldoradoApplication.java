package com.calldorado;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.Configs;
import com.calldorado.search.PhoneStore;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.news.NewsListener;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.sim.SimInfo;
import com.pelririx.adssdk.ads.manager.AvAds;

import java.util.concurrent.CompletableFuture;

import unnamed.AdConfigStore;
import unnamed.PhoneStateData;
import unnamed.ThirdPartyHolder;
import unnamed.ThirdPartyManager;

/**
 * The SDK's application object: one per process, created on first use from the application
 * context. Holds the configs and the state the SDK's components share.
 */
public class CalldoradoApplication {

    private static volatile CalldoradoApplication instance;

    /** Root of the SDK server; the server-address list in CommunicationConfig decides where requests go. */
    public static String baseUrl = "https://traffic.example";
    /** Guards a running number search; waiters are woken when a reply or a failure arrives. */
    public static final Object searchLock = new Object();
    public static boolean searchInProgress = false;
    private static String networkOperator;
    private static boolean shouldShowDarkMode;

    public final Context context;
    public final Configs configs;
    public final AdConfigStore adConfigStore;
    public final HistoryDataBase database;
    /** Completed by the first successful config reply. */
    public final CompletableFuture<Void> initialized = new CompletableFuture<>();
    public SimInfo simInfo;
    /** Told when a requested news article arrives. */
    public static NewsListener newsListener;
    /** The ads SDK's manager, once the aftercall has started it; null before. */
    public AvAds adsManager;
    private final PhoneStore phoneStore;
    private PhoneStateData phoneStateData;
    private final ColorCustomization colorCustomization = new ColorCustomization();

    private CalldoradoApplication(Context context) {
        this.context = context;
        this.configs = new Configs(context);
        this.adConfigStore = new AdConfigStore(context);
        this.database = new HistoryDataBase(context);
        this.phoneStore = new PhoneStore(context);
        ThirdPartyHolder.Companion.setCachedValue(new ThirdPartyManager());
    }

    public static CalldoradoApplication getInstance(Context context) {
        if (instance == null) {
            synchronized (CalldoradoApplication.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new CalldoradoApplication(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public static String getVersionName() {
        return "9.0.7.4202";
    }

    public static String getNetworkOperator() {
        return networkOperator;
    }

    public static void setNetworkOperator(String operator) {
        networkOperator = operator;
    }

    public static void setShouldShowDarkMode(boolean show) {
        shouldShowDarkMode = show;
    }

    /** EEA mode is on unless the manifest meta-data "com.calldorado.EEAMode" says "disable". */
    public final boolean isEeaRequired() {
        return ClientConfig.isEeaEnabled(context);
    }

    /** The mobile country code of the network, or "" when unknown. */
    public final String getMcc(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        if (operator == null || operator.length() < 3) {
            return "";
        }
        return operator.substring(0, 3);
    }

    /** The state of the current call, kept in the "PhoneState" store. */
    public final synchronized PhoneStateData getPhoneStateData() {
        if (phoneStateData == null) {
            phoneStateData = new PhoneStateData(context);
        }
        return phoneStateData;
    }

    public final ColorCustomization getColorCustomization() {
        return colorCustomization;
    }

    public final PhoneStore getPhoneStore() {
        return phoneStore;
    }
}
