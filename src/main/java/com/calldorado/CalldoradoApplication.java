package com.calldorado;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.Configs;
import com.soltetix.sms.messaging.textmessage.chat.R;
import com.calldorado.search.PhoneStore;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.ui.news.NewsListener;
import com.calldorado.ui.wic.WICController;
import com.calldorado.util.CountryUtilKt;
import com.pelririx.adssdk.ads.manager.AvAds;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.sim.SimInfo;
import com.pelririx.adssdk.ads.manager.AvAds;

import java.util.concurrent.CompletableFuture;

import unnamed.AdConfigStore;
import unnamed.CardConfig;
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
    /** The analytics SDK's listener, when the host app hands one over; none in this build. */
    public Object analyticsListener;
    /** Told when a requested news article arrives. */
    public static NewsListener newsListener;
    /** The ads SDK's manager, once the aftercall has started it; null before. */
    public AvAds adsManager;
    /** The host app's view for the aftercall screen (null: none, or the host turned it off). */
    public CalldoradoCustomView customView;
    private final PhoneStore phoneStore;
    private CardConfig cardConfig;
    private PhoneStateData phoneStateData;
    private final ColorCustomization colorCustomization = new ColorCustomization();
    private WICController wicController;
    /** The host's ads manager, when it gave one; the aftercall's ad is loaded from it. */
    public AvAds ads;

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

    /** The in-call window of the calls, one for the process. */
    public final synchronized WICController getWicController() {
        if (wicController == null) {
            wicController = new WICController(context);
        }
        return wicController;
    }

    /** The country of the SIM (else network, else locale), for the emergency-number check. */
    public final String getCountryIso(Context context) {
        return CountryUtilKt.getCountry(context);
    }

    /** Starts loading the aftercall's ad while the call goes on. */
    public final void preloadAd() {
        if (ads != null) {
            ads.loadNativeAd();
        }
    }

    public final ColorCustomization getColorCustomization() {
        return colorCustomization;
    }

    public final PhoneStore getPhoneStore() {
        return phoneStore;
    }

    /** The aftercall cards' icons: each pair holds the default and no server override yet. */
    public final synchronized CardConfig getCardConfig() {
        if (cardConfig == null) {
            int info = R.drawable.card_icon_info;
            cardConfig = new CardConfig();
            cardConfig.configs = configs;
            cardConfig.helpUsIdentifyCard = new int[]{info, 0};
            cardConfig.warnYourFriendsCard = new int[]{info, 0};
            cardConfig.favouriteCard = new int[]{R.drawable.card_icon_star, 0};
            cardConfig.greetingsCard = new int[]{info, 0};
            cardConfig.weatherCard = new int[]{info, 0};
            cardConfig.newsCard = new int[]{info, 0};
            cardConfig.settingsAction = new int[]{info, 0};
            cardConfig.saveContactAction = new int[]{R.drawable.card_icon_contact, 0};
            cardConfig.backToAftercallAction = new int[]{info, 0};
            cardConfig.editContactAction = new int[]{R.drawable.card_icon_contact, 0};
            cardConfig.messageAction = new int[]{R.drawable.card_icon_message, 0};
            cardConfig.emailCard = new int[]{info, 0};
            cardConfig.callAction = new int[]{R.drawable.card_icon_call, 0};
            cardConfig.missedCallCard = new int[]{R.drawable.card_icon_call, 0};
            cardConfig.summaryCard = new int[]{info, 0};
            cardConfig.searchOnGoogleCard = new int[]{info, 0};
            cardConfig.quickMessageAction = new int[]{R.drawable.card_icon_sms, 0};
            cardConfig.callBackAction = new int[]{R.drawable.card_icon_call, 0};
            cardConfig.addressCard = new int[]{info, 0};
            cardConfig.historyCard = new int[]{info, 0};
            cardConfig.rateBusinessCard = new int[]{R.drawable.card_icon_star, 0};
            cardConfig.alternativeBusinessCard = new int[]{info, 0};
            cardConfig.factsCard = new int[]{info, 0};
            cardConfig.quotesCard = new int[]{info, 0};
        }
        return cardConfig;
    }

    /** Which news screen shows: the panel or an article. */
    public enum ScreenState { NEWS_SCREEN_EXPANDED, NEWS_SCREEN_DETAILED }

    public ScreenState screenState;
    /** The settings the news screens read. */
    public final CalldoradoConfig config = new CalldoradoConfig(this);

    /** The ads manager of the aftercall screens; null until the host app gives one. */
    public final AvAds getAds() {
        return adsManager;
    }

    public final void setAds(AvAds ads) {
        adsManager = ads;
        this.ads = ads;
    }
}
