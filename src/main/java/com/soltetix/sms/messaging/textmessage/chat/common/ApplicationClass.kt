/*
 * Sets up the app process, but only in the main process. It wires the Dagger injectors for
 * activities, receivers and services by hand, configures and migrates the Realm database, applies
 * the night-mode theme, and starts emoji fonts, RxJava stack tagging and the third-party SDKs,
 * several of them on IO coroutines. Firebase Remote Config values are fetched into the shared
 * preferences file "my_shared_prefs", and a companion LiveData reports whether the fetch
 * succeeded. Activity callbacks record the last started activity, and the process-wide ON_START
 * event uses it to show an app open ad that the inner AppOpenAdManager loads and holds.
 */
package com.soltetix.sms.messaging.textmessage.chat.common

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.os.Process
import android.util.Log

import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.Lifecycle
import androidx.work.Configuration
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.pelririx.android.stats.PelririxStats
import com.pelririx.logging.sdk.ALog
import com.calldorado.Calldorado
import com.calldorado.permissions.CalldoradoPermissionHandler
import com.calldorado.ui.aftercall.CallerIdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.common.collect.ImmutableMap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.blocking.peaksmsBlockingClient
import com.soltetix.sms.messaging.textmessage.chat.feature.Calldorado.CalldoradoPermissionActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.Adsconstant
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.SplashActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.languageActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply.MessageReplyActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.backup.BackupActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockingActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.ComposeActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.contacts.ContactsActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.gallery.GalleryActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.scheduled.ScheduledActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.settings.SettingsActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.widget.WidgetProvider
import com.soltetix.sms.messaging.textmessage.chat.injection.AppComponentManager
import com.soltetix.sms.messaging.textmessage.chat.injection.DaggerAppComponent
import com.soltetix.sms.messaging.textmessage.chat.injection.getAppComponent
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactImpl
import com.soltetix.sms.messaging.textmessage.chat.migration.peakMigration
import com.soltetix.sms.messaging.textmessage.chat.migration.peakRealmMigration
import com.soltetix.sms.messaging.textmessage.chat.receiver.BlockThreadReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.BootReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.DefaultSmsChangedReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.DeleteMessagesReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.MarkArchivedReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.MarkReadReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.MarkSeenReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.MmsReceivedReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.MmsReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.MmsSentReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.MmsUpdatedReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.NightModeReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.RemoteMessagingReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.SendScheduledMessageReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.SendSmsReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.SmsDeliveredReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.SmsProviderChangedReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.SmsReceiver
import com.soltetix.sms.messaging.textmessage.chat.receiver.SmsSentReceiver
import com.soltetix.sms.messaging.textmessage.chat.service.HeadlessSmsSendService
import com.soltetix.sms.messaging.textmessage.chat.service.RestoreBackupService
import com.soltetix.sms.messaging.textmessage.chat.util.NightModeManager
import com.uber.rxdogtag.RxDogTag
import com.uber.rxdogtag.autodispose.AutoDisposeConfigurer

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector

import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Serves as the Dagger Android injector host for all three component kinds, as an activity
 * lifecycle listener, as a process lifecycle observer and as the WorkManager configuration source;
 * every role except the last is hooked up inside onCreate, so none of them work in a process that
 * onCreate returns from early.
 */
