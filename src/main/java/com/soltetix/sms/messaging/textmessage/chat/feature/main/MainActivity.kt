/*
 * Runs the main conversation list screen. User events become Rx streams for MainViewModel, and the
 * screen redraws itself from each MainState passed to render. onCreate wires every stream once:
 * clicks, text changes, menu items, swipes, resume and new-intent events pass through filters and
 * withLatestFrom against the view model's state or the adapter's selection, and end in view model
 * calls. render then sets the toolbars, menu items, adapters, empty text, sync progress,
 * permission banner and compose button from that state, and stores it in lastState for back
 * handling. Injection must come before super.onCreate and before any lazy property that reads
 * injected fields. The subject-backed intents reach only subscribers attached in onCreate, because
 * a PublishSubject keeps nothing for later subscribers.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar

import com.jakewharton.rxbinding2.support.v4.widget.drawerOpen
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.common.ApplicationClass
import com.soltetix.sms.messaging.textmessage.chat.common.Navigator
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakThemedActivity
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.autoScrollToStart
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.dismissKeyboard
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setVisible
import com.soltetix.sms.messaging.textmessage.chat.databinding.ActivityMainBinding
import com.soltetix.sms.messaging.textmessage.chat.extensions.mapNotNull
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.Adsconstant
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.languageActivity
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.PrefernceClass
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockingDialog
import com.soltetix.sms.messaging.textmessage.chat.feature.conversations.ConversationItemTouchCallback
import com.soltetix.sms.messaging.textmessage.chat.feature.conversations.ConversationsAdapter
import com.soltetix.sms.messaging.textmessage.chat.repository.SyncRepository
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable

import dagger.android.AndroidInjection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

/**
 * Implements MainView by exposing its intent streams as properties and by drawing each state in
 * render.
 */
class MainActivity : peakThemedActivity(), MainView {


    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var blockingDialog: BlockingDialog

    @Inject
    lateinit var conversationsAdapter: ConversationsAdapter

    @Inject
    lateinit var itemTouchCallback: ConversationItemTouchCallback

    @Inject
    lateinit var searchAdapter: SearchAdapter

    /**
     * Disposed in onDestroy. The chains set up in onCreate use autoDisposable with the lifecycle
     * scope instead of this composite.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Carries the intent that started the activity, pushed at the end of onCreate, and every later
     * one from onNewIntent, to viewModel.setNewIntent.
     */
    private val onNewIntentIntent: Subject<Intent> = PublishSubject.create()
    /**
     * onResume emits true and onPause emits false. The permission and default-SMS checks run only
     * on true values, so they are read again each time the screen comes back to the front.
     */
    private val activityResumedIntent: Subject<Boolean> = PublishSubject.create()
    /**
     * Lazy because the binding must exist first. textChanges emits the current text when
     * subscribed, which is empty at startup, so the search chain's non-empty filter drops it.
     */
    override val queryChangedIntent by lazy { binding.etSearch.textChanges() }

    override val composeIntent by lazy { binding.compose.clicks() }
    /**
     * Passes the open flag of the start-side drawer straight to viewModel.drawerOpen.
     */
    override val drawerOpenIntent by lazy { binding.drawerLayout.drawerOpen(Gravity.START) }
    override val homeIntent: Subject<Any> = PublishSubject.create()
    /**
     * Maps each of the four drawer rows' clicks to that row's view id, so the navigation chain can
     * tell them apart with one when on the id.
     */
    override val navigationIntent by lazy { Observable.merge(
        binding.drawer.drawerInbox.clicks().map { binding.drawer.drawerInbox.id },
        binding.drawer.drawerArchived.clicks().map { binding.drawer.drawerArchived.id },
        binding.drawer.drawerScheduled.clicks().map { binding.drawer.drawerScheduled.id },
        binding.drawer.drawerSettings.clicks().map { binding.drawer.drawerSettings.id }
    ) }
    /**
     * Fed with the menu item id from onOptionsItemSelected. Each menu action subscribes with its
     * own filter on that id.
     */
    override val optionsItemIntent: Subject<Any> = PublishSubject.create()
    /**
     * clearSelection pushes an empty list into this same source. Until the user selects again, the
     * menu chains that use withLatestFrom on it see an empty selection.
     */
    override val conversationsSelectedIntent by lazy {
        conversationsAdapter.selectionChanges
    }


    /**
     * Emits the conversation list when the delete dialog's confirm button is pressed.
     */
    override val confirmDeleteIntent: Subject<Any> = PublishSubject.create()
    /**
     * Each swipe value is used twice: it archives the conversation right away, and the undo chain
     * takes it through withLatestFrom as the thread id to restore.
     */
    override val swipeConversationIntent by lazy { itemTouchCallback.swipes }
    override val undoArchiveIntent: Subject<Any> = PublishSubject.create()
    override val snackbarButtonIntent by lazy { binding.snackbar.button.clicks() }

