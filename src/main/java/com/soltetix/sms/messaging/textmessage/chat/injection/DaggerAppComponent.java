/*
 * Builds the app's object graph in one constructor pass, with each dependency held as a Provider.
 * Providers wrapped in DoubleCheck create their object lazily on first get() and then hand out
 * that same instance; the others build anew on every get(), unless their own factory caches.
 * Activities and receivers are injected through per-type AndroidInjector builders. Each builder's
 * build() returns a lambda that assigns fields from these providers, and types with nothing to
 * inject share NoMembersSubcomponentBuilder. The component can only be obtained through Builder,
 * which insists on an AppModule.
 */
package com.soltetix.sms.messaging.textmessage.chat.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.soltetix.sms.messaging.textmessage.chat.blocking.BlockingClient;
import com.soltetix.sms.messaging.textmessage.chat.blocking.CallControlBlockingClient_Factory;
import com.soltetix.sms.messaging.textmessage.chat.blocking.ShouldIAnswerBlockingClient_Factory;
import com.soltetix.sms.messaging.textmessage.chat.blocking.peaksmsBlockingClient_Factory;
import com.soltetix.sms.messaging.textmessage.chat.common.Navigator;
import com.soltetix.sms.messaging.textmessage.chat.common.Navigator_Factory;
import com.soltetix.sms.messaging.textmessage.chat.common.ViewModelFactory_Factory;
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakThemedActivity;
import com.soltetix.sms.messaging.textmessage.chat.common.util.Colors;
import com.soltetix.sms.messaging.textmessage.chat.common.util.DateFormatter;
import com.soltetix.sms.messaging.textmessage.chat.compat.SubscriptionManagerCompat_Factory;
import com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply.MessageReplyActivity;
import com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply.MessageReplyActivityModule;
import com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply.MessageReplyActivityModule_ProvideThreadIdFactory;
import com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply.MessageReplyViewModel;
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.languageActivity;
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockingActivity;
import com.soltetix.sms.messaging.textmessage.chat.feature.scheduled.ScheduledActivity;
import com.soltetix.sms.messaging.textmessage.chat.feature.contacts.ContactsActivity;
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockingDialog;
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockedMessagesController;
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockedNumbersController;
import com.soltetix.sms.messaging.textmessage.chat.feature.conversations.ConversationItemTouchCallback;
import com.soltetix.sms.messaging.textmessage.chat.feature.conversations.ConversationsAdapter;
import com.soltetix.sms.messaging.textmessage.chat.common.MenuItemAdapter;
import com.soltetix.sms.messaging.textmessage.chat.common.peakDialog;
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.AttachmentAdapter;
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.ChipsAdapter;
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.ComposeActivity;
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.ComposeViewModel;
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.MessagesAdapter;
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainActivity;
import com.soltetix.sms.messaging.textmessage.chat.feature.main.MainViewModel;
import com.soltetix.sms.messaging.textmessage.chat.feature.main.SearchAdapter;
import com.soltetix.sms.messaging.textmessage.chat.manager.AlarmManager;
import com.soltetix.sms.messaging.textmessage.chat.manager.AlarmManagerImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.manager.NotificationManagerImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContact;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToContactImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToConversation;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToConversationImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToMessage;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToMessageImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToPartImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToRecipient;
import com.soltetix.sms.messaging.textmessage.chat.mapper.CursorToRecipientImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManager;
import com.soltetix.sms.messaging.textmessage.chat.manager.PermissionManagerImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.manager.WidgetManagerImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.repository.BlockingRepository;
import com.soltetix.sms.messaging.textmessage.chat.repository.BlockingRepositoryImpl;
import com.soltetix.sms.messaging.textmessage.chat.repository.ContactRepository;
import com.soltetix.sms.messaging.textmessage.chat.repository.ContactRepositoryImpl;
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepository;
import com.soltetix.sms.messaging.textmessage.chat.repository.ConversationRepositoryImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.repository.MessageRepository;
import com.soltetix.sms.messaging.textmessage.chat.repository.MessageRepositoryImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.receiver.BootReceiver;
import com.soltetix.sms.messaging.textmessage.chat.receiver.MmsSentReceiver;
import com.soltetix.sms.messaging.textmessage.chat.receiver.SendScheduledMessageReceiver;
import com.soltetix.sms.messaging.textmessage.chat.receiver.SmsReceiver;
import com.soltetix.sms.messaging.textmessage.chat.repository.ScheduledMessageRepository;
import com.soltetix.sms.messaging.textmessage.chat.repository.ScheduledMessageRepositoryImpl_Factory;
import com.soltetix.sms.messaging.textmessage.chat.repository.SyncRepository;
import com.soltetix.sms.messaging.textmessage.chat.repository.SyncRepositoryImpl;
import com.soltetix.sms.messaging.textmessage.chat.util.NightModeManager;
import com.soltetix.sms.messaging.textmessage.chat.util.NightModeManager_Factory;
import com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils;
import com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils_Factory;
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences;
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences_Factory;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's object graph, written in the form Dagger generates from AppModule and the
 * activity, receiver and service subcomponents.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Root of most other providers. It is not wrapped in DoubleCheck, so whatever caching the
  // context has comes from AppModule_ProvideContextFactory.
  public final Provider<Context> provideContextProvider;

  // The default SharedPreferences for the context, looked up on the first get() and then shared by
  // the Rx wrapper, Preferences and BlockingRepositoryImpl.
  public final Provider<SharedPreferences> provideSharedPreferencesProvider;

  // A single Preferences, built on first use over both the Rx wrapper and the raw
  // SharedPreferences.
  public final Provider<Preferences> preferencesProvider;

  // Not wrapped in DoubleCheck, so nothing in this class caches what it returns. Its get() yields
  // an untyped result that callers cast to PermissionManager.
  public final AppModule_ProvidePermissionsManagerFactory providePermissionsManagerProvider;

  // Uncached as well, and used only by NightModeManager_Factory.
  public final AppModule_ProvideWidgetManagerFactory provideWidgetManagerProvider;

  public final Provider<NightModeManager> nightModeManagerProvider;

  public final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public final Provider<BlockingRepository> provideBlockingRepositoryProvider;

  // Typed as Provider<Object>, so MainActivity's BlockingDialog and SmsReceiver cast each result
  // to BlockingClient. Nothing here caches it, so every get() goes back through
  // AppModule_BlockingClientFactory.
  public final Provider<Object> blockingClientProvider;

  // Shared singleton, read mostly through getConversationRepository().
  public final Provider<ConversationRepository> provideConversationRepositoryProvider;

  public final Provider<MessageRepository> provideMessageRepositoryProvider;

  public final Provider<ScheduledMessageRepository> provideScheduledMessageRepositoryProvider;

  // Uncached. BootReceiver and ComposeViewModel cast its result to AlarmManager.
  public final AppModule_ProvideAlarmManagerFactory provideAlarmManagerProvider;

  public final Provider<ContactRepository> provideContactRepositoryProvider;

  public final Provider<Colors> colorsProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<Navigator> navigatorProvider;

  // Singleton whose first get() also creates every cursor mapper it needs.
  public final Provider<SyncRepository> syncRepositoryProvider;

  // Not wrapped in DoubleCheck, so each get() builds a fresh MainViewModel. How often that happens
  // is up to the ViewModelFactory that holds this provider.
  public final Provider<MainViewModel> mainViewModelProvider;

  // App-level view-model factory, whose map holds only MainViewModel. Compose and MessageReply
  // build their own factories instead.
  public final ViewModelFactory_Factory viewModelFactoryProvider;

  // Each get() makes a new subcomponent builder via the constructor reference, so no builder state
  // is carried from one injection to the next.
  public final Provider<AndroidInjector.Factory<MainActivity>> mainActivitySubcomponentBuilderProvider = MainActivitySubcomponentBuilder::new;
  // Every Provider<AndroidInjector.Factory<Object>> field shares NoMembersSubcomponentBuilder,
  // whose injector leaves the target untouched.
  public final Provider<AndroidInjector.Factory<Object>> backupActivitySubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<ComposeActivity>> composeActivitySubcomponentBuilderProvider = ComposeActivitySubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<ContactsActivity>> contactsActivitySubcomponentBuilderProvider = ContactsActivitySubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> conversationInfoActivitySubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> galleryActivitySubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> notificationPrefsActivitySubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<MessageReplyActivity>> messageReplyActivitySubcomponentBuilderProvider = MessageReplyActivitySubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<ScheduledActivity>> scheduledActivitySubcomponentBuilderProvider = ScheduledActivitySubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> settingsActivitySubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<BlockingActivity>> blockingActivitySubcomponentBuilderProvider = BlockingActivitySubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<languageActivity>> languageActivitySubcomponentBuilderProvider = languageActivitySubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> blockThreadReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<BootReceiver>> bootReceiverSubcomponentBuilderProvider = BootReceiverSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> defaultSmsChangedReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> deleteMessagesReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> markArchivedReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> markReadReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> markSeenReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> mmsReceivedReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> mmsReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<MmsSentReceiver>> mmsSentReceiverSubcomponentBuilderProvider = MmsSentReceiverSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> mmsUpdatedReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> nightModeReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> remoteMessagingReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<SendScheduledMessageReceiver>> sendScheduledMessageReceiverSubcomponentBuilderProvider = SendScheduledMessageReceiverSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> smsDeliveredReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> smsProviderChangedReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<SmsReceiver>> smsReceiverSubcomponentBuilderProvider = SmsReceiverSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> smsSentReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> widgetProviderSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> sendSmsReceiverSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> headlessSmsSendServiceSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;
  public final Provider<AndroidInjector.Factory<Object>> restoreBackupServiceSubcomponentBuilderProvider = NoMembersSubcomponentBuilder::new;

  private DaggerAppComponent(Builder builder) {
    // Never null here, because Builder.build() refuses to call this constructor without an
    // AppModule.
    AppModule module = builder.appModule;
    this.provideContextProvider = (Provider) new AppModule_ProvideContextFactory(module);
    // The lambda reads provideContextProvider only when first called, so the context is not
    // touched during construction.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(
        () -> PreferenceManager.getDefaultSharedPreferences(provideContextProvider.get()));
    // Kept local because only Preferences_Factory needs it. It wraps the same shared
    // SharedPreferences instance.
    Provider<RxSharedPreferences> rxSharedPreferencesProvider = DoubleCheck.provider(
        () -> RxSharedPreferences.create(provideSharedPreferencesProvider.get()));
    // Factories take provider references as constructor arguments at this moment. Each provider
    // passed in must therefore already be assigned above, or the factory would hold null. Lambdas,
    // by contrast, read fields when they run.
    this.preferencesProvider = DoubleCheck.provider(new Preferences_Factory(
        provideContextProvider, rxSharedPreferencesProvider, provideSharedPreferencesProvider));
    this.providePermissionsManagerProvider = new AppModule_ProvidePermissionsManagerFactory(
        module, new PermissionManagerImpl_Factory(provideContextProvider));
    this.provideWidgetManagerProvider = new AppModule_ProvideWidgetManagerFactory(
        module, new WidgetManagerImpl_Factory(provideContextProvider));
    // NightModeManager receives the uncached widget-manager factory itself, not an instance.
    this.nightModeManagerProvider = DoubleCheck.provider(new NightModeManager_Factory(
        provideContextProvider, preferencesProvider, provideWidgetManagerProvider));
    this.phoneNumberUtilsProvider = DoubleCheck.provider(new PhoneNumberUtils_Factory(provideContextProvider));
    // Needs phoneNumberUtilsProvider and provideSharedPreferencesProvider, both assigned before
    // this lambda can first run. One repository is then shared by BlockedNumbersController and
    // peaksmsBlockingClient_Factory.
    this.provideBlockingRepositoryProvider = DoubleCheck.provider(() -> new BlockingRepositoryImpl(
        provideContextProvider.get(), phoneNumberUtilsProvider.get(), provideSharedPreferencesProvider.get()));
    // The three client factories are built here and are reachable only through this provider. All
    // of them share the one context provider, and the peaksms one also shares the blocking
    // repository.
    this.blockingClientProvider = new AppModule_BlockingClientFactory(module, preferencesProvider,
        new CallControlBlockingClient_Factory(provideContextProvider),
        new ShouldIAnswerBlockingClient_Factory(provideContextProvider),
        new peaksmsBlockingClient_Factory(provideBlockingRepositoryProvider));
    // The raw cast lets the DoubleCheck provider of the concrete implementation be stored as
    // Provider<ConversationRepository>. The two repositories below follow the same pattern.
    this.provideConversationRepositoryProvider = (Provider) DoubleCheck.provider(
        new ConversationRepositoryImpl_Factory(provideContextProvider));
    this.provideMessageRepositoryProvider = (Provider) DoubleCheck.provider(
        new MessageRepositoryImpl_Factory(provideContextProvider));
    // This factory takes no arguments, so the scheduled-message repository depends on nothing else
    // in the graph.
    this.provideScheduledMessageRepositoryProvider = (Provider) DoubleCheck.provider(
        new ScheduledMessageRepositoryImpl_Factory());
    this.provideAlarmManagerProvider = new AppModule_ProvideAlarmManagerFactory(
        module, new AlarmManagerImpl_Factory(provideContextProvider));
    // Built with the no-argument constructor, so the contact repository is also independent of the
    // context provider.
    this.provideContactRepositoryProvider = DoubleCheck.provider(ContactRepositoryImpl::new);
    this.colorsProvider = DoubleCheck.provider(() -> new Colors(provideContextProvider.get()));
    this.dateFormatterProvider = DoubleCheck.provider(() -> new DateFormatter(provideContextProvider.get()));
    // The notification-manager factory is created inline and is reachable only through Navigator.
    // Navigator itself is a singleton, so that factory runs once, on the first navigator request.
    this.navigatorProvider = DoubleCheck.provider(new Navigator_Factory(provideContextProvider,
        new AppModule_ProvideNotificationsManagerFactory(module, new NotificationManagerImpl_Factory(provideContextProvider)),
        providePermissionsManagerProvider));
    // A typed view of the uncached permissions factory, shared by all four mappers that need
    // permission checks.
    Provider<PermissionManager> permissionManager = (Provider) providePermissionsManagerProvider;
    // The mapper factories below are locals captured by the sync-repository lambda. Because that
    // lambda sits inside DoubleCheck, each mapper is requested once, when the sync repository is
    // first created.
    AppModule_ProvideCursorToPartFactory provideCursorToPartProvider = new AppModule_ProvideCursorToPartFactory(
        module, new CursorToPartImpl_Factory(provideContextProvider));
    AppModule_ProvideCursorToConversationFactory provideCursorToConversationProvider =
        new AppModule_ProvideCursorToConversationFactory(module,
            new CursorToConversationImpl_Factory(provideContextProvider, permissionManager));
    // The message mapper receives the part-mapper provider rather than a part mapper, so it can
    // request parts itself.
    AppModule_ProvideCursorToMessageFactory provideCursorToMessageProvider = new AppModule_ProvideCursorToMessageFactory(
        module, new CursorToMessageImpl_Factory(provideContextProvider, (Provider) provideCursorToPartProvider,
            permissionManager));
    AppModule_ProvideCursorToRecipientFactory provideCursorToRecipientProvider =
        new AppModule_ProvideCursorToRecipientFactory(module,
            new CursorToRecipientImpl_Factory(provideContextProvider, permissionManager));
    AppModule_ProvideCursorToContactFactory provideCursorToContactProvider = new AppModule_ProvideCursorToContactFactory(
        module, new CursorToContactImpl_Factory(provideContextProvider, permissionManager));
    // The mapper results are cast from Object because the AppModule factories are raw. Phone
    // utilities and preferences are the shared singletons.
    this.syncRepositoryProvider = DoubleCheck.provider(() -> new SyncRepositoryImpl(
        (CursorToConversation) provideCursorToConversationProvider.get(),
        (CursorToMessage) provideCursorToMessageProvider.get(),
        (CursorToRecipient) provideCursorToRecipientProvider.get(),
        (CursorToContact) provideCursorToContactProvider.get(), phoneNumberUtilsProvider.get(),
        preferencesProvider.get()));
    // getPermissionManager() goes through the uncached factory, so each new MainViewModel receives
    // whatever that factory returns at that moment.
    this.mainViewModelProvider = () -> new MainViewModel(
        provideConversationRepositoryProvider.get(), navigatorProvider.get(), getPermissionManager(),
        syncRepositoryProvider.get(), preferencesProvider.get());
    // A one-entry map. Asking this factory for any other ViewModel class finds no provider here.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels =
        Collections.singletonMap(MainViewModel.class, (Provider) mainViewModelProvider);
    // The map is captured once, so every factory this provider returns sees the same single entry.
    this.viewModelFactoryProvider = new ViewModelFactory_Factory(() -> viewModels);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Casts the untyped result of the raw permissions factory.
  public PermissionManager getPermissionManager() {
    return (PermissionManager) providePermissionsManagerProvider.get();
  }

  public ConversationRepository getConversationRepository() {
    return provideConversationRepositoryProvider.get();
  }

  @Override
  public void inject(BlockedNumbersController controller) {
    // Field injection for a controller that is not built through an AndroidInjector, which is why
    // it is a direct inject method.
    controller.blockingRepo = provideBlockingRepositoryProvider.get();
  }

  @Override
  public void inject(BlockedMessagesController controller) {
    // Both values are shared singletons, so the controller sees the same repository and formatter
    // as the rest of the app.
    controller.conversationRepo = getConversationRepository();
    controller.dateFormatter = dateFormatterProvider.get();
  }

  // The only way to construct the component, since its constructor is private.
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException rather than being left for
      // build() to report.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // For example, builder().build() with no appModule(...) call throws here, and the message
      // names AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /** The injector of a component that has no members to inject. */
  private static final class NoMembersSubcomponentBuilder extends AndroidInjector.Builder<Object> {
    /**
     * The instance is checked for null and then discarded, because the injector never needs it.
     */
    @Override
    public void seedInstance(Object instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<Object> build() {
      // A no-op injector, so these targets get no fields set by this component.
      return instance -> { };
    }
  }

  // Shared by the themed activity injectors, so all of them receive the one Colors singleton.
  private void injectpeakThemedActivity(peakThemedActivity instance) {
    instance.colors = colorsProvider.get();
  }

  // Injects MainActivity. Everything it sets except the singletons is created anew on each
  // injection.
  private final class MainActivitySubcomponentBuilder extends AndroidInjector.Builder<MainActivity> {
    @Override
    public void seedInstance(MainActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<MainActivity> build() {
      // The seeded instance is not stored, and the lambda uses the activity it is given.
      return instance -> {
        injectpeakThemedActivity(instance);
        instance.navigator = navigatorProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        // A fresh dialog on each injection, built with the shared conversation repository and a
        // client cast from the untyped blocking provider.
        instance.blockingDialog = new BlockingDialog(getConversationRepository(),
            (BlockingClient) blockingClientProvider.get());
        // The adapter gets the shared colors, date formatter, navigator, phone utilities and
        // message repository, so it reflects the same state as other screens.
        instance.conversationsAdapter = new ConversationsAdapter(colorsProvider.get(), provideContextProvider.get(),
            dateFormatterProvider.get(), navigatorProvider.get(), phoneNumberUtilsProvider.get(),
            provideMessageRepositoryProvider.get());
        instance.itemTouchCallback = new ConversationItemTouchCallback();
        instance.searchAdapter = new SearchAdapter(dateFormatterProvider.get(), navigatorProvider.get());
        // A new CompositeDisposable per injection, so each activity instance owns its own
        // subscriptions.
        instance.disposables = new CompositeDisposable();
      };
    }
  }

  private final class ComposeActivitySubcomponentBuilder extends AndroidInjector.Builder<ComposeActivity> {
    @Override
    public void seedInstance(ComposeActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    /** The view model is for the thread the activity's intent names ("threadId", 0 for a new message). */
    @Override
    public AndroidInjector<ComposeActivity> build() {
      // Built per injected activity because the view-model provider must capture this particular
      // activity.
      return instance -> {
        injectpeakThemedActivity(instance);
        // The thread id is read from the intent only when the provider runs, at view-model
        // creation. An intent without "threadId" yields 0.
        Provider<ViewModel> composeViewModelProvider = () -> new ComposeViewModel(provideContextProvider.get(),
            provideMessageRepositoryProvider.get(), getConversationRepository(), navigatorProvider.get(),
            phoneNumberUtilsProvider.get(), provideScheduledMessageRepositoryProvider.get(),
            (AlarmManager) provideAlarmManagerProvider.get(), instance.getIntent().getLongExtra("threadId", 0));
        // A per-activity factory whose map has only ComposeViewModel. Calling get() right away
        // stores a ready factory on the activity.
        instance.viewModelFactory = new ViewModelFactory_Factory(
            () -> Collections.singletonMap(ComposeViewModel.class, composeViewModelProvider)).get();
        instance.messageAdapter = new MessagesAdapter(dateFormatterProvider.get());
        instance.chipsAdapter = new ChipsAdapter();
        instance.attachmentAdapter = new AttachmentAdapter();
        // The menu dialog is built from the context provider's result rather than from the
        // activity.
        instance.menu = new peakDialog(provideContextProvider.get(), new MenuItemAdapter());
      };
    }
  }

  // Unlike the other builders, this one keeps the seeded activity, because the thread-id factory
  // is created in build().
  private final class MessageReplyActivitySubcomponentBuilder
      extends AndroidInjector.Builder<MessageReplyActivity> {
    private MessageReplyActivity seedInstance;

    @Override
    public void seedInstance(MessageReplyActivity instance) {
      // Stores the activity after the null check, so build() has a non-null instance to wrap.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /** The view model is for the thread of the activity's "threadId" (MessageReplyActivityModule). */
    @Override
    public AndroidInjector<MessageReplyActivity> build() {
      // Needs the activity from seedInstance, so seedInstance must run before build().
      MessageReplyActivityModule_ProvideThreadIdFactory provideThreadIdProvider =
          new MessageReplyActivityModule_ProvideThreadIdFactory(new MessageReplyActivityModule(),
              InstanceFactory.create(seedInstance));
      // Created once per builder and shared by the view-model provider below. It receives the
      // uncached permissions factory.
      SubscriptionManagerCompat_Factory subscriptionManagerCompatProvider =
          new SubscriptionManagerCompat_Factory(provideContextProvider, (Provider) providePermissionsManagerProvider);
      // Each call builds a new MessageReplyViewModel, resolving the thread id again through the
      // factory.
      Provider<ViewModel> messageReplyViewModelProvider = () -> new MessageReplyViewModel(
          provideThreadIdProvider.get(), getConversationRepository(), provideMessageRepositoryProvider.get(),
          subscriptionManagerCompatProvider.get());
      // The injector sets fields on the activity it is given, while the thread id comes from the
      // seeded one.
      return instance -> {
        injectpeakThemedActivity(instance);
        instance.viewModelFactory = new ViewModelFactory_Factory(
            () -> Collections.singletonMap(MessageReplyViewModel.class, messageReplyViewModelProvider)).get();
        instance.messageAdapter = new MessagesAdapter(dateFormatterProvider.get());
      };
    }
  }

  // A themed activity that also needs the shared contact repository.
  private final class ContactsActivitySubcomponentBuilder extends AndroidInjector.Builder<ContactsActivity> {
    @Override
    public void seedInstance(ContactsActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<ContactsActivity> build() {
      return instance -> {
        injectpeakThemedActivity(instance);
        instance.contactRepo = provideContactRepositoryProvider.get();
      };
    }
  }

  // Receivers get no themed injection, only their repositories.
  private final class SendScheduledMessageReceiverSubcomponentBuilder
      extends AndroidInjector.Builder<SendScheduledMessageReceiver> {
    @Override
    public void seedInstance(SendScheduledMessageReceiver instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<SendScheduledMessageReceiver> build() {
      return instance -> {
        instance.scheduledMessageRepo = provideScheduledMessageRepositoryProvider.get();
        instance.messageRepo = provideMessageRepositoryProvider.get();
      };
    }
  }

  // The four values are three singletons plus a blocking client cast from the uncached provider,
  // so each injection may get a new client.
  private final class SmsReceiverSubcomponentBuilder extends AndroidInjector.Builder<SmsReceiver> {
    @Override
    public void seedInstance(SmsReceiver instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<SmsReceiver> build() {
      return instance -> {
        instance.syncRepo = syncRepositoryProvider.get();
        instance.conversationRepo = getConversationRepository();
        instance.blockingClient = (BlockingClient) blockingClientProvider.get();
        instance.prefs = preferencesProvider.get();
      };
    }
  }

  // Receives the scheduled-message repository singleton and the uncached alarm manager.
  private final class BootReceiverSubcomponentBuilder extends AndroidInjector.Builder<BootReceiver> {
    @Override
    public void seedInstance(BootReceiver instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<BootReceiver> build() {
      return instance -> {
        instance.scheduledMessageRepo = provideScheduledMessageRepositoryProvider.get();
        instance.alarmManager = (AlarmManager) provideAlarmManagerProvider.get();
      };
    }
  }

  // Not passed through injectpeakThemedActivity, so its colors field is not set here.
  private final class ScheduledActivitySubcomponentBuilder extends AndroidInjector.Builder<ScheduledActivity> {
    @Override
    public void seedInstance(ScheduledActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<ScheduledActivity> build() {
      return instance -> {
        instance.navigator = navigatorProvider.get();
        instance.scheduledMessageRepo = provideScheduledMessageRepositoryProvider.get();
      };
    }
  }

  // A receiver whose only dependency is the shared message repository.
  private final class MmsSentReceiverSubcomponentBuilder extends AndroidInjector.Builder<MmsSentReceiver> {
    @Override
    public void seedInstance(MmsSentReceiver instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<MmsSentReceiver> build() {
      return instance -> instance.messageRepo = provideMessageRepositoryProvider.get();
    }
  }

  // The injector is the themed helper itself, so only colors is set.
  private final class BlockingActivitySubcomponentBuilder extends AndroidInjector.Builder<BlockingActivity> {
    @Override
    public void seedInstance(BlockingActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<BlockingActivity> build() {
      return DaggerAppComponent.this::injectpeakThemedActivity;
    }
  }

  // Sets colors directly rather than calling the themed helper. The resulting value is the same
  // singleton.
  private final class languageActivitySubcomponentBuilder extends AndroidInjector.Builder<languageActivity> {
    @Override
    public void seedInstance(languageActivity instance) {
      Preconditions.checkNotNull(instance);
    }

    @Override
    public AndroidInjector<languageActivity> build() {
      return instance -> instance.colors = colorsProvider.get();
    }
  }
}
