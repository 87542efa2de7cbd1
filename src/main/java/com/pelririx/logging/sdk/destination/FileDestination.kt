package com.pelririx.logging.sdk.destination

import android.content.Context
import android.util.Log
import com.pelririx.logging.sdk.LogEntry
import com.pelririx.logging.sdk.config.ALogConfig
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Destination that writes logs to rotating files.
 *
 * Features:
 * - Circular log files (rotation) to prevent unbounded growth
 * - Maximum file size: 5MB per file
 * - Maximum 5 log files (1 active + 4 rotated)
 * - Thread-safe writes using synchronized blocks
 * - Configurable format via ALogConfig
 *
 * File structure:
 * - log.txt - active log file
 * - log.1.txt - most recent rotated file
 * - log.2.txt - second most recent
 * - log.3.txt - third most recent
 * - log.4.txt - oldest (will be deleted when rotating)
 *
 * @param context Application context for accessing the cache directory
 */
class FileDestination(private val context: Context) : LogDestination {

    /**
     * SimpleDateFormat is not thread-safe, and it is only used while fileLock is held.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    private val fileLock = Any()

    private val logDir: File = File(context.cacheDir, LOG_DIRECTORY)
    private val activeLogFile: File = File(logDir, ACTIVE_LOG_FILE)
    private var writer: BufferedWriter? = null

    override fun log(entry: LogEntry) {
        synchronized(fileLock) {
            try {
                ensureLogDirectoryExists()
                // Rotation must run before the writer is opened. Rotation closes the current
                // writer, so the next writer opens a fresh log.txt rather than the renamed file.
                if (shouldRotate()) {
                    rotateFiles()
                }
                ensureWriterInitialized()

                val formattedMessage = formatLogEntry(entry)
                // If the writer could not be opened it stays null, and these calls write nothing.
                writer?.write(formattedMessage)
                writer?.newLine()
                // Flushing each entry puts its bytes on disk, so the length check in shouldRotate
                // sees them on the next call.
                writer?.flush()
            } catch (e: Exception) {
                handleWriteError(entry, e)
            }
        }
    }

    /**
     * Ensures the log directory exists
     */
    private fun ensureLogDirectoryExists() {
        try {
            if (!logDir.exists()) {
                logDir.mkdirs()
            }
        } catch (e: Exception) {
            // Don't throw - just fail silently to avoid crashes
        }
    }

    /**
     * Ensures writer is initialized and pointing to active log file
     */
    private fun ensureWriterInitialized() {
        try {
            if (writer == null) {
                // Append mode keeps the existing content of log.txt, such as entries from an
                // earlier process.
                writer = BufferedWriter(FileWriter(activeLogFile, true))
            }
        } catch (e: Exception) {
            // Don't throw - just fail silently to avoid crashes
        }
    }

    /**
     * Formats a log entry using the configured formatter or fallback
     */
    private fun formatLogEntry(entry: LogEntry): String {
        return try {
            // A null formatter, or one that throws, falls back to the built-in format.
            ALogConfig.formatter?.format(entry) ?: formatWithFallback(entry)
        } catch (e: Exception) {
            formatWithFallback(entry)
        }
    }

    private fun formatWithFallback(entry: LogEntry): String {
        val timestamp = dateFormatter.format(Date(entry.timestamp))
        val level = entry.level
        val tag = entry.tag
        val message = entry.message

        var formatted = "$timestamp [$level] $tag: $message"

        // Append stack trace if present
        entry.throwable?.let { throwable ->
            formatted += "\n${Log.getStackTraceString(throwable)}"
        }

        return formatted
    }

    private fun handleWriteError(entry: LogEntry, error: Exception) {
        // Don't throw - report to stderr instead
        try {
            System.err.println("FileDestination write failed: ${error.message}")
            System.err.println("${entry.tag}: ${entry.message}")
        } catch (e: Exception) {
            // Give up silently
        }
    }

    /**
     * Checks if current file size exceeds the limit
     */
    private fun shouldRotate(): Boolean {
        return try {
            // This measures the file on disk, so rotation happens on the first call after the file
            // reaches 5 242 880 bytes. The file can exceed the limit by that last entry.
            activeLogFile.exists() && activeLogFile.length() >= MAX_FILE_SIZE
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Rotates log files:
     * - Deletes oldest file (log.4.txt)
     * - Shifts log.3.txt -> log.4.txt
     * - Shifts log.2.txt -> log.3.txt
     * - Shifts log.1.txt -> log.2.txt
     * - Moves log.txt -> log.1.txt
     */
    private fun rotateFiles() {
        try {
            closeWriter()

            // Delete oldest file
            val oldestFile = File(logDir, "log.$MAX_ROTATED_FILES.txt")
            // Removing log.4.txt first leaves room for log.3.txt to move into it.
            if (oldestFile.exists()) {
                oldestFile.delete()
            }

            // Shift existing rotated files
            for (i in (MAX_ROTATED_FILES - 1) downTo 1) {
                val currentFile = File(logDir, "log.$i.txt")
                val nextFile = File(logDir, "log.${i + 1}.txt")
                if (currentFile.exists()) {
                    currentFile.renameTo(nextFile)
                }
            }

            // Move active file to .1
            if (activeLogFile.exists()) {
                val firstRotatedFile = File(logDir, "log.1.txt")
                activeLogFile.renameTo(firstRotatedFile)
            }
        } catch (e: Exception) {
            // Rotation failed - continue anyway
        }
    }

    /**
     * Closes the current writer
     */
    private fun closeWriter() {
        try {
            writer?.close()
            // Clearing the field makes ensureWriterInitialized open a new writer on the next log
            // call.
            writer = null
        } catch (e: Exception) {
            // Ignore close errors
            writer = null
        }
    }

    /**
     * Manually clear all log files (utility method)
     */
    fun clearLogs() {
        synchronized(fileLock) {
            try {
                closeWriter()
                if (activeLogFile.exists()) {
                    activeLogFile.delete()
                }
                for (i in 1..MAX_ROTATED_FILES) {
                    val file = File(logDir, "log.$i.txt")
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } catch (e: Exception) {
                // Ignore clear errors
            }
        }
    }

    companion object {
        private const val LOG_DIRECTORY = "logs"
        private const val ACTIVE_LOG_FILE = "log.txt"
        private const val MAX_FILE_SIZE = 5 * 1024 * 1024L // 5MB
        private const val MAX_ROTATED_FILES = 4
    }
}
