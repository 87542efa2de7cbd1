/*
 * Once per UTC calendar day, on that day's first process resume, reports each permission the app
 * both declares in its manifest and currently holds. Each match in the permission map produces a
 * local event, inserted on an IO coroutine, and a Firebase event. The overlay permission is
 * checked separately through the overlay setting. Today's date is stored in shared preferences
 * only after all checks, so later resumes that day return early.
 */
package analytics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.logging.sdk.ALog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionCheckObserver(private val context: Context) : DefaultLifecycleObserver {

    // Map permissions to GRANTED event keys
    // mapOf is iterated in insertion order
    private val permissionEventKeys = mapOf(
        Manifest.permission.ACCESS_FINE_LOCATION to InternalEventKey.PERMISSION_LOCATION_GRANTED,
        Manifest.permission.CAMERA to InternalEventKey.PERMISSION_CAMERA_GRANTED,
        Manifest.permission.RECORD_AUDIO to InternalEventKey.PERMISSION_MICROPHONE_GRANTED,
        Manifest.permission.READ_CONTACTS to InternalEventKey.PERMISSION_CONTACTS_GRANTED,
        Manifest.permission.READ_PHONE_STATE to InternalEventKey.PERMISSION_PHONE_GRANTED,
        Manifest.permission.READ_EXTERNAL_STORAGE to InternalEventKey.PERMISSION_STORAGE_GRANTED,
        Manifest.permission.POST_NOTIFICATIONS to InternalEventKey.PERMISSION_NOTIFICATION_GRANTED,
        Manifest.permission.RECEIVE_SMS to InternalEventKey.PERMISSION_SMS_GRANTED,
        Manifest.permission.READ_CALL_LOG to InternalEventKey.PERMISSION_CALLLOG_GRANTED,
    )

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Check if day has changed since last permissions check
        val prefs = StatsUtils.prefs(context).preferences
        // UTC fixes the day boundary whatever the device's zone. For example, 23:30 in UTC-5 is
        // 04:30 UTC the next day, so it counts as the next day here.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = dateFormatter.format(Date())
        val prefsDate = prefs.getString("permissions_last_check_date", null)
        // On the first run the stored date is null, which never equals today's string, so the
        // checks go ahead.
        if (prefsDate == date)
            return

        // Check each permission that is requested and granted
        permissionEventKeys.forEach { (permission, key) ->
            if (isPermissionRequested(context, permission) &&
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                // Track permission grant
                val event = StatsUtils.makeEvent(key.printableName, null)
                // Each event gets its own scope that is not tied to any lifecycle, so the insert
                // continues after this method returns.
                CoroutineScope(Dispatchers.IO).launch {
                    StatsUtils.insertEvent(context, event)
                }
                PelririxStats.sendFirebaseEvent(key.name)
            } else {
                ALog.d {
                    "PermissionCkObsr - $permission not granted"
                }
            }
        }

        // Track permission overlay (Special Permission)
        if( isPermissionRequested(context, Manifest.permission.SYSTEM_ALERT_WINDOW) &&
            Settings.canDrawOverlays(context) ) {
            // Overlay access is read from Settings.canDrawOverlays rather than
            // checkSelfPermission, and it is reported under its own key outside the map.
            val key = InternalEventKey.PERMISSION_OVERLAY_GRANTED
            val event = StatsUtils.makeEvent(key.printableName, null)
            CoroutineScope(Dispatchers.IO).launch {
                StatsUtils.insertEvent(context, event)
            }
            PelririxStats.sendFirebaseEvent(key.name)
        }

        // apply saves the date in the background, but the in-memory value updates at once, so a
        // quick second resume still sees it.
        prefs.edit().apply {
            putString("permissions_last_check_date", date)
            apply()
        }
    }

    /**
     * Reads the manifest's requested permissions through PackageManager on every call. A null
     * list, meaning no permissions are declared, or any exception counts as not requested. So an
     * undeclared permission is not reported even if the grant check would pass.
     */
    private fun isPermissionRequested(context: Context, permission: String): Boolean {
        try { // Try to get package info regarding requested permissions.
            val packageInfoWithPermissions = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            if (packageInfoWithPermissions.requestedPermissions != null &&
                packageInfoWithPermissions.requestedPermissions!!.contains(permission)) return true
        } catch (ignored: Exception) { return false }
        return false
    }
}
