/*
 * Runs a foreground service for one phone call, driven by start intents whose
 * "foreground_state_extra" is "on_call_start" or "on_call_end". At call start it may preload an
 * ad, then resolves the caller's number either through phoneReadyCallback or, when the number is
 * hidden, through a call log observer, and turns it into a contact-based Search or a background
 * search. Search results come back through searchListener, which refreshes the notification and
 * the in-call window. At call end it sends stats, stores a call event and decides whether
 * CallerIdActivity opens, then finishService stops the service and unregisters the listener. State
 * is shared through the application's PhoneStateData, the client configs and the static
 * searchInProgress flag.
 */
package com.calldorado.receivers;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.soltetix.sms.messaging.textmessage.chat.R;
import com.calldorado.configs.BlockingConfig;
import com.calldorado.configs.ClientConfig;
import com.calldorado.configs.Configs;
import com.calldorado.permissions.CalldoradoPermissionHandler;
import com.calldorado.receivers.chain.SearchReceiverWorker;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDao;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel;
import com.calldorado.ui.wic.WICController;
import com.calldorado.util.CampaignUtil;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.PermissionsUtil;
import com.calldorado.util.TelephonyUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CallLogObject;
import unnamed.CallLogReader;
import unnamed.EventListener;
import unnamed.InvestigationUtils;
import unnamed.ListenerHandler;
import unnamed.LocalizedStrings2;
import unnamed.PermissionHelper;
import unnamed.PhoneStateData;
import unnamed.SettingsHandler;
import unnamed.WeakBinder;

public class WicForegroundService extends Service {
	private static final String TAG = "WicForegroundService";

	/**
	 * onBind stores this service in the binder only through a WeakReference, so a client holding
	 * the binder does not by that reference keep the service reachable.
	 */
	public final WeakBinder binder = new WeakBinder();
	/**
	 * Set to the application context in onCreate; every method below uses it, so none of them may
	 * run before onCreate.
	 */
	public Context context;
	public SettingsHandler currentSetting;
	public CalldoradoApplication application;
	public WICController wicController;
	/**
	 * The application's shared call state; this service both reads it (direction, number,
	 * completion) and writes to it (needUpdate, isMutePressed, phoneNumberCallback).
	 */
	public PhoneStateData phoneStateData;
	public Configs clientConfig;

	/**
	 * Set in finishService and cleared again in onStartCommand; showNotification and the timeout
	 * runnable check it so that nothing is posted or rescheduled after the service is stopped.
	 */
	public boolean finished = false;

	/**
	 * Either called at once by onCallStarted when the number is already known, or parked in
	 * phoneStateData.phoneNumberCallback to be called when it arrives.
	 */
	public final Calldorado.OnPhoneReadyCallback phoneReadyCallback = new Calldorado.OnPhoneReadyCallback() {
		@Override
		public void onPhoneReady(String number) {

			// needUpdate is set to true below once a valid number is handled, so later
			// callbacks for the same call do nothing. Emergency numbers return before the flag is
			// set.
			if (phoneStateData != null && !phoneStateData.needUpdate) {
				// The normalized form is the one used for the validity test, the emergency check,
				// the contact lookup and the search.
				String trimEquals = TelephonyUtil.normalizePhone(number);

				if (TelephonyUtil.isValidPhoneNumber(trimEquals)) {
					if (TelephonyUtil.isEmergenzyNumber(CalldoradoApplication.getInstance(context).
							getCountryIso(context), trimEquals)) {
						ALog.INSTANCE.d(TAG, "Emergenzy number. Number is = " + trimEquals);
						return;
					}


					phoneStateData.needUpdate = true;
					phoneStateData.notifyWicLayout();
					ALog.INSTANCE.d(TAG, " Phonenumber is valid " + trimEquals);

					// A phone book match means the result can be built locally; otherwise a
					// background search is needed.
					boolean isTelephoneBookContact = ContactApi.getApi().
							getContactByPhone(context, trimEquals) != null;

					if (!isTelephoneBookContact) {
						ALog.INSTANCE.d(TAG, "Started call generate search");

						// A non-null stored search means a result already exists for this call, so
						// no second search is started.
						if (clientConfig.getCommunicationConfig().getSearch2() == null) {
							boolean isOutgoing = !phoneStateData.mIsIncoming;
							// searchInProgress is a shared static flag. It is set before the search
							// starts so that this path and the call log path never start a second
							// search.
							if (context != null && !CalldoradoApplication.searchInProgress) {
								CalldoradoApplication.searchInProgress = true;
								SearchReceiverWorker.startSearch(context, trimEquals,
										isOutgoing, false, false);
							}
						}
					}
					if (isTelephoneBookContact) {
						// The search is keyed on the normalized number, but the first phone entry
						// then gets the raw number passed to the callback.
						Search search = Search.createFromContact(context, trimEquals,
								number, false);
						if (Search.hasItems(search)) {
							if (!search.items.get(0).phones.isEmpty()) {
								search.items.get(0).phones.get(0).number = number;
							}
						}

						if (search != null) {
							ALog.INSTANCE.i(TAG, "onCallStarted search = " + search.toString());
						}
						// Only stored if nothing was stored meanwhile, so an existing result for
						// the call is not overwritten.
						if (clientConfig.getCommunicationConfig().getSearch2() == null) {
							clientConfig.getCommunicationConfig().setSearch(search,
									"WicForegroundService 4");
						}

					}
				} else {
					// Invalid numbers (for example hidden callers) fall back to the call log, but
					// only when no number is known yet and READ_CALL_LOG is granted; the
					// observer's result ends up in ThreadWorkResultHandler.onEvent.
					if ((phoneStateData.getPhoneNumber() == null ||
							TextUtils.isEmpty(phoneStateData.getPhoneNumber())) && PermissionHelper.
							isPermissionGranted(context, Manifest.permission.READ_CALL_LOG)) {
						CallLogReader callLogReader = CallLogReader.getInstance(context);
						ThreadWorkResultHandler resultHandler = new ThreadWorkResultHandler();
						ListenerHandler handler = new ListenerHandler();
						handler.listener = resultHandler;
						callLogReader.registerCallLogObserver(handler);
					}
				}

			}
		}
	};

