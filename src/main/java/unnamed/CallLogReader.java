/*
 * Process-wide helper around the device call log and ringer volume. It starts CallDetailsReader
 * threads that summarize past calls with a number, registers one-shot CallLogObserver instances
 * for the next call log change, and mutes or restores the ring volume. fillCallObject and
 * getDurationString serve CallDetailsReader: the first turns a date-descending cursor into today,
 * week and month totals, the second formats seconds as mm:ss.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.AudioManager;
import android.provider.CallLog;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

public class CallLogReader {
	/**
	 * Created lazily by getInstance; the context from the first call is kept and later arguments
	 * are ignored.
	 */
	public static CallLogReader instance = null;
	public final Context context;
	/**
	 * Overwritten by each registerCallLogObserver call.
	 */
	public ContentObserver callLogObserver;
	/**
	 * Used only for timestamps in CallLogObserver's log output.
	 */
	public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
	
	
	public static CallLogReader getInstance(Context context) {
		if (instance == null) {
			synchronized (CallLogReader.class) {
				if (instance == null) {
					instance = new CallLogReader(context);
				}
			}
		}
		return instance;
	}
	
	public CallLogReader(Context context) {
		this.context = context;
	}
	
	/**
	 * Muting stores the current ring volume in WicConfig and under "ringerVolume" before setting it to
	 * 0. Unmuting restores that stored value. Any exception is only printed.
	 */
	public final void muteCall2(boolean mute) {
		Context context = this.context;
		ALog.INSTANCE.i("FOa", "muteCall() mute = " + mute);
		try {
			AudioManager audioManager =
							(AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			int volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_RING);
			ALog.INSTANCE.d("FOa", "muteCall() currentVolume=" + volumeLevel);
			Configs configs = CalldoradoApplication.getInstance(context).configs;
			if (mute) {
				// Remember the ringer volume so it can be restored when unmuting
				com.calldorado.configs.WicConfig ringerConfig = configs.getWicConfig();
				ringerConfig.ringerVolume = volumeLevel;
				ringerConfig
					.saveValue("ringerVolume", volumeLevel, true,
						false);
				
				setVolume2(audioManager, 0, mute);
			} else {
				// Restores the volume saved by the last mute; if no mute ran, whatever
				// ringerVolume WicConfig already holds is used.
				audioManager.setMode(AudioManager.MODE_NORMAL);
				setVolume2(audioManager, configs.getWicConfig().ringerVolume, mute);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void setVolume2(AudioManager audioManager, int volumeLevel, boolean muteState) {
		ALog.INSTANCE.d("FOa", "setVolume() - volumeLevel=" + volumeLevel + ", muteState=" + muteState);
		ALog.INSTANCE.d("FOa", "Device has fixed volume = " + audioManager.isVolumeFixed());
		
		// Fixed-volume devices cannot take a level, so the ring stream's mute is toggled instead;
		// each call flips the state, so mute and unmute calls must alternate.
		if(audioManager.isVolumeFixed()) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_TOGGLE_MUTE, 0);
		} else {
			// When muting, FLAG_REMOVE_SOUND_AND_VIBRATE drops sound or vibration queued by the
			// volume change.
			audioManager.setStreamVolume(AudioManager.STREAM_RING, volumeLevel, muteState ? AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE : 0);
		}
	}
	
	public final void registerCallLogObserver(ListenerHandler listener) {
		Context context = this.context;
		// Without READ_CALL_LOG nothing is registered and the listener is never called.
		if (PermissionHelper.isPermissionGranted(context, Manifest.permission.READ_CALL_LOG)) {
			callLogObserver = new CallLogObserver(this, listener, listener);
			context.getApplicationContext().getContentResolver()
				.registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver);
		}
	}
	
	public final void readCallDetailsFromLog(final String phoneNumber, final String callerName) {
		Context context = this.context;
		if (PermissionHelper.isPermissionGranted(context,
			Manifest.permission.READ_CALL_LOG)) {
			
			// Each call starts its own thread, and every run writes the shared callInfoCache.
			new Thread(new CallDetailsReader(this, phoneNumber, callerName)).start();
			
		} else {
			ALog.INSTANCE.w("FOa", "readCallDetailsFromLog: Not permitted to use call log");
			
		}
	}
	
	// Formats a duration in seconds as mm:ss
	final String getDurationString(long duration) {
		// Zero or negative durations give "00:00"; minutes are not split into hours, so 125
		// seconds gives "02:05" and 3725 gives "62:05".
		if (duration <= (long) 0) {
			return "00:00";
		} else {
			int totalSeconds = (int) duration;
			int minutes = totalSeconds / 60;
			int secs = totalSeconds % 60;
			ALog.INSTANCE.d("FOa", "minutes = " + minutes + ",     secs = " + secs);
			String minutesPart;
			if (minutes < 1) {
				minutesPart = "00:";
			} else if (minutes >= 1 && minutes < 10) {
				minutesPart = "0" + minutes + ":";
			} else {
				minutesPart = minutes + ":";
			}
			
			String timeString;
			
			if (secs == 0) {
				timeString = minutesPart + "00";
			} else if (1 <= secs && secs < 10) {
				timeString = minutesPart + "0" + secs;
			} else {
				timeString = minutesPart + secs;
			}
			ALog.INSTANCE.d("FOa", "getDurationString()    timeString = " + timeString);
			return timeString;
		}
	}
	
	// Sums call counts and durations for today, this week and this month from the newest entries of the cursor
	void fillCallObject(Cursor cursor, CallLogObject callLogObject) {
		ALog.INSTANCE.d("FOa", "getCallDuration(3)");
		Cursor c = cursor;
		// Rewinds before the first row so the loop starts at the newest entry whatever position
		// the cursor was left at.
		cursor.moveToPosition(-1);
		int durationIndex = cursor.getColumnIndex("duration");
		int dateIndex = cursor.getColumnIndex("date");
		Calendar today = Calendar.getInstance();
		// Today's midnight.
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		Calendar calendarStartWeek = Calendar.getInstance();
		// With Monday as first day, setting DAY_OF_WEEK to Monday moves to this week's Monday,
		// keeping the midnight time copied from today.
		calendarStartWeek.setFirstDayOfWeek(Calendar.MONDAY);
		calendarStartWeek.setTimeInMillis(today.getTimeInMillis());
		calendarStartWeek.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		Calendar calendarStartMonth = Calendar.getInstance();
		calendarStartMonth.setTimeInMillis(today.getTimeInMillis());
		calendarStartMonth.set(Calendar.DAY_OF_MONTH, 1);
		ALog.INSTANCE.e("FOa", calendarStartWeek.getTime().toString());
		ALog.INSTANCE.e("FOa", calendarStartMonth.getTime().toString());
		ArrayList<Long> calledDates = new ArrayList<>();
		
		
		int calledCount = 0;
		int dailyCount = 0;
		int weeklyCount = 0;
		int monthlyCount = 0;
		
		int dailyDurationCount = 0;
		int weeklyDurationCount = 0;
		int monthlyDuration = 0;
		int keepReading = 1;
		
		// Rows must come newest first: each falls in one bucket (today, earlier this week, earlier
		// this month) and the first row older than the month start ends the loop. After more than
		// 6000 calls today, the first non-today row also ends it, and after more than 6000
		// earlier-this-week calls, the first row outside the week does.
		while (c.moveToNext() && keepReading != 0) {
			ALog.INSTANCE.d("FOa", "called = " + calledCount);
			long date = c.getLong(dateIndex);
			int duration = c.getInt(durationIndex);
			calledDates.add(date);
			++calledCount;
			Calendar calendarDate = Calendar.getInstance();
			calendarDate.setTimeInMillis(date);
			if (calendarDate.after(today)) {
				ALog.INSTANCE.d("FOa", "daily       duration = " + duration);
				++dailyCount;
				dailyDurationCount += duration;
			} else {
				if (dailyCount <= 6000) {
					if (calendarDate.after(calendarStartWeek)) {
						ALog.INSTANCE.d("FOa", "weekly       duration = " + duration);
						++weeklyCount;
						weeklyDurationCount += duration;
						continue;
					}
					if (weeklyCount <= 6000 && calendarDate.after(calendarStartMonth)) {
						++monthlyCount;
						monthlyDuration += duration;
						continue;
					}
				}
				keepReading = 0;
			}
		}
		
		byte spanCount;
		// Recent buckets are offered only with more than one call: 2 calls today allow indicator
		// 0, 1 or 2; over one earlier-this-week call allows 0 or 1; otherwise it is 0, the month.
		if (dailyCount > 1) {
			spanCount = 3;
		} else if (weeklyCount > 1) {
			spanCount = 2;
		} else {
			spanCount = 1;
		}
		
		callLogObject.timeSpanIndicator = (new Random()).nextInt(spanCount);
		// The date list feeds only the log lines below.
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
		ALog.INSTANCE.i("FOa", "Called: " + calledCount + " times");
		StringBuilder calledDatesText = new StringBuilder();
		Iterator<Long> iterator = calledDates.iterator();
		
		while (iterator.hasNext()) {
			long calledAt = iterator.next();
			calledDatesText.append(dateFormat.format(calledAt)).append(", ");
		}
		
		ALog.INSTANCE.i("FOa", "Dates this was called: " + calledDatesText.toString());
		ALog.INSTANCE.i("FOa", "--------------------------------");
		// Stored totals are cumulative. Example: two calls today of 30 and 60 s, one earlier this
		// week of 120 s, three earlier this month of 10 s each give counters 2, 3, 6 and durations
		// 90, 210, 240.
		callLogObject.dailyCounter = dailyCount;
		callLogObject.weeklyCounter = weeklyCount + callLogObject.dailyCounter;
		callLogObject.monthlyCounter = monthlyCount + callLogObject.weeklyCounter;
		callLogObject.dailyDuration = dailyDurationCount;
		callLogObject.weeklyDuration = dailyDurationCount + weeklyDurationCount;
		callLogObject.monthlyDuration = monthlyDuration + callLogObject.weeklyDuration;
	}
}
