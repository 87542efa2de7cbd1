/*
 * Background task that builds one short sentence about past calls with a number and stores it in
 * the feature config's callInfoCache. run clears the cache, queries the call log for the number in
 * four spellings, newest first, and hands the cursor to CallLogReader.fillCallObject for today,
 * week and month totals. The infoCardDisplay setting and random draws then choose between a call
 * count, a period duration or the month's total duration. The chosen localized template has "xxx"
 * replaced by the caller name. CallLogReader.readCallDetailsFromLog starts it on a new thread
 * after checking call log permission.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.TelephonyUtil;

import java.util.Random;

class CallDetailsReader implements Runnable {
	public final String callerName;
	public final String phoneNumber;
	/**
	 * owner supplies the context, fillCallObject and getDurationString used by run.
	 */
	public final CallLogReader owner;
	
	public CallDetailsReader(CallLogReader owner, String phoneNumber, String
					callerName) {
		
		this.owner = owner;
		this.phoneNumber = phoneNumber;
		this.callerName = callerName;
	}
	
	@Override
	public final void run() {
		String callerName = this.callerName;
		CallLogReader owner = this.owner;
		String phoneNumber = this.phoneNumber;
		try {
			// A null number returns before the cache is cleared, so the previous callInfoCache
			// text stays.
			if (phoneNumber == null) {
				ALog.INSTANCE.w("FOa", "Phonenumber is null, can't readCallDetailsFromLog");
				return;
			}

			Context context = owner.context;
			Configs configs = CalldoradoApplication.getInstance(context).configs;
			
			com.calldorado.configs.FeatureConfig cacheConfig = configs.getFeatureConfig();
			// The cache is emptied before the query, so an exception later in run or a null cursor
			// leaves it empty rather than holding text from an earlier run.
			cacheConfig.callInfoCache = "";
			cacheConfig.saveValue("callInfoCache", "", true, false);
			// Null or empty names fall back to the number, which then replaces "xxx" in the chosen
			// template.
			if (TextUtils.isEmpty(callerName)) {
				callerName =  phoneNumber;
			}
			
			ALog.INSTANCE.d("FOa", "readCallDetails thread callerName = " + callerName);
			String[] selectionArgs = new String[4];
			String testPhoneNumber1;
			String testPhoneNumber2;
			String testPhoneNumber3;
			String message;

			// The number is looked up with and without its country code prefix
			String prefix = TelephonyUtil.splitPhoneNumber(context, phoneNumber)[0].trim();
			String countryCode = TelephonyUtil.splitPhoneNumber(context, phoneNumber)[1].trim();
			// Example: with split parts "5551234" and "45", the query matches "5551234",
			// "455551234", "+455551234" and "00455551234".
			testPhoneNumber1 = countryCode + prefix;
			testPhoneNumber2 = "+" + countryCode + prefix;
			testPhoneNumber3 = "00" + countryCode + prefix;
			message = "Phonenumbers to query are: " + prefix + ", " + testPhoneNumber1 + ", " + testPhoneNumber2 + ", " + testPhoneNumber3;
			selectionArgs[0] =  prefix;
			selectionArgs[1] =  testPhoneNumber1;
			selectionArgs[2] =  testPhoneNumber2;
			selectionArgs[3] =  testPhoneNumber3;
			ALog.INSTANCE.d("FOa", message);
			
			String[] projection = new String[]{"duration", "date", "type"};
			
			// The four placeholders take the four selectionArgs; date DESC ordering matters
			// because fillCallObject stops at the first row older than the month start.
			String selection = "number in(?,?,?,?)";
			
			Cursor cursor = context.getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, selection, selectionArgs, "date DESC");
			if (cursor != null) {
				try {
				ALog.INSTANCE.d("FOa"
								, "cursor count = "
												+ cursor.getCount());
				int isShown =
								CalldoradoApplication.getInstance(context).configs.getFeatureConfig().infoCardDisplay;
				byte random;
				Random rand;
				rand = new Random();
				// An infoCardDisplay of 0 picks a random message kind from 0 to 2. Otherwise infoCardDisplay minus 1 is
				// used, so 1 to 3 map to count, period duration and total duration.
				if (isShown == 0) {
					random = (byte) rand.nextInt(3);
				} else {
					random = (byte) (isShown - 1);
				}
				// Counters start at zero and the other fields at -1; fillCallObject overwrites
				// every counter and duration and sets timeSpanIndicator to 0 (month), 1 (week) or
				// 2 (today).
				CallLogObject callLogObject = new CallLogObject();
				callLogObject.dailyCounter = 0;
				callLogObject.weeklyCounter = 0;
				callLogObject.monthlyCounter = 0;
				callLogObject.dailyDuration = 0;
				callLogObject.weeklyDuration = 0;
				callLogObject.monthlyDuration = 0;
				callLogObject.timeSpanIndicator = -1;
				callLogObject.duration = -1;
				callLogObject.type = -1;
				callLogObject.date = -1L;
				owner.fillCallObject(cursor, callLogObject);
				ALog.INSTANCE.d("FOa"
								, "callLogObject: " + callLogObject);
				int totalCallDuration =
								callLogObject.monthlyDuration;
				
				// No call time this month forces the count message. Kind 3, reached only through
				// infoCardDisplay 4, is redrawn as 0 or 1 when the month total is at least 1000
				// seconds and the chosen period has time, else set to 0. With a smaller total it
				// stays 3 and the default branch clears the cache.
				if (totalCallDuration == 0) {
					random = 0;
				} else if (random == 3 && totalCallDuration >= 1000) {
					int callDuration = 0;
					switch (callLogObject.timeSpanIndicator) {
						case 0:
							callDuration =
											callLogObject.monthlyDuration;
							break;
						case 1:
							callDuration =
											callLogObject.weeklyDuration;
							break;
						case 2:
							callDuration =
											callLogObject.dailyDuration;
							break;
					}
					
					if (callDuration > 0) {
						random = (byte) rand.nextInt(2);
					} else {
						random = 0;
					}
				}
				
				ALog.INSTANCE.d("FOa"
								, "totalDuration = "
												+ totalCallDuration
												+ ", "
												+ "      random = "
												+ random);
				int callCount = 0;
				long callDuration = 0;
				String callCounterPeriod = null;
				String callDurationPeriod = null;
				// Selects whether the call count, the call duration of a period or the total duration is shown
				switch (random) {
					case 0:
						// Example: timeSpanIndicator 1 with 3 calls this week appends "3" to the
						// callsWithXxxWeek template once its "xxx" is replaced.
						switch (callLogObject.timeSpanIndicator) {
							case 0:
								callCount =
												callLogObject.monthlyCounter;
								break;
							case 1:
								callCount =
												callLogObject.weeklyCounter;
								break;
							case 2:
								callCount =
												callLogObject.dailyCounter;
								break;
						}
						
						switch (callLogObject.timeSpanIndicator) {
							case 0:
								callCounterPeriod =
												LocalizedStrings2
																.getBundle(context)
																.callsWithXxxMonth;
								break;
							case 1:
								callCounterPeriod =
												LocalizedStrings2
																.getBundle(context)
																.callsWithXxxWeek;
								break;
							case 2:
								callCounterPeriod =
												LocalizedStrings2
																.getBundle(context)
																.callsWithXxxToday;
								break;
						}
						
						ALog.INSTANCE.d("FOa"
										, "callCount = "
														+ callCount
														+ ",    callCounterPeriod = "
														+ callCounterPeriod);
						// The count is appended right after the template text; no separator is
						// added here.
						if (callCounterPeriod != null
										&& callCount != -1) {
							callCounterPeriod = callCounterPeriod.replace("xxx", callerName);
							configs =
											CalldoradoApplication.getInstance(context).configs;
							
							cacheConfig = configs.getFeatureConfig();
							cacheConfig.callInfoCache = callCounterPeriod + callCount;
							cacheConfig.saveValue("callInfoCache", cacheConfig.callInfoCache
											, true, false);
						}
						break;
					case 1:
						switch (callLogObject.timeSpanIndicator) {
							case 0:
								callDuration =
												callLogObject.monthlyDuration;
								break;
							case 1:
								callDuration =
												callLogObject.weeklyDuration;
								break;
							case 2:
								callDuration =
												callLogObject.dailyDuration;
								break;
						}
						
						switch (callLogObject.timeSpanIndicator) {
							case 0:
								callDurationPeriod =
												LocalizedStrings2
																.getBundle(context)
																.minutesWithXxxMonth;
								break;
							case 1:
								callDurationPeriod =
												LocalizedStrings2
																.getBundle(context)
																.minutesWithXxxWeek;
								break;
							case 2:
								callDurationPeriod =
												LocalizedStrings2
																.getBundle(context)
																.minutesWithXxxToday;
								break;
						}
						
						ALog.INSTANCE.d("FOa"
										, "callDuration = "
														+ callDuration
														+ ",    callDurationPeriod = "
														+ callDurationPeriod);
						if (callDurationPeriod != null && callDuration
										!= -1L) {
							callDurationPeriod = callDurationPeriod.replace("xxx", callerName);
							configs =
											CalldoradoApplication.getInstance(context).configs;
							
							cacheConfig = configs.getFeatureConfig();
							// Durations are shown as mm:ss, so 210 seconds gives "03:30".
							cacheConfig.callInfoCache = callDurationPeriod
											+ owner.getDurationString(callDuration);
							cacheConfig.saveValue("callInfoCache", cacheConfig.callInfoCache
											, true, false);
						}
						break;
					case 2:
						// A zero total cannot reach this case, since it forced kind 0 above.
						if (totalCallDuration != -1) {
							message = LocalizedStrings2
											.getBundle(context)
											.minutesWithXxxTotal;
							
							message = message.replace("xxx", callerName);
							ALog.INSTANCE.d("FOa"
											, "totalDuration = " + totalCallDuration + ",    "
															+ "totalCallDuration = " + message);
							configs = CalldoradoApplication.getInstance(context).configs;
							
							cacheConfig =
											configs.getFeatureConfig();
							cacheConfig.callInfoCache = message + owner.getDurationString(totalCallDuration);
							cacheConfig.saveValue("callInfoCache", cacheConfig.callInfoCache,
											true, false);
						}
						break;
					// Any other value, such as infoCardDisplay above 4, clears the cached text.
					default:
						cacheConfig = CalldoradoApplication.getInstance(context).configs.getFeatureConfig();
						cacheConfig.callInfoCache = "";
						cacheConfig.saveValue("callInfoCache", "", true, false);
						break;
				}
				
				} finally {
					// The cursor is closed even when building the message throws; the outer catch
					// then prints the exception and run ends without rethrowing.
					cursor.close();
				}
				ALog.INSTANCE.d("FOa"
								, "callInfoCache = "
												+ CalldoradoApplication.getInstance(context).configs.getFeatureConfig()
																.callInfoCache);
			} else {
				ALog.INSTANCE.w("FOa"
								, "Cursor null, can't query contact");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