	public String currentName = "";
	public int callStatus;
	public long callStartTimeMs;

	/**
	 * Builds the notification required by startForeground. The channel is created on each call;
	 * for an existing channel id Android keeps the channel and only updates its name and
	 * description. Secret visibility keeps it off the lock screen, and showNotification later
	 * replaces it under the same channel and id.
	 */
	public final Notification buildNotification() {
		Context context = WicForegroundService.this.context;
		var channelName = context.getString(R.string.calldorado_wic_notification_channel);
		var description = context.getString(R.string.calldorado_wic_notification_channel_description);
		NotificationChannel channel = new NotificationChannel("new_calldorado_foreground_service", channelName, NotificationManager.IMPORTANCE_LOW);
		channel.setDescription(description);
		channel.setShowBadge(false);

		NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
		if (notificationManager != null) {
			notificationManager.createNotificationChannel(channel);
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "new_calldorado_foreground_service");
		builder.setContentTitle("Call started");
		builder.setContentText("");
		builder.setSmallIcon(R.drawable.calldorado_call_icon);

		builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
		builder.setPriority(NotificationCompat.PRIORITY_LOW);
		return builder.build();
	}

	@Override
	public final IBinder onBind(Intent intent) {
		// Each bind replaces the weak owner reference with this instance.
		binder.owner = new WeakReference<>(this);
		return binder;
	}