    /**
     * Created on first use, which is setContentView in onCreate. NONE skips the lock that the
     * default lazy mode takes.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Reads viewModelFactory, so it must not be touched before AndroidInjection.inject in
     * onCreate.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java] }
    private val itemTouchHelper by lazy { ItemTouchHelper(itemTouchCallback) }
    /**
     * Starts with the placeholder range 0 to 0. render sets the real start and end with
     * setIntValues before each start.
     */
    private val progressAnimator by lazy { ObjectAnimator.ofInt(binding.syncing.progress, "progress", 0, 0) }
    /**
     * Lazy so that findViewById runs only after setContentView has placed the layout.
     */
    private val snackbar by lazy { findViewById<RelativeLayout>(R.id.snackbar) }
    private val syncing by lazy { findViewById<LinearLayout>(R.id.syncing) }
    private val relScreen by lazy { findViewById<RelativeLayout>(R.id.rel_screen) }
    internal val backPressedSubject: PublishSubject<Any> = PublishSubject.create()

    private var shimmerAnimator: ValueAnimator? = null

    /**
     * The last state given to render. It is null until the first render, and then the back
     * callback cannot take its finish case.
     */
    internal var lastState: MainState? = null

    // Shows a native ad or a banner at the bottom, or hides both when ads are off or offline
    private fun refreshData() {
        // The device must be online and both remote status values must be "on". Otherwise the
        // whole bottom area, both ad layouts, and the banner's container and shimmer are hidden.
        if (Adsconstant.isOnline(this) && Adsconstant.get_Ads_Status(this) == "on"
            && Adsconstant.get_Ads_Status_Banner_Inter(this) == "on") {
            binding.bottomLL2.visibility = View.VISIBLE
            var isNativeHome = ""
            try {
                // A missing key, a null value or a thrown exception all leave the flag empty,
                // which leads to the banner path.
                isNativeHome = getSharedPreferences("my_shared_prefs", 0).getString("Is_Native_home", "") ?: ""
            } catch (e: Exception) {
            }
            // Exactly one of the two ad layouts is visible. The native one shows when the flag is
            // the string "true", and the adaptive banner shows for any other value.
            if (isNativeHome == "true") {
                binding.bottomincludenative2.llAds.visibility = View.VISIBLE
                binding.bottomincludenative3.llAds.visibility = View.GONE
                Adsconstant.Show_smallNative_Home(
                    binding.bottomincludenative2.nativeDetail,
                    binding.bottomincludenative2.flShimemr,
                    binding.bottomincludenative2.bannerNative,
                    binding.bottomincludenative2.addcontain,
                    this
                )
            } else {
                binding.bottomincludenative3.llAds.visibility = View.VISIBLE
                binding.bottomincludenative2.llAds.visibility = View.GONE
                Adsconstant.Adaptive_Banner_Home(
                    binding.bottomincludenative3.bannerContainer,
                    binding.bottomincludenative3.flShimemr,
                    this
                )
            }
        } else {
            binding.bottomincludenative2.llAds.visibility = View.GONE
            binding.bottomincludenative3.llAds.visibility = View.GONE
            binding.bottomincludenative3.bannerContainer.visibility = View.GONE
            binding.bottomincludenative3.flShimemr.visibility = View.GONE
            binding.bottomLL2.visibility = View.GONE
        }
    }

