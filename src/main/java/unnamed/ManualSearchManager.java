/*
 * Process-wide singleton that relays manual-search events to one listener and, for some outcomes,
 * opens CallerIdActivity for searchNumber. The listener and searchNumber are public fields that
 * must be set before results arrive; without a listener, the notify methods only log. The activity
 * opens after a success, or after a failure whose reason is ERROR_SERVER_NO_RESULT, provided
 * bypassActive is true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.aftercall.CallerIdActivity;

public class ManualSearchManager {

    public Context context;
    public String searchNumber;
    public boolean bypassActive;
    public static volatile ManualSearchManager instance;
    public CDOSearchProcessListener listener;

    /**
     * Double-checked locking on the volatile field creates the instance once; only the first
     * caller's context is kept, and later contexts are ignored.
     */
    public static ManualSearchManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ManualSearchManager.class) {
                if (instance == null) {
                    ManualSearchManager manager = new ManualSearchManager();
                    manager.bypassActive = true;

                    manager.context = context;
                    CalldoradoApplication.getInstance(context).getClass();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public final void notifySearchSuccess(boolean cached) {
        if (listener != null) {
            listener.onSearchSuccess(cached);
            if (this.bypassActive) {
                startCallerIdActivity();
            }
        }
        ALog.INSTANCE.d("GOe", "onSearchSuccess - bypassing set to false");
    }

    public final void notifySearchFailed(String reason) {
        if (listener != null) {
            listener.onSearchFailed(reason);
            // reason must not be null when a listener is set, since equals is called on it.
            if (reason.equals("ERROR_SERVER_NO_RESULT")) {
                if (this.bypassActive) {
                    startCallerIdActivity();
                }
            }
        }
        ALog.INSTANCE.e("GOe", "onSearchFailed - bypassing set to false ".concat(reason));
    }

    public final void notifySearchSent() {
        if (listener != null) {
            listener.onSearchSent();
        }
    }

    public final void startCallerIdActivity() {
        ALog.INSTANCE.i("GOe", "Starting activity after manual search");
        Intent callerIDIntent = new Intent(context, CallerIdActivity.class);
        callerIDIntent.putExtra("from", "SearchManager");
        callerIDIntent.putExtra("manualSearch", true);
        callerIDIntent.putExtra("searchNumber", searchNumber);
        callerIDIntent.putExtra("triggerAcFromHost", true);
        // NEW_TASK lets the start succeed from a non-Activity context such as the application
        // context.
        callerIDIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                        | Intent.FLAG_FROM_BACKGROUND
        );
        // Starts only when the application's phone-state value is 0; otherwise the launch is
        // skipped and only logged.
        if (CalldoradoApplication.getInstance(context.getApplicationContext()).getPhoneStateData().mPhoneState == 0) {
            try {
                ALog.INSTANCE.d("GOe", "Starting calleridactivity");
                context.startActivity(callerIDIntent);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            ALog.INSTANCE.d("GOe", "Skipping start of activity");
        }
    }
}
