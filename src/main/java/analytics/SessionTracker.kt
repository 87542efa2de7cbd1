/*
 * Tracks app sessions, their durations and daily active use from process lifecycle callbacks. A
 * resume more than ten minutes after the stored session start begins a new session and sets a flag
 * in shared preferences. The next pause consumes that flag to report the elapsed time, so each
 * session yields at most one duration event. A resume also emits a daily-active event when the UTC
 * date changes, and every event goes through trackEvent.
 */
package analytics

import android.app.Activity
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import firebase.FirebaseParamsConverter

class SessionTracker(private val context: Activity) : DefaultLifecycleObserver {
    init {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(this)
    }

    companion object {
        // 10 minutes
        val APP_SESSION_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(10)

        /**
         * Builds one event and inserts it locally on an IO coroutine that outlives the caller. It
         * then sends the same key to Firebase, converting params only when they are present.
         */
        fun trackEvent(activity: Activity, key: InternalEventKey, params: Map<String, Any>?) {
            val event = StatsUtils.makeEvent(key.printableName, params)
            // Insert the event on a background thread
            CoroutineScope(Dispatchers.IO).launch {
                StatsUtils.insertEvent(activity, event)
            }
            PelririxStats.sendFirebaseEvent(key.name,
                params?.let { FirebaseParamsConverter.convert(it) }
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Generate APP_SESSION_DURATION after app goes to background
        val prefs = StatsUtils.prefs(context).preferences
        // Only the first pause after a new session starts reports a duration. Later pauses skip
        // this block, since the flag is already false.
        if (prefs.getBoolean("key_new_app_session_started", false)) {
            // First clear flag
            prefs.edit().putBoolean("key_new_app_session_started", false).commit()
            // Duration is measured from the session start, not from the last resume. For example,
            // if a session starts at minute 0, the pause at minute 3 reports 3 minutes. A resume
            // at minute 8 starts no new session, so a pause at minute 9 reports nothing.
            val sessionLength = System.currentTimeMillis() - prefs.getLong("last_app_session_timestamp", 0L)
            prefs.edit().putLong("last_app_session_duration", sessionLength).apply()

            trackEvent(context, InternalEventKey.APP_SESSION_DURATION, mapOf("duration" to sessionLength))

            // First session duration tracking
            if (!prefs.getBoolean("FIRST_APP_SESSION_DURATION", false)) {
                // Skip users who updated from an earlier version; a missing package counts as a fresh install
                val isFreshInstall = try {
                    // Equal install and update times mean the package has never been updated. The
                    // first-session event is flagged before sending, so it is sent only once.
                    StatsUtils.firstInstallTime(context) == StatsUtils.lastUpdateTime(context)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    true
                }
                if (isFreshInstall) {
                    // Execute only if this is a fresh install and not an existing user update scenario
                    prefs.edit().putBoolean("FIRST_APP_SESSION_DURATION", true).commit()
                    trackEvent(context, InternalEventKey.FIRST_APP_SESSION_DURATION, mapOf("duration" to sessionLength))
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        val savedTimestamp = System.currentTimeMillis()
        val prefs = StatsUtils.prefs(context).preferences
        // Generate APP_SESSION and turn on session tracking if this is a new session
        val beforeSessionTimestamp = prefs.getLong("last_app_session_timestamp", 0L)
        // The stored default of 0 makes the very first resume count as a new session, since the
        // difference then exceeds ten minutes.
        if (savedTimestamp - beforeSessionTimestamp > APP_SESSION_TIMEOUT_MS) {
            prefs.edit().putBoolean("key_new_app_session_started", true).commit()
            prefs.edit().putLong("last_app_session_timestamp", savedTimestamp).apply()
            trackEvent(context, InternalEventKey.APP_SESSION, null)
        }

        // DAU Tracking reset at UTC midnight
        val beforeDauDate = prefs.getString("last_app_dau_date", null)
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val savedDauTimestamp = dateFormatter.format(Date())
        // A null stored date also differs from today's string, so the first resume ever emits
        // APP_DAU.
        if (beforeDauDate != savedDauTimestamp) {
            prefs.edit().putString("last_app_dau_date", savedDauTimestamp).apply()
            trackEvent(context, InternalEventKey.APP_DAU, null)
        }
    }
}
