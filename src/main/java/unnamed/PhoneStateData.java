/*
 * Holds the state of the current phone call and mirrors its call fields into the private
 * "PhoneState" preferences, so a new instance starts from the last saved values. Each setter
 * updates its field, writes it through saveValue, then calls notifyWicLayout, which hands this
 * object to the attached WicLayout and schedules a refresh on the main thread. setPhoneState also
 * tells the registered listeners, but only when the state really changes. toString writes the
 * state as text, and fromString parses that text back by fixed offsets.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.Calldorado;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.wic.WicLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class PhoneStateData {

    public final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public final ArrayList<PhoneStateListener> mListeners = new ArrayList<>();
    public final boolean mIsBlocked;
    public final SharedPreferences mPhoneStateSharedPreference;
    public boolean mIsIncoming;
    /**
     * One-shot callback: it fires with the first non-empty number passed to setPhoneNumber and is
     * then cleared.
     */
    public Calldorado.OnPhoneReadyCallback phoneNumberCallback;
    /**
     * The stored codes are 0 for idle, 1 for ringing and 2 for offhook, as toString and fromString
     * map them.
     */
    public int mPhoneState;
    public String mPhoneNumber;
    public boolean mIsTheLastCallSuccessful;
    /**
     * Holds whole seconds, not milliseconds; see setCurrentCallLength.
     */
    public long mCurrentCallLength;
    public long mTimeWhenCallWasInitiated;
    public long mTimeWhenPreviousCallWasInitiated;
    public WicLayout wicLayout;
    public boolean isMutePressed = false;
    public long timeAtHangup;
    public String mFormattedNumber;
    public boolean needUpdate;
    public long lastPhoneStateTime = 0;

    public PhoneStateData(Context context) {

        ALog.INSTANCE.d("Dtz", "new Phone state ... reading from shared preferences first ...");
        mPhoneStateSharedPreference = context.getSharedPreferences("PhoneState", Context.MODE_PRIVATE);

        mIsIncoming = mPhoneStateSharedPreference.getBoolean("mIsIncoming", false);

        // blocked is reset to false just before it is read, so mIsBlocked is false on every new
        // instance.
        mPhoneStateSharedPreference.edit().putBoolean("blocked", false).apply();

        this.mIsBlocked = mPhoneStateSharedPreference.getBoolean("blocked", false);
        mPhoneState = mPhoneStateSharedPreference.getInt("mPhoneState", 0);
        mPhoneNumber = mPhoneStateSharedPreference.getString("phoneNumber", "");
        // When no formatted number was saved, it falls back to the raw number just read.
        mFormattedNumber = mPhoneStateSharedPreference.getString("formattedNumber", mPhoneNumber);
        mIsTheLastCallSuccessful = mPhoneStateSharedPreference.getBoolean("mIsTheLastCallSuccessful", false);
        mCurrentCallLength = mPhoneStateSharedPreference.getLong("mLastCallLength", 0);
        mTimeWhenCallWasInitiated = mPhoneStateSharedPreference.getLong("mTimeWhenCallWasInitiated", 0);
        // When no previous time was saved, it falls back to the current initiation time.
        mTimeWhenPreviousCallWasInitiated = mPhoneStateSharedPreference.getLong("mPreviousTimeWhenCallWasInitiated", mTimeWhenCallWasInitiated);
        isMutePressed = mPhoneStateSharedPreference.getBoolean("isMutePressed", isMutePressed);
        timeAtHangup = mPhoneStateSharedPreference.getLong("timeAtHangup", timeAtHangup);
        lastPhoneStateTime = mPhoneStateSharedPreference.getLong("phoneStateTime", lastPhoneStateTime);

    }

    public final void setIncomingCall(boolean isIncoming) {
        ALog.INSTANCE.d("Dtz", "setIncomingCall()     mIsIncoming = " + isIncoming);
        mIsIncoming = isIncoming;
        saveValue(isIncoming, "mIsIncoming");
        notifyWicLayout();
    }

    public final void setPhoneState(int phoneState) {
        // The value is saved even when unchanged, but the timestamp and the listeners react only
        // to a real change; for example, setting 1 twice notifies once, and then setting 2
        // notifies again.
        saveValue(phoneState, "mPhoneState");
        if (mPhoneState != phoneState) {
            lastPhoneStateTime = System.currentTimeMillis();
            saveValue(lastPhoneStateTime, "phoneStateTime");
            mPhoneState = phoneState;
            for (PhoneStateListener l : mListeners) {
                ALog.INSTANCE.d("Dtz", "setPhoneState: notify");
                l.onPhoneStateChanged(phoneState);
            }
        }

        notifyWicLayout();
    }

    public final String getPhoneNumber() {

        // Reads the saved number rather than mPhoneNumber; the two match after setPhoneNumber
        // because saveValue commits synchronously.
        return mPhoneStateSharedPreference.getString("phoneNumber", "");

    }

    public final void setPhoneNumber(String phoneNumber) {
        StringBuilder sb = new StringBuilder();
        sb.append("setPhoneNumber()    number = ");
        sb.append(phoneNumber);
        ALog.INSTANCE.d("Dtz", sb.toString());
        if (phoneNumber == null) {
            phoneNumber = "";
        }

        // Trimming happens before the empty check, so input of only whitespace counts as empty and
        // does not fire the callback.
        mPhoneNumber = phoneNumber.trim();
        if (phoneNumberCallback != null && !mPhoneNumber.isEmpty()) {
            Calldorado.OnPhoneReadyCallback l = phoneNumberCallback;
            l.onPhoneReady(mPhoneNumber);
            // Cleared after firing, so each assigned callback runs at most once.
            phoneNumberCallback = null;
        }

        saveValue(mPhoneNumber, "phoneNumber");
        notifyWicLayout();
    }

    public final void setCurrentCallLength(long timeInMs) {
        long timeInSecs = 0;
        // Values under one second give 0 and larger values are cut down to whole seconds; for
        // example, 2999 ms gives 2, and any negative input also gives 0.
        if (timeInMs >= 1000) {
            timeInSecs = timeInMs / 1000;
        }
        ALog.INSTANCE.d("Dtz", "setCurrentCallLength: " + timeInMs + ", in seconds " + timeInSecs);
        this.mCurrentCallLength = timeInSecs;
        saveValue(mCurrentCallLength, "mLastCallLength");
        notifyWicLayout();
    }

    public final void setTimeWhenCallWasInitiated(long TimeWhenCallWasInitiated) {
        ALog.INSTANCE.d("Dtz", "setTimeWhenCallWasInitiated()    mTimeWhenCallWasInitiated = " + TimeWhenCallWasInitiated);
        // The old current time moves into the previous slot before it is overwritten; calling with
        // 100 and then 200 leaves current at 200 and previous at 100.
        this.mTimeWhenPreviousCallWasInitiated = this.mTimeWhenCallWasInitiated;
        this.mTimeWhenCallWasInitiated = TimeWhenCallWasInitiated;
        saveValue(mTimeWhenCallWasInitiated, "mTimeWhenCallWasInitiated");
        saveValue(mTimeWhenPreviousCallWasInitiated, "mPreviousTimeWhenCallWasInitiated");
        notifyWicLayout();
    }

    /**
     * This method and setCurrentCallStatus are the only ones synchronized on this instance.
     */
    public final synchronized boolean isCurrentCallCompleted() {
        return this.mIsTheLastCallSuccessful;
    }

    public final synchronized void setCurrentCallStatus(boolean isCurrentCallCompleted) {
        this.mIsTheLastCallSuccessful = isCurrentCallCompleted;
        saveValue(mIsTheLastCallSuccessful, "mIsTheLastCallSuccessful");
        notifyWicLayout();
    }

    /**
     * Only Integer, String, Boolean, Long and Float values are written, and any other value,
     * including null, commits an empty edit. commit is synchronous, so every setter blocks its
     * thread until the value is stored.
     */
    public final void saveValue(Object value, String key) {
        SharedPreferences.Editor editor = mPhoneStateSharedPreference.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        editor.commit();
    }

    public final void notifyWicLayout() {
        WicLayout wicLayoutl = this.wicLayout;
        if (wicLayoutl != null) {
            ALog.INSTANCE.d("WicLayout", "onPhoneStateDataChanged: " + this);
            // The reference is set here, on the calling thread, before the posted refresh runs on
            // the main thread.
            wicLayoutl.phoneStateData = this;
            Looper mainLooper = Looper.getMainLooper();
            // Each call posts a new refresh, so a chain of setters, as in fromString, queues
            // several of them.
            new Handler(mainLooper).post(wicLayoutl::onPhoneStateDataChanged);
        }
    }

    // Rebuilds the state from the text produced by toString()
    public static PhoneStateData fromString(String data, CallerIdActivity callerIdActivity) {
        PhoneStateData ref = new PhoneStateData(callerIdActivity);
        ALog.INSTANCE.d("Dtz", " Before: " +data);
        try {
            // Drops the 14-character class name (the brace stays in the unused first value) and
            // the closing brace, then splits on ", ". Each later offset skips a field label; for
            // example, "incomingCall=" is 13 characters. A number that contains ", " shifts every
            // field after it.
            String[] vals = data.substring(14, data.length() - 1).split(", ");
            ref.setIncomingCall(vals[1].substring(13).equals("true"));
            String ms = vals[2].substring(11);
            // Maps the state word back to its code: offhook gives 2, ringing gives 1, idle gives
            // 0, and any other word, such as "unknown", gives -1.
            int realState = 1;
            if (ms.equals("offhook")) {
                realState = 2;
            } else if (!vals[2].substring(11).equals("ringing")) {

                realState = vals[2].substring(11).equals("idle") ? 0 : -1;
            }

            ref.setPhoneState(realState);
            ref.setPhoneNumber(vals[3].substring(13, vals[3].length() - 1));
            ref.setCurrentCallStatus(vals[4].substring(21).equals("true"));

            // The text holds seconds, so it is scaled back to milliseconds for
            // setCurrentCallLength, which divides again; for example, 12 becomes 12000 and is
            // stored as 12.
            ref.setCurrentCallLength(Long.valueOf(vals[6].substring(18)) * 1000);
            ref.setTimeWhenCallWasInitiated(Long.valueOf(vals[7].substring(25)));
            // setTimeWhenCallWasInitiated has just moved this instance's loaded time into the
            // previous slot; this line overwrites it with the parsed value.
            ref.mTimeWhenPreviousCallWasInitiated = Long.valueOf(vals[8].substring(33));
            ref.saveValue(ref.mTimeWhenPreviousCallWasInitiated, "mPreviousTimeWhenCallWasInitiated");

            ref.isMutePressed = vals[9].substring(14).equals("true");
            ref.saveValue(ref.isMutePressed, "isMutePressed");
            ref.notifyWicLayout();
            Long hangupTime = Long.valueOf(vals[10].substring(13));
            ref.timeAtHangup = hangupTime;
            ref.saveValue(hangupTime, "timeAtHangup");
            ref.mListeners.clear();
            ref.notifyWicLayout();
            ref.setFormattedNumber(vals[11].substring(17, vals[11].length() - 1));
        } catch (Exception e) {
            ALog.INSTANCE.d("Dtz", "fromString: " + e);

        }
        ALog.INSTANCE.d("Dtz", " After: " + ref.toString());
        return ref;
    }

    @Override
    public final String toString() {

        // The order and length of these labels must match the offsets in fromString; renaming or
        // reordering a label breaks parsing.
        return "PhoneStateData{" +
                "sdf=" + sdf +
                ", incomingCall=" + mIsIncoming +
                ", phoneState=" + (mPhoneState == 2 ? "offhook" : mPhoneState == 1 ? "ringing" : mPhoneState == 0 ? "idle" : "unknown") +
                ", phoneNumber='" + mPhoneNumber + '\'' +
                ", currentCallCompleted=" + mIsTheLastCallSuccessful +
                ", blocked=" + mIsBlocked +
                ", currentCallLength=" + mCurrentCallLength +
                ", timeWhenCallWasInitiated=" + mTimeWhenCallWasInitiated +
                ", timeWhenPreviousCallWasInitiated=" + mTimeWhenPreviousCallWasInitiated +
                ", isMutePressed=" + isMutePressed +
                ", timeAtHangup=" + timeAtHangup +
                ", formattedNumber='" + mFormattedNumber + '\'' +
                ", phoneStateSharedPreference=" + mPhoneStateSharedPreference +
                '}';
    }

    public final void setFormattedNumber(String fNumber) {
        ALog.INSTANCE.d("Dtz", "setFormattedNumber()     fNumber = " + fNumber);
        // Both null and empty input store an empty string.
        if (TextUtils.isEmpty(fNumber)) {
            fNumber = "";
        }
        this.mFormattedNumber = fNumber;
        saveValue(mFormattedNumber, "formattedNumber");
        notifyWicLayout();
    }

    public interface PhoneStateListener {
        void onPhoneStateChanged(int phoneState);
    }

    public static interface Marker {
    }
}
