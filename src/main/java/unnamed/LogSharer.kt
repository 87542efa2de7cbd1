/*
 * Shares the newest .log file from NetworkLogWriter's log directory through the system share
 * chooser, and does nothing when there is no such file.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object LogSharer {

    fun shareLatestLog(context: Context) {
        val logDir: File = NetworkLogWriter(context).logDir

        // listFiles gives null for a missing or unreadable directory, and that case falls through
        // with nothing shared.
        val latestLog = logDir.listFiles()?.filter { it.name.endsWith(".log") }?.maxByOrNull { it.lastModified() }

        if (latestLog != null) {
            val logUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.calldorado.fileprovider",
                latestLog
            )

            val sharing = Intent(Intent.ACTION_SEND)
            sharing.type = "text/plain"
            sharing.putExtra(Intent.EXTRA_STREAM, logUri)
            sharing.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK lets the chooser start from a non-Activity context.
            context.startActivity(Intent.createChooser(sharing, "SHARE LOGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