    // Keep the font size fixed regardless of the system font scale
    override fun attachBaseContext(newBase: Context) {
        // Works on a copy, so the base context's configuration is left unchanged. For example, a
        // system scale of 1.3 becomes 1.0 for this activity only.
        val configuration: Configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /**
     * Reads the selection toolbar's visibility. render shows that toolbar whenever there is a
     * selection count, a forced selection mode or a non-empty adapter selection.
     */
    fun isSelectionModeActive(): Boolean {
        return binding.relToolbar.visibility == View.VISIBLE
    }

    /**
     * The items are inflated here, but render finds them on binding.toolbar.menu and shows or
     * hides them there.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)

        // Return true to display menu
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before any lazy property that uses injected fields,
        // such as viewModel, the adapter intents and the swipe intent.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        Adsconstant.setLocale(this, PrefernceClass.getStringvalue(this))
        setContentView(binding.root)

        // Pads the root by the system bar insets, so content stays clear of the status and
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.relativelayout)) { mView: View, insets: WindowInsetsCompat->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            mView.setPadding(inset.left,inset.top,inset.right,inset.bottom)
            insets
        }

        // Pads the list by the keyboard's insets, so its last rows stay above an open keyboard.
        // With no keyboard these insets are zero and the padding drops back to zero.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { mView: View, insets: WindowInsetsCompat->
            val inset = insets.getInsets(WindowInsetsCompat.Type.ime())
            mView.setPadding(inset.left,inset.top,inset.right,inset.bottom)
            insets
        }

        viewModel.bindView(this)

        // Only one prompt is shown at launch. The default-SMS request wins, and the permission
        // request runs only when the app is already default but lacks SMS read or contacts access.
        when {
            !viewModel.permissionManager.isDefaultSms() -> requestDefaultSms()
            !viewModel.permissionManager.hasReadSms() || !viewModel.permissionManager.hasContacts()
            -> requestPermissions()
        }
        // share lets both subscribers below use one upstream chain. distinctUntilChanged passes a
        // value only when the combined grant flips; for example, resumes that give false, false,
        // true emit false and then true.
        val permissions = activityResumedIntent.filter { resumed ->  resumed }
            .observeOn(Schedulers.io())
            .map { viewModel.permissionManager.hasReadSms() && viewModel.permissionManager.hasContacts() }
            .distinctUntilChanged()
            .share()

        permissions
            .doOnNext(viewModel::setDefaultConversations)
            .autoDisposable(scope())
            .subscribe()

        // skip(1) ignores the first value seen, so this fires at most once, the first time access
        // becomes granted after that value. A launch that already has access does not trigger it
        // unless access is later lost and regained.
        permissions.skip(1).filter { granted -> granted }.take(1)
                .autoDisposable(scope()).subscribe {
                    viewModel.setSelectedConversations(Unit)
                }
        // Subscribed before the starting intent is pushed at the end of onCreate, because the
        // subject would drop that intent otherwise.
        onNewIntentIntent
            .autoDisposable(scope())
            .subscribe(viewModel::setNewIntent)

        // Debouncing by 200 ms turns fast typing, such as "a", "ab", "abc", into one search for
        // "abc". Empty text never searches; it takes a search back to the Inbox. Queries typed
        // before the view model has emitted any state are dropped by withLatestFrom. onQueryChanged
        // runs on the main thread and the repository search runs on io.
        queryChangedIntent
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(viewModel.state) { query, state ->
                if (query.isEmpty() && state.page is Searching) viewModel.onNavigationSelected(NavItem.INBOX)
                // The query passes on even after switching back to Inbox; the filter below is what
                // stops an empty query from searching.
                query
            }
            .filter { query -> query.isNotEmpty() }
            .doOnNext(viewModel::onQueryChanged)
            .observeOn(Schedulers.io())
            .map(viewModel.conversationRepo::searchConversations)
            .autoDisposable(scope())
            .subscribe(viewModel::setSearchResult)

        backPressedSubject
            .autoDisposable(scope())
            .subscribe { viewModel.backPressed(Unit) }

        // Update the state with whether or not it's the default sms app
        activityResumedIntent
            .filter { resumed -> resumed }
            .switchMap { Observable.just(viewModel.permissionManager.isDefaultSms()) }
            .autoDisposable(scope())
            .subscribe(viewModel::setDefaultSms)

        composeIntent
            .autoDisposable(scope())
            .subscribe(viewModel::composeClick)

        homeIntent
            .withLatestFrom(viewModel.state) { _, state -> state }
            .autoDisposable(scope())
            .subscribe()

        // Open and close the drawer when the button is pressed
        drawerOpenIntent
            .autoDisposable(scope())
            .subscribe(viewModel::drawerOpen)

        // Inbox can always be chosen. Archived is chosen only when not searching, and any other
        // case passes null to drawerClick. Scheduled and Settings open their screens, again on
        // each click.
        navigationIntent
            .withLatestFrom(viewModel.state) { drawerItemId, state ->
                val page = when {
                    // Inbox is checked first, so it wins even during a search. A Settings click
                    // gives a null page here, but the when below sends NavItem.SETTINGS without
                    // calling drawerClick.
                    drawerItemId == binding.drawer.drawerInbox.id -> Inbox()
                    state.page !is Searching -> when (drawerItemId) {
                        binding.drawer.drawerArchived.id -> Archived()
                        else -> null
                    }
                    else -> null
                }
                // The value of this when is what doOnNext hands to onNavigationSelected: the fixed
                // item for Scheduled or Settings, otherwise whatever drawerClick returns for the
                // chosen page or for null.
                when (drawerItemId) {
                    binding.drawer.drawerScheduled.id -> NavItem.SCHEDULED
                    binding.drawer.drawerSettings.id -> NavItem.SETTINGS
                    else -> viewModel.drawerClick(page)
                }
            }
            .doOnNext(viewModel::onNavigationSelected)
            .autoDisposable(scope())
            .subscribe()

        // Mark as archived
        optionsItemIntent
            .filter { item -> item == R.id.archive }
            .withLatestFrom(conversationsSelectedIntent) { _, selection -> viewModel.markArchived(selection); clearSelection() }
            .autoDisposable(scope())
            .subscribe()

        // As in the archive chain, the action runs inside the withLatestFrom combiner, so the
        // value that reaches subscribe is only Unit.
        optionsItemIntent
            .filter { item -> item == R.id.unarchive }
            .withLatestFrom(conversationsSelectedIntent) { _, selection -> viewModel.markUnarchived(selection); clearSelection() }
            .autoDisposable(scope())
            .subscribe()

        // The delete dialog opens only on Inbox or Archived with at least one conversation
        // selected. The selection is cleared later, on confirm, not here.
        optionsItemIntent
            .filter { item -> item == R.id.delete }
            .filter {
                // Reads the state's current value directly. A null value or any other page type
                // fails the check.
                val page = viewModel.state.value?.page
                page is Inbox && page.selected > 0 || page is Archived && page.selected > 0
            }
            .withLatestFrom(conversationsSelectedIntent) { _, selection -> showDeleteDialog(selection) }
            .autoDisposable(scope())
            .subscribe()

        // The selection is cleared before the size check, so even a multi-select add clears it.
        // Only exactly one conversation with exactly one recipient reaches addContact; for
        // example, a group with three recipients gives null from singleOrNull and is dropped, as
        // is a conversation the repo cannot find.
        optionsItemIntent
            .filter { item -> item == R.id.add }
            .withLatestFrom(conversationsSelectedIntent) { _, selection -> selection }
            .doOnNext { clearSelection() }
            .filter { selection -> selection.size == 1 }
            .map { selection -> selection.first() }
            .mapNotNull(viewModel.conversationRepo::getConversation)
            .map { conversation -> conversation.recipients }
            .mapNotNull { recipients -> recipients.singleOrNull()?.address }
            .doOnNext(viewModel.navigator::addContact)
            .autoDisposable(scope())
            .subscribe()

        optionsItemIntent
            .filter { item -> item == R.id.pin }
            .withLatestFrom(conversationsSelectedIntent) { _, selection -> viewModel.markPinned(selection); clearSelection() }
            .autoDisposable(scope())
            .subscribe()

        optionsItemIntent
            .filter { item -> item == R.id.unpin }
            .withLatestFrom(conversationsSelectedIntent) { _, selection -> viewModel.markUnpinned(selection); clearSelection() }
            .autoDisposable(scope())
            .subscribe()

        // Read, unread and delete share this page-and-count guard. Archive, unarchive, add, pin,
        // unpin and block have no such guard.
        optionsItemIntent
            .filter { item -> item == R.id.read }
            .filter {
                val page = viewModel.state.value?.page
                page is Inbox && page.selected > 0 || page is Archived && page.selected > 0
            }
            .withLatestFrom(conversationsSelectedIntent) { _, selection -> viewModel.markRead(selection); clearSelection() }
            .autoDisposable(scope())
            .subscribe()

        optionsItemIntent
            .filter { item -> item == R.id.unread }
            .filter {
                val page = viewModel.state.value?.page
                page is Inbox && page.selected > 0 || page is Archived && page.selected > 0
            }
            .withLatestFrom(conversationsSelectedIntent) { _, selection -> viewModel.markUnread(selection); clearSelection() }
            .autoDisposable(scope())
            .subscribe()

        // Passes true as the dialog's block flag and clears the selection at once, before the
        // dialog is answered.
        optionsItemIntent
            .filter { item -> item == R.id.block }
            .withLatestFrom(conversationsSelectedIntent) { _, selection -> showBlockingDialog(selection, true); clearSelection() }
            .autoDisposable(scope())
            .subscribe()

        // Forwards each selection change to setSelection, but only after the view model has
        // emitted a state. Earlier changes are dropped by withLatestFrom.
        conversationsSelectedIntent
            .withLatestFrom(viewModel.state) { selection, _ -> selection }
            .autoDisposable(scope())
            .subscribe(viewModel::setSelection)

        // Delete the conversation
        confirmDeleteIntent
            .autoDisposable(scope())
            .subscribe { conversations -> viewModel.markDeleted(conversations); clearSelection() }

        // The snackbar's undo action emits undoArchiveIntent
        swipeConversationIntent
            .doOnNext(viewModel::swipeConversation)
            .autoDisposable(scope())
            .subscribe {
                Snackbar.make(binding.main, R.string.toast_archived, Snackbar.LENGTH_LONG)
                    .setAction(R.string.button_undo, MainActivityLambda23(this, 4))
                    .setActionTextColor(colors.theme(null).theme)
                    .show()
            }

        // Pairs each undo with the most recent swipe value, so undoing after a second swipe
        // restores the second conversation. An undo before any swipe is dropped.
        undoArchiveIntent
            .withLatestFrom(swipeConversationIntent) { _, threadId -> threadId }
            .autoDisposable(scope())
            .subscribe(viewModel::undoArchive)

        // Ask for whatever is still missing when the snackbar button is pressed
        snackbarButtonIntent
            .withLatestFrom(viewModel.state) { _, state ->
                when {
                    // Uses the same order as at launch: default SMS first, then the permissions.
                    // When nothing is missing, the press does nothing.
                    !state.defaultSms -> requestDefaultSms()
                    !state.smsPermission || !state.contactPermission -> requestPermissions()
                    else -> {}
                }
            }
            .autoDisposable(scope())
            .subscribe()

        // Pushed only after every subscription above exists, so setNewIntent receives the intent
        // that started the activity.
        onNewIntentIntent.onNext(intent)

        // Set up the toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Gives the swipe callback the same adapter that the list shows on Inbox and Archived.
        itemTouchCallback.adapter = conversationsAdapter

        conversationsAdapter.autoScrollToStart(binding.recyclerView)

        // Consume clicks on the drawer so they don't reach the views behind it
        binding.drawer.root.clicks()
            .autoDisposable(scope())
            .subscribe()

        // Redraws the ad area each time the remote config data changes while this activity is at
        // least started. If the live data is null, nothing is observed here.
        ApplicationClass.remoteConfigLiveData?.observe(this) {
            refreshData()
        }
        theme.autoDisposable(scope())
            .subscribe(MainActivityLambda21(this, 0))
        // Opens the policy page in whichever app handles a view intent. If no app can, the
        // exception is printed and nothing else happens.
        binding.drawer.drawerPolicy.setOnClickListener {
            val url = "https://policy.example/terms-of-service"
            try {
                // Directly open the URL in a web browser
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // Handle any exceptions that may occur during the process
            }
        }
        binding.drawer.drawerBlocking.setOnClickListener { navigator.showBlockedConversations() }
        // The extra tells the language screen that it was opened from here.
        binding.drawer.drawerLanguage.setOnClickListener {
            val intent = Intent(this, languageActivity::class.java)
            intent.putExtra("Come_From","mainactivity")
            startActivity(intent)
        }
        binding.drawer.drawerShare.setOnClickListener(MainActivityLambda23(this, 2))

        // Tab 0 shows the list and calls viewModel.archiveClick, and tab 1 swaps the list for
        // relScreen. A null tab or another position changes nothing, and reselecting or
        // unselecting does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                if (tab?.position == 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                    relScreen.visibility = View.GONE

                    viewModel.archiveClick()

                }
                else if (tab?.position == 1){
                    binding.recyclerView.visibility = View.GONE
                    relScreen.visibility = View.VISIBLE

                }

            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {

            }
        })
        binding.drawer.drawerRate.setOnClickListener {
            LauncherUtils.showReviewDialog(this)

        }
        // This callback is enabled as soon as it is added and consumes every back press. Back
        // closes the drawer, else leaves the app from a plain Inbox, else closes search or clears
        // the selection and returns to Inbox (MainActivityLambda21's back handling).
        onBackPressedDispatcher.addCallback(this) {
            hideshownavigation(this@MainActivity)
            when {
                binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawer(GravityCompat.START)
                // lastState is null before the first render. That fails the Inbox check, so the
                // press falls to the last case.
                lastState?.page is Inbox && conversationsAdapter.selection.isEmpty()
                        && binding.llSearch.visibility != View.VISIBLE -> finish()
                else -> MainActivityLambda21(this@MainActivity, 1).invoke(null)
            }
        }

    }

    /**
     * Lifecycle-scoped subscriptions end on their own. Only the injected composite and the
     * optional shimmer animator are cleaned up here.
     */
    override fun onDestroy() {
        super.onDestroy()
        shimmerAnimator?.cancel()
        disposables.dispose()
    }

    /**
     * Intents delivered later to the running activity go through the same stream as the one that
     * started it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onNewIntentIntent.onNext(intent)
    }

    /**
     * Every item id goes to the menu streams, and super still runs, so the default handling sees
     * the item too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        optionsItemIntent.onNext(item.itemId)
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        activityResumedIntent.onNext(false)
    }

    /**
     * Sending true here re-runs the permission and default-SMS checks wired up in onCreate.
     */
    override fun onResume() {
        super.onResume()
        hideshownavigation(this@MainActivity)
        activityResumedIntent.onNext(true)
    }

    /**
     * Every call rebuilds the UI from this state, together with current view visibilities and the
     * adapter's own selection.
     */
    override fun render(state: MainState) {
        lastState = state

        // An error state finishes this activity and those below it with the same affinity, and
        // nothing else is drawn.
        if (state.hasError) {
            finishAffinity()
            return
        }

        // Defaults for pages that are neither Inbox nor Archived. With zero selected, every
        // selection menu item ends up hidden anyway.
        var addContact = false
        var markPinned = false
        var markRead = true
        var selectedConversations = 0

        when (state.page) {
            is Inbox -> {
                addContact = state.page.addContact
                selectedConversations = state.page.selected
                markPinned = state.page.markPinned
                markRead = state.page.markRead
            }
            is Archived -> {
                addContact = state.page.addContact
                selectedConversations = state.page.selected
                markPinned = state.page.markPinned
                markRead = state.page.markRead
            }
        }
        // The clear button shows only while the search field has text.
        if (binding.etSearch.getText().length > 0) {
            binding.imgClose.setVisibility(View.VISIBLE)
        } else {
            binding.imgClose.setVisibility(View.GONE)
        }
        // Checks the visibility left by the previous render, before the block below updates it. If
        // selection mode was on, the search bar is hidden and the keyboard is closed.
        if (binding.relToolbar.getVisibility() == View.VISIBLE) {
            binding.llSearch.setVisibility(View.GONE)
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0)
        }
        // Listeners are set again on every render. Opening search empties the field and shows the
        // keyboard inside a post, so it runs after the current work on the main thread.
        binding.ivsearch.setOnClickListener { v: View? ->
            binding.llSearch.setVisibility(View.VISIBLE)
            binding.relToolbar.setVisibility(View.GONE)
            binding.etSearch.requestFocus()
            binding.etSearch.setText(null as CharSequence?)
            binding.imgClose.setVisibility(View.GONE)
            binding.etSearch.post(Runnable {
                dismissKeyboard()
                val inputMethodManager = getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager
                inputMethodManager.showSoftInput(binding.etSearch, 2)
            })
        }

        // Leaving search runs the same MainActivityLambda21 call as the back callback's last case,
        // then restores the main toolbar and hides the search bar and keyboard.
        binding.serchback.setOnClickListener { v: View? ->
            MainActivityLambda21(this, 1).invoke(null)
            binding.maintoolbar.setVisibility(View.VISIBLE)
            binding.toolbarTitle.setVisibility(View.GONE)
            binding.llSearch.setVisibility(View.GONE)
            dismissKeyboard()
        }
        binding.imgClose.setOnClickListener { v: View -> clearSearch() }
        // Selection mode is off only when all three are empty: the state's count, the adapter's
        // forced mode and the adapter's own selection list. For example, a count of 0 with
        // forceSelectionMode true still shows the selection toolbar.
        if (selectedConversations <= 0 && !conversationsAdapter.forceSelectionMode && conversationsAdapter.selection.isEmpty()) {
            binding.relToolbar.setVisibility(View.GONE)
            binding.maintoolbar.setVisibility(View.VISIBLE)
            binding.toolbarTitle.setVisibility(View.GONE)


            // Outside selection mode, the tab layout and each tab view accept clicks again.
            binding.tabLayout.setEnabled(true)
            for (i in 0 until binding.tabLayout.getTabCount()) {
                val tab: com.google.android.material.tabs.TabLayout.Tab? =
                    binding.tabLayout.getTabAt(i)
                if (tab != null) {
                    val tabView = tab.view
                    if (tabView != null) {
                        tabView.isClickable = true
                    }
                }
            }

        } else {
            binding.relToolbar.setVisibility(View.VISIBLE)
            binding.maintoolbar.setVisibility(View.GONE)
            binding.toolbarTitle.setText(getString(R.string.main_title_selected,selectedConversations))
            binding.toolbarTitle.setVisibility(View.VISIBLE)

            // In selection mode, tab switching is blocked at each tab view as well as by disabling
            // the layout.
            binding.tabLayout.setEnabled(false)
            for (i in 0 until binding.tabLayout.getTabCount()) {
                val tab: com.google.android.material.tabs.TabLayout.Tab? =
                    binding.tabLayout.getTabAt(i)
                if (tab != null) {
                    val tabView = tab.view
                    if (tabView != null) {
                        tabView.isClickable = false
                    }
                }
            }

        }
        // Tells the swipe callback whether any conversation is selected in this state.
        itemTouchCallback.hasSelection = selectedConversations > 0
        // The search field shows on Searching, on Archived, and on Inbox with nothing selected.
        // Inbox with a selection hides it.
        if (state.page is Inbox && state.page.selected == 0 || state.page is Searching || state.page is Archived) {
            binding.etSearch.setVisible(true)
        } else {
            binding.etSearch.setVisible(false)
        }

        var archived: MenuItem? = null
        var unarchived: MenuItem? = null
        var read: MenuItem? = null
        var unread: MenuItem? = null
        var block: MenuItem? = null
        var pin: MenuItem? = null
        var unpin: MenuItem? = null
        var add: MenuItem? = null
        var delete: MenuItem? = null



        // The toolbar is the support action bar, so this menu holds the items from
        // onCreateOptionsMenu. It is required to be non-null here.
        var menu = binding.toolbar.menu!!
        archived = menu.findItem(R.id.archive)
        unarchived = menu.findItem(R.id.unarchive)

        archived?.isVisible = false
        unarchived?.isVisible = false

        // Archive shows only for an Inbox selection and unarchive only for an Archived one. With
        // nothing selected, both stay hidden.
        if (selectedConversations > 0) {
            when (state.page) {
                is Inbox -> archived?.isVisible = true
                is Archived -> unarchived?.isVisible = true
            }
        }

            // Each pair is chosen by its flag. For example, 2 selected with markPinned true and
            // markRead false shows pin and unread and hides unpin and read. With 0 selected, every
            // item here is hidden.
            delete = menu.findItem(R.id.delete)
            delete?.isVisible = selectedConversations != 0
            add = menu.findItem(R.id.add)
            add?.isVisible = addContact && selectedConversations != 0
            pin = menu.findItem(R.id.pin)
            pin?.isVisible = markPinned && selectedConversations != 0
            unpin = menu.findItem(R.id.unpin)
            unpin?.isVisible = !markPinned && selectedConversations != 0
            read = menu.findItem(R.id.read)
            read?.isVisible = markRead && selectedConversations != 0
            unread = menu.findItem(R.id.unread)
            unread?.isVisible = !markRead && selectedConversations != 0
            block = menu.findItem(R.id.block)
            block?.isVisible = selectedConversations != 0


        // Only one adapter owns the empty view at a time: the conversations adapter on Inbox and
        // Archived, and the search adapter while searching.
        conversationsAdapter.emptyView = when (state.page) {
            is Inbox, is Archived -> binding.empty
            else -> null
        }

        (if (state.page is Searching) binding.empty else null).also { empty ->
            searchAdapter.emptyView = empty
            // While searching, the empty text is visible only when the search adapter holds no
            // data.
            empty?.visibility = if (searchAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }

        // Rebound on each render so the click uses this state's page. It opens the drawer only on
        // Inbox or Archived.
        binding.moreitems.setOnClickListener {
            when (state.page) {
                is Inbox -> {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
                is Archived -> {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
                else -> {}
            }
        }
        // Checked in a post, after the current layout pass. When offline, that animated button is
        // hidden.
        binding.snackbar.buttonanim.post {
            if (!Adsconstant.isOnline(this)) {
                binding.snackbar.buttonanim.visibility = View.GONE
            }
        }

        val itemTouchHelper = itemTouchHelper


        when {
            state.page is Inbox -> {
                binding.maintext.setText(getString(R.string.Messages))
                binding.moreitems.visibility = View.VISIBLE
                binding.ivsearch.visibility = View.VISIBLE

                binding.tabLayout.visibility = View.VISIBLE

                showBackButton()

                setTitle(getString(R.string.main_title_selected, state.page.selected))

                // When switching back from the search adapter, the pooled view holders are cleared
                // so holders made by the other adapter are not reused.
                if(binding.recyclerView.adapter != conversationsAdapter) {
                    binding.recyclerView.recycledViewPool.clear()
                    binding.recyclerView.adapter = conversationsAdapter
                }

                // updateData is followed by a full notify, so every row is rebound on each Inbox
                // render.
                conversationsAdapter.updateData(state.page.data)
                conversationsAdapter.notifyDataSetChanged()

                // Swipe handling is attached only on Inbox. Searching and Archived detach the
                // helper by passing null.
                itemTouchHelper.attachToRecyclerView(binding.recyclerView)

                // if the conversations is empty, let the user know that there are no messages
                if (state.defaultSms && conversationsAdapter.itemCount== 0) {
                    // Without default-SMS status, the empty text stays hidden even when the list
                    // is empty.
                    binding.empty.visibility = View.VISIBLE
                    binding.empty.text = getString(R.string.empty_inbox)
                } else {
                    binding.empty.visibility = View.GONE
                }
            }

            state.page is Searching -> {
                showBackButton()
                binding.tabLayout.visibility = View.GONE

                if (binding.recyclerView.adapter != searchAdapter) {
                    binding.recyclerView.recycledViewPool.clear()
                    binding.recyclerView.adapter = searchAdapter
                }
                // A null result list is shown as an empty one.
                searchAdapter.setData(state.page.data ?: listOf())

                itemTouchHelper.attachToRecyclerView(null)
                binding.empty.text = getString(R.string.empty_search)
            }

            state.page is Archived -> {
                binding.tabLayout.visibility = View.GONE

                binding.maintext.setText(getString(R.string.title_archived))
                binding.moreitems.visibility = View.GONE
                binding.ivsearch.visibility = View.GONE

                showBackButton()
                // The title shows the count when something is selected, so 2 gives the selected
                // string formatted with 2; otherwise it shows the archived title.
                setTitle(
                    if (state.page.selected != 0) getString(
                        R.string.main_title_selected,
                        state.page.selected
                    ) else getString(R.string.title_archived)
                )

                if (binding.recyclerView.adapter != conversationsAdapter) {
                    binding.recyclerView.adapter = conversationsAdapter
                }

                conversationsAdapter.updateData(state.page.data)
                conversationsAdapter.notifyDataSetChanged()

                itemTouchHelper.attachToRecyclerView(null)

                if (state.defaultSms && conversationsAdapter.itemCount == 0) {
                    binding.empty.visibility = View.VISIBLE
                    binding.empty.text = getString(R.string.archived_no_archived_messages)
                } else {
                    binding.empty.visibility = View.GONE
                }
            }
        }



        // set the state of the drawer
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START) && !state.drawerOpen) {
            // Here the drawer is only closed to match the state; this code never opens it.
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Highlights the drawer row for the current page. Neither row is active while searching.
        binding.drawer.drawerInbox.isActivated = state.page is Inbox
        binding.drawer.drawerArchived.isActivated = state.page is Archived

        when (state.syncing) {
            is SyncRepository.SyncProgress.Idle -> {
                // hide the syncing UI
                syncing.visibility = View.GONE
                // The permission banner appears only while idle and when something is missing:
                // default-SMS status, SMS permission or contacts permission.
                val showSnackbar = !state.defaultSms || !state.smsPermission || !state.contactPermission
                snackbar.visibility = if (showSnackbar) View.VISIBLE else View.GONE
                // Clickable and focusable follow visibility. bringToFront draws the banner above
                // its siblings so it takes the touches.
                snackbar.isClickable = showSnackbar
                snackbar.isFocusable = showSnackbar
                if (showSnackbar) {
                    snackbar.bringToFront()
                }


            }

            is SyncRepository.SyncProgress.Running -> {
                // show the syncing UI, set the progress
                syncing.visibility = View.VISIBLE
                // The max is set before animating. The animator runs from the bar's current value
                // to the new progress, for example from 30 to 45 out of a max of 100.
                binding.syncing.progress.max = state.syncing.max
                progressAnimator.apply {
                    setIntValues(binding.syncing.progress.progress, state.syncing.progress)
                    start()
                }
                binding.syncing.progress.isIndeterminate = state.syncing.indeterminate
                snackbar.visibility = View.GONE
            }
        }
        binding.menuDrawer.setOnClickListener {
            when (state.page) {
                is Inbox -> {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
                is Archived -> {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
                else -> {}
            }
        }

        // The banner text follows the same priority as its button: default SMS first, then SMS
        // permission, then contacts. When all three are present, the text is left as it was.
        if (!state.defaultSms) {
            binding.snackbar.message.setText(R.string.main_default_sms_changed)
            binding.snackbar.button.setText(R.string.main_default_sms_change)
        } else if (!state.smsPermission) {
            binding.snackbar.message.setText(R.string.main_permission_sms)
            binding.snackbar.button.setText(R.string.main_permission_allow)
        } else if (!state.contactPermission) {
            binding.snackbar.message.setText(R.string.main_permission_contacts)
            binding.snackbar.button.setText(R.string.main_permission_allow)
        }


        // The compose button needs all four: the Inbox page, default-SMS status, a hidden search
        // bar and a drawer that the state marks as closed.
        val showComposeFab = state.page is Inbox && state.defaultSms && binding.llSearch.visibility != View.VISIBLE && !state.drawerOpen
        binding.compose.visibility = if (showComposeFab) View.VISIBLE else View.GONE
    }

    /**
     * Emptying the field sends an empty query through textChanges. While searching, the search
     * chain turns that into a return to Inbox.
     */
    fun clearSearch() {
        dismissKeyboard()
        binding.etSearch.setText(null as CharSequence?)
    }

    /**
     * Resets the adapter and pushes an empty list through selectionChanges, so setSelection and
     * the menu chains' withLatestFrom also see no selection. The full notify then rebinds every
     * row.
     */
    fun clearSelection() {
        conversationsAdapter.forceSelectionMode = false
        conversationsAdapter.selection = emptyList()
        conversationsAdapter.selectionChanges.onNext(emptyList())
        conversationsAdapter.notifyDataSetChanged()
    }

    fun showBlockingDialog(conversations: List<Any?>, block: Boolean) {
        blockingDialog.show(this, conversations, block)
    }

    fun requestDefaultSms() {
        navigator.showDefaultSmsDialog(this)
    }

    /**
     * The new grant is picked up by the resume-driven checks in onCreate once the activity
     * resumes.
     */
    fun requestPermissions() {
        ActivityCompat.requestPermissions(
                this,
                arrayOf(
                        android.Manifest.permission.READ_SMS,
                        android.Manifest.permission.SEND_SMS,
                        android.Manifest.permission.READ_CONTACTS),
                0)
    }

    /**
     * Builds the dialog from a custom layout. The transparent window background lets the layout's
     * own background show.
     */
    fun showDeleteDialog(conversations: List<Any?>) {
        val view = View.inflate(this, R.layout.dialog_common, null)

        val builder = AlertDialog.Builder(this)
            .apply {
                setView(view)
            }


        val alertDialog = builder.create()
        alertDialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)

        // Both the plural form and the number come from the list size; for example, 3
        // conversations picks the plural form for 3.
        view.findViewById<TextView>(R.id.descriptionTv).text = this@MainActivity.resources?.getQuantityString(R.plurals.dialog_delete, conversations.size, conversations.size)

        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            alertDialog.dismiss()
            return@setOnClickListener
        }

        // Confirm sends the list to confirmDeleteIntent, whose subscriber marks the conversations
        // deleted and clears the selection. Cancel only dismisses the dialog.
        view.findViewById<TextView>(R.id.delete).setOnClickListener {
            confirmDeleteIntent.onNext(conversations)
            alertDialog.dismiss()
        }
        alertDialog.show()

    }


}
