package com.pelririx.logging.sdk.destination

import android.util.Log
import com.pelririx.logging.sdk.LogEntry
import kotlin.math.ceil

/**
 * Destination that writes logs to Android's LogCat system.
 *
 * Automatically handles:
 * - Long log messages by chunking them into 4000-character pieces
 * - Proper priority mapping from LogLevel to Android Log priorities
 */
class LogcatDestination : LogDestination {

    override fun log(entry: LogEntry) {
        try {
            val message = formatMessage(entry)

            // Android's LogCat has a max message length of ~4000 characters
            if (message.length <= MAX_LOG_LENGTH) {
                writeToLogcat(entry, message)
            } else {
                writeChunkedMessage(entry, message)
            }
        } catch (e: Exception) {
            // Don't throw - just fail silently
        }
    }

    /**
     * Format the log message, including stack trace if present
     */
    private fun formatMessage(entry: LogEntry): String {
        val baseMessage = entry.message

        // The stack trace is part of the message, so it counts toward the length and can be
        // chunked.
        return if (entry.throwable != null) {
            "$baseMessage\n${Log.getStackTraceString(entry.throwable)}"
        } else {
            baseMessage
        }
    }

    /**
     * Write message to LogCat using the appropriate priority
     */
    private fun writeToLogcat(entry: LogEntry, message: String) {
        try {
            Log.println(entry.level.toLogcatPriority(), entry.tag, message)
        } catch (e: Exception) {
            // Fallback in case Log calls fail
            // Don't throw - just fail silently
            try {
                // When Log fails, the entry goes to stderr instead so it is not lost entirely.
                System.err.println("${entry.tag}: $message")
            } catch (systemError: Exception) {
                // Give up - can't log anywhere
            }
        }
    }

    /**
     * Chunk long messages into pieces that fit within LogCat limits
     */
    private fun writeChunkedMessage(entry: LogEntry, message: String) {
        // Calculate marker length: [X/Y] where X and Y are digits
        val totalChunks = calculateTotalChunks(message.length)
        val markerLength = calculateMarkerLength(totalChunks)
        // Marker plus chunk is at most 4000 characters. For example, "[3/3] " takes 6 and leaves
        // 3994 per chunk.
        val chunkSize = MAX_LOG_LENGTH - markerLength

        var startIndex = 0

        for (chunkNumber in 1..totalChunks) {
            // The last chunk takes whatever remains, so 8000 characters split into 3994, 3994 and
            // 12.
            val endIndex = minOf(startIndex + chunkSize, message.length)
            val chunk = message.substring(startIndex, endIndex)

            val chunkMessage = "[$chunkNumber/$totalChunks] $chunk"
            writeToLogcat(entry, chunkMessage)

            startIndex = endIndex
        }
    }

    /**
     * Calculate how many chunks we'll need for the message
     * Need to account for the marker that will be added to each chunk
     */
    private fun calculateTotalChunks(messageLength: Int): Int {
        // Initial estimate (without marker)
        val estimatedChunks = ceil(messageLength.toDouble() / 3990)

        // Calculate marker length for this number of chunks
        val markerLength = calculateMarkerLength(estimatedChunks.toInt())

        // Recalculate with actual marker length
        val safeChunkSize = MAX_LOG_LENGTH - markerLength
        // For 8000 characters the first estimate is 3, so the marker is 6, the chunk is 3994, and
        // ceil(8000 / 3994) = 3.
        val totalChunks = ceil(messageLength.toDouble() / safeChunkSize).toInt()

        // Recalculate once more if the marker length changed
        val actualMarkerLength = calculateMarkerLength(totalChunks)
        // A wider marker, as when 9 chunks become 10, adds two characters and shrinks each chunk,
        // which can raise the count. This is checked only once.
        if (actualMarkerLength != markerLength) {
            return ceil(messageLength.toDouble() / (MAX_LOG_LENGTH - actualMarkerLength)).toInt()
        }
        return totalChunks
    }

    /**
     * Calculate the length of the marker for a given total number of chunks,
     * including the trailing space
     * Example: "[1/9] " = 6 chars, "[10/99] " = 8 chars, "[100/999] " = 10 chars
     */
    private fun calculateMarkerLength(totalChunks: Int): Int {
        // Chunk numbers never have more digits than the total, so sizing both by the total fits
        // every marker.
        val chunkNumberDigits = totalChunks.toString().length
        val totalDigits = totalChunks.toString().length
        // Format: [X/Y] where X and Y have their respective digit counts
        return 1 + chunkNumberDigits + 1 + totalDigits + 2 // [ + X + / + Y + "] "
    }

    companion object {
        private const val MAX_LOG_LENGTH = 4000
    }
}
