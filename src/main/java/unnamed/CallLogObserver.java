/*
 * One-shot call log observer: on its first change notification it reads the newest call log row,
 * wraps it in a CallLogObject and passes it to the listener held by the ListenerHandler, then
 * unregisters itself. CallLogReader.registerCallLogObserver creates and registers it, so a new
 * registration is needed for each later change.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.net.Uri;
import android.provider.CallLog;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;

import java.util.Date;

class CallLogObserver extends ContentObserver {
	public final ListenerHandler listener;
	public final CallLogReader owner;
	
	/**
	 * handler goes to ContentObserver so onChange is delivered through it; CallLogReader passes
	 * the same ListenerHandler for both arguments.
	 */
	public CallLogObserver(CallLogReader owner, ListenerHandler handler, ListenerHandler listener) {
		super(handler);
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override
	public void onChange(boolean selfChange, Uri uri) {
		ALog.INSTANCE.d("FOa", "onChange: selfChange=" + selfChange + ", uri=" + uri.toString());
		EventListener eventListener = listener.listener;
		CallLogReader owner = this.owner;
		CallLogObject callLogObject = null;
		Context context = owner.context;
		if (PermissionHelper.isPermissionGranted(context, Manifest.permission.READ_CALL_LOG)) {
			Cursor cursor = null;
			ALog.INSTANCE.d("FOa", "readCallDurationFromLog at: " + owner.timeFormat.format(new Date()));
			
			try {
				String[] projection;
				projection = new String[]{"duration", "date", "number", "type"};
				
				// No selection is given: the whole log is queried newest first, but only the first
				// row is read.
				cursor = context.getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null, null, "date DESC");
				
				if (cursor != null) {
					String phoneNumber;
					int numberColumn;
					int durationColumn;
					int callTypeColumn;
					int dateColumn;

					numberColumn = cursor.getColumnIndex("number");
					durationColumn = cursor.getColumnIndex("duration");
					callTypeColumn = cursor.getColumnIndex("type");
					dateColumn = cursor.getColumnIndex("date");
					boolean requestedFirst = cursor.moveToFirst();
					if (requestedFirst) {
						phoneNumber = cursor.getString(numberColumn);

						int duration = cursor.getInt(durationColumn);

						int callType = cursor.getInt(callTypeColumn);

						long date = cursor.getLong(dateColumn);

						// Private and unknown numbers are not reported
						if (!TextUtils.equals("-2", phoneNumber) && !TextUtils.equals("-1", phoneNumber)) {
							callLogObject = new CallLogObject(duration, callType, date, phoneNumber);
							
							ALog.INSTANCE.d("FOa", "readCallLog: " + callLogObject.toString());
						}
					}
				}
			} catch (SQLiteDatabaseCorruptException corruptException) {
				corruptException.printStackTrace();
			} finally {
				if (cursor != null) {
					cursor.close();
				}
				
			}
		}
		
		// The listener gets null when permission is missing, the log is empty, the number is
		// private or unknown, or the database is corrupt.
		eventListener.onEvent(callLogObject);
		this.owner.context.getApplicationContext().getContentResolver().unregisterContentObserver((ContentObserver) this);
		super.onChange(selfChange, uri);
	}
}