class ApplicationClass : Application(),
                          HasActivityInjector,
                          HasBroadcastReceiverInjector,
                          HasServiceInjector,
                          Application.ActivityLifecycleCallbacks,
                          LifecycleObserver,
                          Configuration.Provider {

  /**
   * WorkManager starts on its first use with this configuration, which the SDKs' workers need from
   * onCreate on; work runs in the main process, the one named after the package.
   */
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder().setDefaultProcessName(packageName).build()

  /**
   * Assigned in onCreate from a map of twelve activity classes; before that, or in a non-main
   * process, reading it throws because the lateinit field is unset.
   */
  lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

  /**
   * Assigned in onCreate from a map of twenty receiver classes; unset in non-main processes, like
   * the activity injector.
   */
  lateinit var dispatchingBroadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

  /**
   * Assigned in onCreate from a two-entry map covering HeadlessSmsSendService and
   * RestoreBackupService.
   */
  lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

  /**
   * Taken once from the component's provider inside onCreate and used after the Realm setup to
   * apply the current theme.
   */
  lateinit var nightModeManager: NightModeManager

  /**
   * Created only after Realm's default configuration is set, and its performMigration runs once
   * per main-process start.
   */
  lateinit var qkMigration: peakMigration

  /**
   * Built before Realm.init because the RealmConfiguration below takes it as its migration step.
   */
  lateinit var realmMigration: peakRealmMigration

  /**
   * The three injector getters return the lateinit fields unchanged, so they only work after
   * onCreate has reached the component block in the main process.
   */
  override fun activityInjector(): AndroidInjector<Activity> = dispatchingActivityInjector


  override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> = dispatchingBroadcastReceiverInjector


  override fun serviceInjector(): AndroidInjector<Service> = dispatchingServiceInjector


  @Suppress("UNCHECKED_CAST")
  override fun onCreate() {
    super.onCreate()

    // Finds this process's name by matching its pid among the running app processes; if that list
    // is null, processName stays null and the check below returns early. A secondary process,
    // whose name adds a colon suffix to the package name, also fails the check and skips all
    // setup.
    val packageNameStr = packageName
    val pid = Process.myPid()
    val manager =
      this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
    var processName: String? = null
    for (processInfo in manager.runningAppProcesses ?: emptyList()) {
      if (processInfo.pid == pid) {
        processName = processInfo.processName
        break
      }
    }

    // Only the main process sets up the app
    if (packageNameStr != processName) {
      return
    }
      // The stats SDK: its Calldorado path waits for the caller-id SDK's client id, then starts.
      PelririxStats.initialise(this)
      // Runs before getAppComponent(), whose result is cast to DaggerAppComponent so that the
      // apply block can read its subcomponent builder providers directly.
      AppComponentManager.init(this)
    (getAppComponent() as DaggerAppComponent).apply {
      // Keys are activity classes and values are the providers of their subcomponent builders; the
      // unchecked cast below reinterprets the map as the type DispatchingAndroidInjector needs.
      // build() throws on a duplicate key, so each class may appear only once.
      val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Any>(12)
      builder.put(MainActivity::class.java, mainActivitySubcomponentBuilderProvider)
      builder.put(BackupActivity::class.java, backupActivitySubcomponentBuilderProvider)
      builder.put(ComposeActivity::class.java, composeActivitySubcomponentBuilderProvider)
      builder.put(ContactsActivity::class.java, contactsActivitySubcomponentBuilderProvider)
      builder.put(ConversationInfoActivity::class.java, conversationInfoActivitySubcomponentBuilderProvider)
      builder.put(GalleryActivity::class.java, galleryActivitySubcomponentBuilderProvider)
      builder.put(NotificationPrefsActivity::class.java, notificationPrefsActivitySubcomponentBuilderProvider)
      builder.put(MessageReplyActivity::class.java, messageReplyActivitySubcomponentBuilderProvider)
      builder.put(ScheduledActivity::class.java, scheduledActivitySubcomponentBuilderProvider)
      builder.put(SettingsActivity::class.java, settingsActivitySubcomponentBuilderProvider)
      builder.put(BlockingActivity::class.java, blockingActivitySubcomponentBuilderProvider)
      builder.put(languageActivity::class.java, languageActivitySubcomponentBuilderProvider)
      dispatchingActivityInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          builder.build() as Map<Class<out Activity>, Provider<AndroidInjector.Factory<out Activity>>>)

      // Sized for the twenty receiver entries put below; the same duplicate-key rule applies when
      // build() is called.
      val builder1 = ImmutableMap.builderWithExpectedSize<Class<*>, Any>(20)
      builder1.put(BlockThreadReceiver::class.java, blockThreadReceiverSubcomponentBuilderProvider)
      builder1.put(BootReceiver::class.java, bootReceiverSubcomponentBuilderProvider)
      builder1.put(DefaultSmsChangedReceiver::class.java, defaultSmsChangedReceiverSubcomponentBuilderProvider)
      builder1.put(DeleteMessagesReceiver::class.java, deleteMessagesReceiverSubcomponentBuilderProvider)
      builder1.put(MarkArchivedReceiver::class.java, markArchivedReceiverSubcomponentBuilderProvider)
      builder1.put(MarkReadReceiver::class.java, markReadReceiverSubcomponentBuilderProvider)
      builder1.put(MarkSeenReceiver::class.java, markSeenReceiverSubcomponentBuilderProvider)
      builder1.put(MmsReceivedReceiver::class.java, mmsReceivedReceiverSubcomponentBuilderProvider)
      builder1.put(MmsReceiver::class.java, mmsReceiverSubcomponentBuilderProvider)
      builder1.put(MmsSentReceiver::class.java, mmsSentReceiverSubcomponentBuilderProvider)
      builder1.put(MmsUpdatedReceiver::class.java, mmsUpdatedReceiverSubcomponentBuilderProvider)
      builder1.put(NightModeReceiver::class.java, nightModeReceiverSubcomponentBuilderProvider)
      builder1.put(RemoteMessagingReceiver::class.java, remoteMessagingReceiverSubcomponentBuilderProvider)
      builder1.put(SendScheduledMessageReceiver::class.java, sendScheduledMessageReceiverSubcomponentBuilderProvider)
      builder1.put(SmsDeliveredReceiver::class.java, smsDeliveredReceiverSubcomponentBuilderProvider)
      builder1.put(SmsProviderChangedReceiver::class.java, smsProviderChangedReceiverSubcomponentBuilderProvider)
      builder1.put(SmsReceiver::class.java, smsReceiverSubcomponentBuilderProvider)
      builder1.put(SmsSentReceiver::class.java, smsSentReceiverSubcomponentBuilderProvider)
      builder1.put(WidgetProvider::class.java, widgetProviderSubcomponentBuilderProvider)
      builder1.put(SendSmsReceiver::class.java, sendSmsReceiverSubcomponentBuilderProvider)
      dispatchingBroadcastReceiverInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          builder1.build() as Map<Class<out BroadcastReceiver>, Provider<AndroidInjector.Factory<out BroadcastReceiver>>>)

      // ImmutableMap.of takes the two service entries as alternating keys and values.
      dispatchingServiceInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.of(HeadlessSmsSendService::class.java, headlessSmsSendServiceSubcomponentBuilderProvider,
              RestoreBackupService::class.java, restoreBackupServiceSubcomponentBuilderProvider)
              as Map<Class<out Service>, Provider<AndroidInjector.Factory<out Service>>>)
      nightModeManager = (nightModeManagerProvider.get())

      // Add Realm migration
      realmMigration = peakRealmMigration(
          cursorToContact = CursorToContactImpl(provideContextProvider.get(), permissionManager),
          prefs = preferencesProvider.get()
      )
    }
    // A RuntimeException from the caller-id SDK is logged under its tag, only when it has a
    // message, and its stack trace is printed; any other Exception reaches the outer catch. In
    // both cases startup goes on to Realm.
    try {
      try {
        CalldoradoPermissionHandler.initCalldorado(this)
      } catch (e: java.lang.RuntimeException) {
        val message = e.message
        if (message != null) {
          ALog.e(Calldorado.TAG, message)
        }
        e.printStackTrace()
      }
    } catch (e: Exception) {
      Log.e("ApplicationClass", "Calldorado init failed: ${e.message}")
    }

    // Realm.init must come before the configuration is built. compactOnLaunch lets Realm shrink
    // the file when it is opened, and schemaVersion 10 means a file stored at a lower version is
    // upgraded through realmMigration when it is first opened.
    Realm.init(this)
    val realmConfiguration = RealmConfiguration.Builder()
        .compactOnLaunch()
        .migration(realmMigration)
        .schemaVersion(10)
        .build()
    Realm.setDefaultConfiguration(realmConfiguration)
    // Built only now: the blocking repository opens Realm as it is created.
    qkMigration = (getAppComponent() as DaggerAppComponent).run { peakMigration(
          context = provideContextProvider.get(),
          conversationRepo = getConversationRepository(),
          prefs = (preferencesProvider.get()),
          blockingClient = peaksmsBlockingClient(provideBlockingRepositoryProvider.get())) }
    // Runs on each main-process start, before the theme, emoji and SDK setup below.
    qkMigration.performMigration()


    nightModeManager.updateCurrentTheme()

    // The arguments are the provider authority, the provider package, the font query and the
    // certificate array resource that the provider's signature is checked against.
    val fontRequest = FontRequest("com.emoji.text.androidx", // The authority for the font provider
      "com.emoji.text.androidx",
      "Noto Color Emoji",
      R.array.solve)


    val config: EmojiCompat.Config = FontRequestEmojiCompatConfig(this, fontRequest)
    // EmojiCompat loads the font asynchronously, so emoji processing is not ready at the moment
    // this returns.
    EmojiCompat.init(config)

    // AutoDispose's handling is added to the builder before install(), which hooks RxJava globally
    // so that unhandled errors carry the subscribe site.
    val rxDogTagBuilder = RxDogTag.builder()
    AutoDisposeConfigurer.configure(rxDogTagBuilder)
    rxDogTagBuilder.install()

    GlobalScope.launch (Dispatchers.IO){
      // The flag is stored as a string because the remote-config listener writes every value with
      // asString; the default "true" turns OneSignal on for a fresh install. The value read here
      // can come from an earlier launch's fetch, since this launch's fetch runs at the same time.
      val onesignal = getSharedPreferences("my_shared_prefs", MODE_PRIVATE).getString("Is_OneSignal", "true")
      try {
        if (onesignal == "true") {
          val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
          OneSignal.Debug.logLevel = LogLevel.VERBOSE
          // OneSignal Initialization
          OneSignal.initWithContext(this@ApplicationClass, ONESIGNAL_APP_ID)
        }

      } catch (e: Exception) {
        Log.e("ApplicationClass", "OneSignal init failed: ${e.message}")
      }
    }
    // Lets onActivityStarted record currentActivity, which onMoveToForeground needs.
    registerActivityLifecycleCallbacks(this)

    // Created before the fetch starts, so the fetch's result always has a LiveData to post to.
    remoteConfigLiveData = MutableLiveData()
    // A zero minimum fetch interval lets every fetchAndActivate go to the server instead of
    // returning cached values.
    GlobalScope.launch (Dispatchers.IO) {
      try {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L)
            .build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The completion listener is added without an executor, so it runs on the main thread and
        // writes the preferences even when the task failed; in that case all holds the values
        // already active.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
          // The active values are kept in "my_shared_prefs" under their own keys ("Ads_Status",
          // "Ads_Status_Banner_Inter", "Is_Native_home", "Is_OneSignal"), where the app reads them.
          val editor = getSharedPreferences("my_shared_prefs", MODE_PRIVATE).edit()
          // Every key is written as a string, including boolean and numeric ones, so readers
          // compare against text such as "on" or "true". Keys missing from the active config keep
          // their earlier stored values.
          firebaseRemoteConfig.all.forEach { (key, value) -> editor.putString(key, value.asString()) }
          editor.apply()
          // Posts true on success and false on failure; observers of the companion LiveData
          // receive the value on the main thread.
          remoteConfigLiveData?.postValue(task.isSuccessful)
        }
      } catch (e: Exception) {
        Log.e("TAG6566516515", "Remote Config Exception: ${e.message}", e)
      }
    }
    // Set before the process observer is added, so onMoveToForeground finds a manager; until this
    // line, onActivityStarted returns without recording anything.
    appOpenAdManager = AppOpenAdManager()
    // ProcessLifecycleOwner sends ON_START when the first activity of the process starts, which is
    // the path that calls onMoveToForeground.
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    // Resets the "isshowinter" flag to false on each main-process start.
    getSharedPreferences("my_shared_prefs", MODE_PRIVATE).edit().putBoolean("isshowinter", false).apply()

    GlobalScope.launch(Dispatchers.IO) {
      try {
        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        AppMetrica.activate(this@ApplicationClass, config)
      } catch (e: Exception) {
        Log.e("ApplicationClass", "AppMetrica init failed: ${e.message}")
      }
    }
  }

  /**
   * Nullable so that the lifecycle callbacks can bail out before onCreate has created it.
   */
  var appOpenAdManager:AppOpenAdManager? = null
  /**
   * The last activity started while no ad was showing; onMoveToForeground shows the ad over it and
   * passes it as the context for the next load.
   */
  var currentActivity: Activity? = null
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  /**
   * Skips recording while an ad is showing, so the start of the ad's own full-screen activity does
   * not replace the app activity held in currentActivity.
   */
  override fun onActivityStarted(activity: Activity) {
    if (appOpenAdManager == null) return
    if (appOpenAdManager!!.isShowingAd) return
    currentActivity = activity

  }

  override fun onActivityResumed(activity: Activity) {


  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  /**
   * Fires when the app comes to the foreground: onCreate registers this object with
   * ProcessLifecycleOwner.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onMoveToForeground() {
    // No ad is shown over the splash or caller-id screens, or when Adsconstant.outercount is 1.
    // Otherwise a ComposeActivity with its special-action flag set and the permission activity are
    // also skipped, and both ad status preferences must equal "on". For example, Ads_Status "on"
    // with Ads_Status_Banner_Inter "off" shows nothing and starts no load. The else log covers
    // only the outer condition.
    if (currentActivity is SplashActivity == false && currentActivity is CallerIdActivity == false && Adsconstant.outercount != 1 ) {
      if(((currentActivity is ComposeActivity && ComposeActivity.isSpecialActionTriggered) == false
          && currentActivity is CalldoradoPermissionActivity == false) && Adsconstant.get_Ads_Status(this) == "on"
        && Adsconstant.get_Ads_Status_Banner_Inter(
          this
        ) == "on") {
        // Returns when no activity has been recorded yet.
        val activity = currentActivity ?: return
        val appOpenAdManager = appOpenAdManager ?: return
        val onShowAdCompleteListener: OnShowAdCompleteListener = object : OnShowAdCompleteListener {}
        // A second foreground event while an ad is still up does nothing.
        if (appOpenAdManager.isShowingAd) return

        // The callbacks are attached before show. On dismissal or failure they clear both the ad
        // and the flag and then request the next ad, so a fresh one is ready for a later
        // foreground.
        if (appOpenAdManager.appOpenAd != null) {
          appOpenAdManager.appOpenAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                                                                        override fun onAdDismissedFullScreenContent() {
                                                                          appOpenAdManager.appOpenAd = null
                                                                          appOpenAdManager.isShowingAd = false
                                                                          Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.")
                                                                          appOpenAdManager.loadAd(activity)
                                                                        }

                                                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                                                          appOpenAdManager.appOpenAd = null
                                                                          appOpenAdManager.isShowingAd = false
                                                                          Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message)
                                                                          appOpenAdManager.loadAd(activity)
                                                                        }

                                                                        override fun onAdShowedFullScreenContent() {
                                                                          Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.")
                                                                        }
                                                                      })
          // Set before show() so that onActivityStarted ignores the ad's activity.
          appOpenAdManager.isShowingAd = true
          appOpenAdManager.appOpenAd!!.show(activity)
        } else {
          // With no loaded ad, this foreground only starts a load, so the ad can appear at the
          // next foreground at the earliest.
          Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
          appOpenAdManager.loadAd(activity)
        }

      }}else {
      Log.d("ORANGEE","YES")
    }

  }

  interface OnShowAdCompleteListener


  /**
   * Holds at most one loaded ad at a time; isLoadingAd and appOpenAd together stop overlapping
   * load requests, and isShowingAd is set and cleared by onMoveToForeground.
   */
  inner class AppOpenAdManager {
     var appOpenAd: AppOpenAd? = null
     var isLoadingAd = false
     var isShowingAd = false
    fun loadAd(context: Context) {
      // Repeated calls while a request is in flight, or while an ad is already held, send no new
      // request.
      if (isLoadingAd || appOpenAd != null) {
        return
      }

      isLoadingAd = true
      val request = AdManagerAdRequest.Builder().build()
      AppOpenAd.load(context, "YOUR_APP_OPEN_AD_UNIT_ID", request, object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
          appOpenAd = ad
          isLoadingAd = false
          Log.d("AppOpenAdManager", "onAdLoaded.")
        }

        // On failure, appOpenAd stays null and the loading flag is cleared, so the next foreground
        // event retries.
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
          isLoadingAd = false
          Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.code)
        }
      })
    }

  }



  /**
   * Shared across the process. remoteConfigLiveData stays null until the main process reaches
   * onCreate, and reading firebaseRemoteConfig before the IO coroutine assigns it throws because
   * the lateinit field is unset.
   */
  companion object {
    var remoteConfigLiveData: MutableLiveData<Any>? = null
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
  }
}
