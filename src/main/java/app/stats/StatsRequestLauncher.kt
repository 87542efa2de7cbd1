/*
 * run only creates a PermissionCheckObserver for the context and keeps no reference to it.
 */
package app.stats

import analytics.PermissionCheckObserver
import android.content.Context

class StatsRequestLauncher(private val context: Context) {
    fun run() {
        PermissionCheckObserver(context)
    }
}