	@Override
	public final void onCreate() {
		super.onCreate();
		ALog.INSTANCE.d(TAG, "onCreate: ");
		context = getApplicationContext();
		try {
			ALog.INSTANCE.d(TAG, "onReceive: ");
			currentSetting = SettingsHandler.getInstance(context);

			application = CalldoradoApplication.getInstance(context);
			clientConfig = application.configs;
			phoneStateData = application.getPhoneStateData();

			// Snapshot of the call state when the service is created; onCallEnded refreshes it.
			callStatus = phoneStateData.mPhoneState;
			callStartTimeMs = phoneStateData.lastPhoneStateTime;

			// One-shot stat: the flag is cleared both in memory and in storage, so only the first
			// call after an update sends "after_update_first_call".
			if (clientConfig.getClientConfig().shouldSendFirstCallAfterUpgradeStat) {
				CalldoradoStats.dispatchCDOEvent(context, "after_update_first_call");

				ClientConfig token = clientConfig.getClientConfig();
				token.shouldSendFirstCallAfterUpgradeStat = false;
				token.saveValue("shouldSendFirstCallAfterUpgradeStat", false, true, false);
			}

			// A non-idle state recorded more than 1000*60*60*2 = 7,200,000 ms ago is treated as
			// stale. For example, a state set three hours ago (10,800,000 ms) resets callStatus to
			// 0, which is idle.
			if (callStartTimeMs > 0 && callStatus > 0 && System.currentTimeMillis() - callStartTimeMs > 1000 * 60 * 60 * 2) {
				callStatus = 0;
			}

			// wicController is only taken from the application once the SDK is initialized;
			// otherwise it stays null.
			if (!clientConfig.getClientConfig().sdkInitialized) {
				ALog.INSTANCE.d(TAG, "isSdkIsInitialized");
			} else {
				wicController = application.getWicController();
				ALog.INSTANCE.d(TAG, "RECEIVE: ");
				ALog.INSTANCE.d(TAG, "SdkInitialized: " + clientConfig.getClientConfig().sdkInitialized);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		ALog.INSTANCE.d(TAG, "onStartCommand: ");
		try {
			// Promotes the service to the foreground with the phone-call type. The id 11553353 is
			// the same one showNotification posts to and finishService cancels. finished is reset
			// so that a service started again after finishing can post notifications.
			startForeground(11553353, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
			finished = false;
			// Paired with the removal in finishService.
			Search.listeners.add(searchListener);

			if (intent != null && intent.getExtras() != null) {

				// Only "on_call_start" and "on_call_end" trigger work; any other value, or missing
				// extras, only refresh the notification below.
				String value = intent.getExtras().getString("foreground_state_extra");

				if (value != null) {
					if (value.equals("on_call_start")) {
						onCallStarted();
					} else if (value.equals("on_call_end")) {
						onCallEnded();
					}

				}
			}

			// After onCallEnded this does nothing, because finishService has already set finished.
			showNotification(CalldoradoApplication.getInstance(context).configs.getCommunicationConfig().
					getSearch2());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	public final void onCallEnded() {
		try {
			ALog.INSTANCE.d(TAG, "Destroyed from CALL_STATE_IDLE");
			// Clearing needUpdate lets phoneReadyCallback handle the number of the next call.
			phoneStateData.needUpdate = false;
			phoneStateData.notifyWicLayout();

			wicController.destroy("CALLSTATE IDLE");

			long callHangupTimeInMs = System.currentTimeMillis();
			// Call length measured from when the call was initiated; for example, initiated at
			// 10:00:00.000 and hung up at 10:00:45.000 gives 45,000 ms.
			long callTimeInMs = callHangupTimeInMs - phoneStateData.mTimeWhenCallWasInitiated;
			// This formatter is only used for the log text below.
			SimpleDateFormat hourFormatter = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
			String longCommentBuilder;
			if (phoneStateData.mIsIncoming) {
				String reason = phoneStateData.isCurrentCallCompleted() ? "call was picked up" : "call was refused";
				longCommentBuilder = "incoming completed call: " + phoneStateData.isCurrentCallCompleted()
						+ " because " + reason;
			} else {
				longCommentBuilder = "outgoing completed call: " + phoneStateData.isCurrentCallCompleted()
						+ " because "
						+ hourFormatter.format(callTimeInMs)
						+ " > "
						+ hourFormatter.format(clientConfig.getCommunicationConfig().completedCallTimeConstantMs);
			}

			ALog.INSTANCE.i(TAG, "PhoneStateData.getTimeWhenCallWasInitiated(): "
					+ hourFormatter.format(phoneStateData.mTimeWhenCallWasInitiated) + "\n"
					+ "PhoneStateReceiver callHangupTimeInMs: " + hourFormatter.format(callHangupTimeInMs) + "\n"
					+ "clientConfig.getCompletedCallTimeConstantMs(): "
					+ hourFormatter.format(clientConfig.getCommunicationConfig().completedCallTimeConstantMs) + "\n"
					+ "CallLength without reading the log: "
					+ hourFormatter.format(callTimeInMs) + "\n" + longCommentBuilder);

			// The seconds are widened to long before multiplying. With minimumCallLengthSeconds =
			// 5, the threshold is 5,000 ms, so the 45,000 ms call above is stored as an event.
			if (callTimeInMs > clientConfig.getCommunicationConfig().minimumCallLengthSeconds * 1000L) {
				insertCallEvent(phoneStateData.getPhoneNumber());
			}

			callStatus = phoneStateData.mPhoneState;
			ALog.INSTANCE.d(TAG, " call ended");


			// The time of the latest call end is saved in its own preferences file.
			SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", 0);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong("INVESTIGATION_KEY_LATEST_CALL_END", System.currentTimeMillis());
			editor.apply();

			phoneStateData.needUpdate = false;
			phoneStateData.notifyWicLayout();

			wicController.destroy("CALLSTATE onCallEnded");
			String digits = phoneStateData.getPhoneNumber();
			ALog.INSTANCE.d(TAG, "PhoneStateData.phoneNumber: : " + digits);
			// For an emergency number, the blocked flag is cleared and persisted as
			// "preventAcIfBlocked", "noshow" is sent, and the method returns before the stats and
			// after-call steps.
			if (TelephonyUtil.isEmergenzyNumber(CalldoradoApplication.getInstance(context).
					getCountryIso(context), digits)) {
				ALog.INSTANCE.w(TAG, "Emergency number detected...returning");

				final BlockingConfig config = application.configs.getBlockingConfig();
				config.isBlockedContactRegistered = false;
				config.saveValue("preventAcIfBlocked", false,true, false);
				CalldoradoStats.dispatchCDOEvent(context, "noshow");
				finishService();
				return ;

			} else if (clientConfig.getBlockingConfig().isBlockedContactRegistered) {
				ALog.INSTANCE.d(TAG, "Number is blocked in phoneStateData...returning");

				final BlockingConfig config= clientConfig.getBlockingConfig();

				config.isBlockedContactRegistered = false;
				config.saveValue("preventAcIfBlocked", false,true, false);
				CalldoradoStats.dispatchCDOEvent(context, "noshow");
				finishService();
				return ;

			} else if (phoneStateData.isMutePressed) {
				phoneStateData.isMutePressed = false;

				phoneStateData.saveValue(false, "isMutePressed");

				phoneStateData.notifyWicLayout();
				// Turn off on call end
				CallLogReader.getInstance(context).muteCall2(false);


			}

			// Only reached for calls that are neither emergency nor blocked.
			sendCallStatsEvents();

			// A background search still running is not waited for; the decision goes ahead with an
			// empty result.
			if (CalldoradoApplication.searchInProgress) {
				ALog.INSTANCE.d(TAG, "Search active ");
				onSearchResultReady(Search.createEmpty());
			} else {
				ALog.INSTANCE.d(TAG, "Search received");
				Search search = clientConfig.getCommunicationConfig().getSearch2();
				if (search == null) {
					ALog.INSTANCE.d(TAG, "Search is null");

					// Without a stored search, a contact that has been set opens the after-call
					// screen directly and skips the known/unknown logic.
					ContactApi api = ContactApi.getApi();

					ALog.INSTANCE.d("ContactApi", "getHasContactBeenSet()     hasContactBeenSet = " + api.hasContactBeenSet);
					boolean hascontact = api.hasContactBeenSet;

					if (hascontact) {
						startCallerIdActivity("onCallEndedContactsEnabled");
					} else {
						ALog.INSTANCE.d(TAG, "Search is not a contact");
						onSearchResultReady(Search.createEmpty());
					}
				} else {
					onSearchResultReady(
							search);
				}
			}

			ALog.INSTANCE.d(TAG, "onCallEnded: " + phoneStateData.toString());
		} catch (Exception ignored) {
		}
		// Reached after the normal path and after a swallowed exception; the early returns above
		// finish the service themselves.
		finishService();
	}

	/**
	 * Last gate for calls treated as unknown: the unknown-calls setting, then the persisted
	 * no-show list, then the phone state and the search error code.
	 */
	public final void startUnknownActivity(Search search, String from) {
		ALog.INSTANCE.d(TAG, "startUnknown from: " + from);
		ALog.INSTANCE.d(TAG, "shouldShowUnknown()");
		if (currentSetting.isUnknownCallsEnabled()) {
			BlockingConfig blockingConfig = clientConfig.getBlockingConfig();
			// Load the no-show list from the preferences on first use
			synchronized (blockingConfig.noShowListLock) {
				if (blockingConfig.noShowList.isEmpty()) {
					try {
						// Expected stored shape is an object holding a "noshowlist" string array,
						// e.g. {"noshowlist":["12345"]}; if the stored list is also empty, it is
						// read again on every call.
						String json = blockingConfig.prefs.getString("noShowList", "");
						if (!json.isEmpty()) {
							JSONArray jsonArray = new JSONObject(json).getJSONArray("noshowlist");
							for (int i = 0; i < jsonArray.length(); i++) {
								blockingConfig.noShowList.add(jsonArray.getString(i));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A parse error leaves an empty list rather than a partly filled one.
						blockingConfig.noShowList = new ArrayList<>();
					}
				}
			}

			boolean blocked = false;
			// Entries are compared to the stored number as they stand, apart from letter case, so
			// "+4512345678" does not match "4512345678".
			ArrayList<String> noShowList = blockingConfig.noShowList;
			if (noShowList != null) {
				for (String n : noShowList) {
					if (n.equalsIgnoreCase(phoneStateData.getPhoneNumber())) {
						ALog.INSTANCE.w(TAG, "Not starting activity since the number is in the no-show list...returning");

						blocked = true;
						break;
					}
				}
			}

			if (blocked) {
				CalldoradoStats.dispatchCDOEvent(context, "noshow");
				ALog.INSTANCE.w(TAG, "Not starting unknown activity...");
				return;
			}
			// State 0 is idle. When idle and the error code is not 101 the activity is started; in
			// any other case it starts only if the stored number is not a valid phone number.
			if (phoneStateData.mPhoneState == 0 && search.errorCode != 101) {
				startCallerIdActivity("startUnknown");
			} else {
				if (!TelephonyUtil.isValidPhoneNumber(phoneStateData.getPhoneNumber())) {
					startCallerIdActivity("startUnknown");
				}
			}
		} else {
			CalldoradoStats.dispatchCDOEvent(context, "noshow");
			ALog.INSTANCE.w(TAG, "Not starting unknown activity...");
		}
	}

	/**
	 * Opens the after-call screen when allowed. A waitForSms value of -1 or an uninitialized SDK
	 * stops it, as does a call state other than idle.
	 */
	public final void startCallerIdActivity(String from) {
		try {
			ALog.INSTANCE.d(TAG, "************clientConfig.getWaitForSms() = " + clientConfig.getSmsConfig().waitForSms);
			if (clientConfig != null) {
				if (clientConfig.getSmsConfig().waitForSms == -1) {
					ALog.INSTANCE.d(TAG, "halting aftercall for user to send sms");
					return;
				}
				if (!clientConfig.getClientConfig().sdkInitialized) {
					ALog.INSTANCE.e(TAG, "Calldorado not initialized yet ...");
					return;
				}
			}
			ALog.INSTANCE.d(TAG, "generateIntentToActivity from = " + from);

			// Marks the in-call window's controller as having an after-call shown, but only while
			// its layout exists.
			if (wicController != null && wicController.wicLayoutBase != null) {
				wicController.acIsShown = true;
			}

			Intent intent = new Intent(context, CallerIdActivity.class);
			intent.putExtra("from", "generateIntentToActivity");

			// NEW_TASK is required to start an activity from a non-activity context such as this
			// service; EXCLUDE_FROM_RECENTS keeps the screen out of the recents list.
			int flags = Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP |
					Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
					Intent.FLAG_FROM_BACKGROUND;

			intent.setFlags(flags);
			// Reads the live state instead of callStatus, so the screen never opens while a new
			// call is ringing or active.
			int callState = CalldoradoApplication.getInstance(context.getApplicationContext()).
					getPhoneStateData().mPhoneState;
			if (callState == TelephonyManager.CALL_STATE_IDLE) {
				try {
					ALog.INSTANCE.d(TAG, "Starting calleridactivity " + intent);
					context.startActivity(intent);
					// The timestamp is only saved once startActivity returned without throwing.
					InvestigationUtils.saveCurrentTime(context, "INVESTIGATION_KEY_AFTERCALL_STARTED");
				} catch (ActivityNotFoundException e) {
					ALog.INSTANCE.d(TAG, "generateIntentToActivity: 1");
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					ALog.INSTANCE.d(TAG, "generateIntentToActivity: 2");
					e.printStackTrace();
				} catch (Exception e) {
					ALog.INSTANCE.d(TAG, "generateIntentToActivity: 3");
					e.printStackTrace();
				}

			} else {
				ALog.INSTANCE.d(TAG, "Skipping start of activity");
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Chooses between the after-call screen and a "noshow" stat. A caller counts as known when the
	 * server did not flag it as unknown or it is a contact, and the number is valid. Example: an
	 * incoming unanswered call from a contact with missed calls enabled opens CallerIdActivity
	 * from "inCompletedCallServerResultReceived".
	 */
	public final void onSearchResultReady(Search search) {
		try {
			String number = phoneStateData.getPhoneNumber();


			boolean unknownCallerFromServer = search.isUnknownCaller();
			ALog.INSTANCE.d(TAG, "unknownCallerFromServer=" + unknownCallerFromServer);

			ALog.INSTANCE.d(TAG, "searchResultReady: " + currentSetting.toString());


			String name = search.getName(context);

			// Reads the call details from the log with the resolved name before any screen
			// decision is made.
			CallLogReader.getInstance(context).readCallDetailsFromLog(number, name);


			if ((!unknownCallerFromServer || search.isContact) &&
					TelephonyUtil.isValidPhoneNumber(number)) {
				// This is someone we know
				if (phoneStateData.isCurrentCallCompleted()) {
					ALog.INSTANCE.d(TAG, "searchResultReady()  completed1");
					if (!currentSetting.isCompletedCallsEnabled()) {
						ALog.INSTANCE.d(TAG, "Not showing AC. Completed call and completed call turned off in settings");
						CalldoradoStats.dispatchCDOEvent(context, "noshow");
						return;
					}
					ALog.INSTANCE.d(TAG, "searchResultReady()");


					startCallerIdActivity("isCurrentCallCompleted");
				} else if ((phoneStateData.mIsIncoming &&
						currentSetting.isMissedCallsEnabled()) ||
						(!phoneStateData.mIsIncoming &&
								currentSetting.isDismissedCallsEnabled())) {
					ALog.INSTANCE.d(TAG, "Start aftercall from in-complete call with no contact\n" +
							"Here are the params: Incoming=" + phoneStateData.mIsIncoming
							+ ", currentSetting.isMissedCallInContacts=" + currentSetting.isMissedCallsEnabled()
							+ ", currentSetting.isNoAnswerInContacts=" + currentSetting.isDismissedCallsEnabled());
					startCallerIdActivity("inCompletedCallServerResultReceived");
				} else {
					ALog.INSTANCE.w(TAG, "Not starting activity.\n" +
							"Here are the params: Incoming=" + phoneStateData.mIsIncoming
							+ ", currentSetting.isMissedCallInContacts=" + currentSetting.isMissedCallsEnabled()
							+ ", currentSetting.isNoAnswerInContacts=" + currentSetting.isDismissedCallsEnabled());

					CalldoradoStats.dispatchCDOEvent(context, "noshow");

					boolean isIncomingCall = phoneStateData.mIsIncoming;
				}
				return;
			}

			ALog.INSTANCE.d(TAG, "Phonenumber is unknown");

			// With the unknown-calls setting on, the remaining checks are left to
			// startUnknownActivity.
			if (currentSetting.isUnknownCallsEnabled()) {
				ALog.INSTANCE.d(TAG, "Unknown is registered " +
						"     isSettingNoAnswer = " + currentSetting.isDismissedCallsEnabled() +
						",     isCurrentCallCompleted = " + phoneStateData.isCurrentCallCompleted());
				startUnknownActivity(search, "NoResAct onInCompleteCallEnded");
			} else {
				if (phoneStateData.isCurrentCallCompleted()) {
					if (currentSetting.isCompletedCallsEnabled()) {
						ALog.INSTANCE.d(TAG, "Setting Unknown = " + currentSetting.isUnknownCallsEnabled());
						ALog.INSTANCE.d(TAG, "Not showing aftercall due to setting deactivated for unknown caller");
						CalldoradoStats.dispatchCDOEvent(context, "noshow");
					} else {
						ALog.INSTANCE.d(TAG, "Not starting...settings completed off 1");
						CalldoradoStats.dispatchCDOEvent(context, "noshow");
					}
				} else {

					if ((phoneStateData.mIsIncoming &&
							currentSetting.isMissedCallsEnabled()) ||
							(!phoneStateData.mIsIncoming &&
									currentSetting.isDismissedCallsEnabled())) {
						startUnknownActivity(search,
								"Starting unknown for incompleted missed or no answer");
					} else {
						ALog.INSTANCE.d(TAG, "Not starting...settings off 2");
						CalldoradoStats.dispatchCDOEvent(context, "noshow");
						boolean isIncomingCall = phoneStateData.mIsIncoming;
					}
				}
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Records a call event with a UTC timestamp. The time zone is set on the shared
	 * EventModel.DATE_FORMAT itself, so later users of that formatter see UTC too.
	 */
	public final void insertCallEvent(String number) {
		java.text.DateFormat df = EventModel.DATE_FORMAT;
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		String timeStamp = df.format(Calendar.getInstance().getTime());

		EventModel event = new EventModel(EventModel.CallerType.UNKNOWN, false,
				false, false, EventModel.EventType.PHONECALL, timeStamp, "unknown", number);
		EventDao.getInstance(context).insertEvent(event);
	}

	/**
	 * Called whenever a call is started
	 */
	public final void onCallStarted() {
		try {
			ALog.INSTANCE.d(TAG, "!Util.isCalldoradoAccepted(context) = " + PermissionsUtil.isCalldoradoAccepted(context));

			ALog.INSTANCE.d(TAG, "PermissionsUtil.isCalldoradoAccepted(context) = " + PermissionsUtil.isCalldoradoAccepted(context));
			preloadAdIfAllowed();

			if (((application.configs.getClientConfig().guid != null &&
					"0".compareTo(application.configs.getClientConfig().guid) == 0))
					|| !application.configs.getClientConfig().serverHandshakeEx) {
				ALog.INSTANCE.d(TAG, " Clid = " + application.configs.getClientConfig().guid
						+ ", handshake = " + application.configs.getClientConfig().serverHandshakeEx);
				CampaignUtil.checkReferrer(context, new ReferralResponseListener());
			} else {
				// Hand over the number now if it is known, else keep the callback for later
				String readyNumber = phoneStateData.mPhoneNumber;
				if (readyNumber != null && readyNumber.length() > 0) {
					phoneReadyCallback.onPhoneReady(phoneStateData.mPhoneNumber);
					// The callback has already run, so it is cleared to keep it from running a
					// second time for this call.
					phoneStateData.phoneNumberCallback = null;
				} else {
					phoneStateData.phoneNumberCallback = phoneReadyCallback;
				}
				phoneStateData.notifyWicLayout();
			}

			ALog.INSTANCE.d(TAG, "onCallStarted: " + phoneStateData.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An ad is preloaded only with overlay permission, a load type other than 3 (post-load, per
	 * the log), ads enabled and at least one call setting on.
	 */
	public final void preloadAdIfAllowed() {
		if (Settings.canDrawOverlays(context)) {
			if (clientConfig.getAdConfig().loadType != 3) {
				boolean showAds = clientConfig.getAdConfig().showAds();
				boolean allSettingsDisabled = !currentSetting.isAnyCallEnabled();

				if (showAds && !allSettingsDisabled) {
					ALog.INSTANCE.d(TAG, "Preloading ad");
					application.preloadAd();
				} else {
					ALog.INSTANCE.d(TAG, "Don't start adload as showAds = " + showAds + ", allSettingsDisabled = " + allSettingsDisabled);
				}
			} else {
				ALog.INSTANCE.d(TAG, "Don't start adload as config is set to post-load");
			}
		} else {
			ALog.INSTANCE.d(TAG, "Don't start adload as we are missing the overlay");
		}
	}

	/**
	 * Schedules a check after 20 seconds that finishes the service if there is no ongoing call
	 */
	public final void scheduleServiceTimeout() {
		// No reason to schedule if the service is already finished
		if (finished) return;

		// Shut down the service only if there is no ongoing call
		new android.os.Handler().postDelayed(
				new Runnable() {
					public void run() {
						if (!finished) {
							if (CalldoradoApplication.getInstance(
									WicForegroundService.this).
									getPhoneStateData().mPhoneState == TelephonyManager.CALL_STATE_IDLE){
								finishService();
								ALog.INSTANCE.d(TAG, "Shutting down service from timeout");
							} else {
								// While a call is not idle the check re-arms itself; a 50 s call
								// is checked at 20 s and 40 s, then finished at 60 s.
								scheduleServiceTimeout();
							}
						}
					}
				},
				20000);
		ALog.INSTANCE.d(TAG, "Service timeout set to 20000");
	}

	// Send call statistics
	public final void sendCallStatsEvents() {
		CalldoradoStats.dispatchCDOEvent(context, "phone_calls");
		IntentUtil.sendFirebaseEventIfPossibleExtended(context, "phone_calls", "", null);

		// Incoming-outgoing stat
		boolean isIncoming = phoneStateData.mIsIncoming;
		boolean isCompleted = phoneStateData.isCurrentCallCompleted();
		if (isIncoming) {
			CalldoradoStats.dispatchCDOEvent(context, "phone_calls_incoming");
			if (isCompleted) {
				CalldoradoStats.dispatchCDOEvent(context, "phone_calls_incoming_answered");
			} else {
				CalldoradoStats.dispatchCDOEvent(context, "phone_calls_incoming_unanswered");
			}
		} else {
			CalldoradoStats.dispatchCDOEvent(context, "phone_calls_outgoing");
			if (isCompleted) {
				CalldoradoStats.dispatchCDOEvent(context, "phone_calls_outgoing_answered");
			} else {
				CalldoradoStats.dispatchCDOEvent(context, "phone_calls_outgoing_unanswered");
			}
		}
	}

	/**
	 * Builds the text from the search. With no items the name is the localized searching text; an
	 * empty name becomes the private-number text with its dots removed. The text is "name number",
	 * posted under the foreground id.
	 */
	public final void showNotification(Search search) {
		if (!finished) {
			String number = "";
			String str = application == null ? "" : LocalizedStrings2.getBundle(context).thisCall;
			String name = null;
			if (Search.hasItems(search)) {
				name = search.items.get(0).name;
			}

			String searchNumber = Search.getNumber(search);

			ALog.INSTANCE.d(TAG, "getNotification 1: name: " + name + ", number: " + searchNumber + ", " + (search == null));
			if (name == null) {
				if (application != null) {
					name = LocalizedStrings2.getBundle(context).searchingDots;
				}
				if (searchNumber != null) {
					number = searchNumber;
				}
			} else {
				if (name.equals("") && application != null) {
					name = LocalizedStrings2.getBundle(context).privateNumberDots.replace(".", "");
				}
				number = searchNumber;
			}
			currentName = name;
			// If the name is still the searching text after 3000 ms and the service is running,
			// the notification is rebuilt from an empty search.
			new android.os.Handler().postDelayed(
					new Runnable() {
						public void run() {
							if (application != null) {
								if (currentName != null && currentName.equals(LocalizedStrings2.getBundle(context).searchingDots) && !finished) {
									ALog.INSTANCE.d(TAG, "run: updating notification");
									showNotification(Search.createEmpty());
								}
							}
						}
					},
					3000);


			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "new_calldorado_foreground_service")
					.setContentTitle(str)
					.setContentText(name + " " + number)
					.setVisibility(NotificationCompat.VISIBILITY_SECRET)
					.setPriority(NotificationCompat.PRIORITY_LOW)
					.setSmallIcon(android.R.drawable.stat_notify_sync_noanim);

			Notification notification = mBuilder.build();

			NotificationManagerCompat notificationManager =
					NotificationManagerCompat.from(context);
			// Without POST_NOTIFICATIONS nothing is posted, and no timeout check is scheduled from
			// here either.
			if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
				notificationManager.notify(11553353, notification);
				scheduleServiceTimeout();
			}
		}
	}

	/**
	 * Used on the referral path of onCallStarted; a referral response starts the init service.
	 */
	class ReferralResponseListener implements CampaignUtil.ReferralListener {

		@Override
		public void onReferralResponse() {
			CalldoradoPermissionHandler.startInitService(context, TAG);
		}
	}

	/**
	 * finished is set first, inside the lock, so queued timeout and notification runnables stop.
	 * The foreground notification is detached and then canceled by its id, and searchListener is
	 * unregistered.
	 */
	public final void finishService() {
		ALog.INSTANCE.d(TAG, "finishService: ");
		synchronized (this) {
			finished = true;

			stopForeground(STOP_FOREGROUND_DETACH);
			stopSelf();

			Search.listeners.remove(searchListener);
			NotificationManager notificationManager = (NotificationManager)
					this.getSystemService(Context.NOTIFICATION_SERVICE);
			try {
				notificationManager.cancel(11553353);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Receives the number read from the call log when the callback's number was invalid, and then
	 * repeats the contact or background search step of phoneReadyCallback.
	 */
	class ThreadWorkResultHandler implements EventListener {
		@Override
		public void onEvent(CallLogObject callLogObject) {


			ALog.INSTANCE.d(TAG, "onThreadWorkFinished()");

			if (callLogObject == null) {
				ALog.INSTANCE.d(TAG, "onThreadWorkFinished: number invalid!");
				return;
			}
			String number = callLogObject.number;
			ALog.INSTANCE.d(TAG, "number = " + number);
			if (TextUtils.isEmpty(number)) return;

			// Strip a leading service code such as 0#...#, *...# or #...* from the number
			if (number.startsWith("0#")) {
				number = number.substring(2);
				int indexOf = number.indexOf("#");
				if (indexOf != -1) {
					if (indexOf != number.length()) {
						number = number.substring(indexOf + 1);
					} else {
						number = "";
					}
				}
			} else if (number.startsWith("*") || number.startsWith("#")) {
				number = number.substring(1);
				int indexOf = number.indexOf("#");
				if (indexOf == -1) {
					indexOf = number.indexOf("*");
				}
				if (indexOf != -1) {
					if (indexOf != number.length()) {
						number = number.substring(indexOf + 1);
					} else {
						number = "";
					}
				}
			}

			number = TelephonyUtil.normalizePhone(number);
			ALog.INSTANCE.d(TAG, "number normalized and trimmed = " + number);

			if (TextUtils.isEmpty(number)) return;

			// Nothing to do if we already have a phone number
			if (!TextUtils.isEmpty(phoneStateData.getPhoneNumber())) {
				return;
			}

			// The plus sign is removed for the numeric test. "+4512345678" passes as positive,
			// while "0" has signum 0 and is logged as hidden.
			String digits = number.replace("+", "");
			if (TextUtils.isDigitsOnly(digits) && Math.signum(Long.valueOf(digits)) == 1) {
				ALog.INSTANCE.d(TAG, "onThreadWorkFinished: Math.signum(Long.valueOf(number) = " + Math.signum(Long.valueOf(digits)));
				ALog.INSTANCE.d(TAG, "Doing post-search with " + number);
				// Only stored while no number has been handled yet for this call, so a number
				// already taken through phoneReadyCallback is kept.
				if (!phoneStateData.needUpdate) {
					phoneStateData.setPhoneNumber(number);
				}

				boolean isTelephoneBookContact = ContactApi.getApi().getContactByPhone(context, number) != null;
				// A contact result is stored and broadcast at once; otherwise a background search
				// starts, guarded by the same static flag as phoneReadyCallback.
				if (isTelephoneBookContact) {
					Search search = Search.createFromContact(context, number, number, false);
					clientConfig.getCommunicationConfig().setSearch(search,
							"WicForegroundService 3");
					Search.broadcastUpdate(context);
				} else {
					boolean isOutgoing = !phoneStateData.mIsIncoming;
					if (context != null && !CalldoradoApplication.searchInProgress) {
						CalldoradoApplication.searchInProgress = true;
						SearchReceiverWorker.
								startSearch(context, number, isOutgoing, false, false);
					}
				}

			} else {
				ALog.INSTANCE.w(TAG, "onThreadWorkFinished: number is hidden");
			}
		}
	}

	// A search answers on the worker's thread; the notification and the in-call window are
	// refreshed on the main thread.
	public final Search.SearchListener searchListener = search -> new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
		showNotification(search);
		phoneStateData.notifyWicLayout();
	});
}
