package com.pelririx.logging.sdk

import com.pelririx.logging.sdk.destination.LogDestination
import com.pelririx.logging.sdk.destination.LogcatDestination

/**
 * Main logging API for the ALog SDK.
 * Provides a centralized, thread-safe logging interface with support for multiple destinations.
 */
object ALog {

    // Thread-safe list of log destinations
    // Starts with a LogcatDestination so logs are emitted without further setup
    private val destinations = mutableListOf<LogDestination>(LogcatDestination())

    /**
     * Log an assert message.
     * 
     * @param tag Required tag for the log message
     * @param msg The message to log
     */
    fun a(tag: String, msg: String) {
        // Both tag and msg are already built by the caller even when this level is filtered out;
        // only entry construction and dispatch are skipped. The lambda overloads avoid that cost
        // when building the message is expensive.
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) return
        dispatchToDestinations(LogEntry(LogLevel.ASSERT, tag, msg, null, System.currentTimeMillis()))
    }

    /**
     * Log a debug message.
     * 
     * @param tag Required tag for the log message
     * @param msg The message to log
     */
    fun d(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) return
        dispatchToDestinations(LogEntry(LogLevel.DEBUG, tag, msg, null, System.currentTimeMillis()))
    }

    /**
     * Log an error message.
     * 
     * @param tag Required tag for the log message
     * @param msg The message to log
     */
    fun e(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) return
        dispatchToDestinations(LogEntry(LogLevel.ERROR, tag, msg, null, System.currentTimeMillis()))
    }

    /**
     * Log an info message.
     * 
     * @param tag Required tag for the log message
     * @param msg The message to log
     */
    fun i(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.INFO)) return
        dispatchToDestinations(LogEntry(LogLevel.INFO, tag, msg, null, System.currentTimeMillis()))
    }

    /**
     * Log a verbose message.
     * 
     * @param tag Required tag for the log message
     * @param msg The message to log
     */
    fun v(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) return
        dispatchToDestinations(LogEntry(LogLevel.VERBOSE, tag, msg, null, System.currentTimeMillis()))
    }

    /**
     * Log a warning message.
     * 
     * @param tag Required tag for the log message
     * @param msg The message to log
     */
    fun w(tag: String, msg: String) {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) return
        dispatchToDestinations(LogEntry(LogLevel.WARNING, tag, msg, null, System.currentTimeMillis()))
    }

    /**
     * Log an assert message with a lazy message evaluator.
     * The message is only evaluated if the level is enabled.
     * Tag is optional and will be derived from call site if not provided.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     */
    fun a(tag: String? = null, message: () -> String) {
        // The level check comes before tag derivation and message evaluation, so a disabled level
        // costs neither a stack walk nor running the lambda. The timestamp is read after the
        // lambda returns, so a slow evaluator moves it later.
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.ASSERT, finalTag, evaluatedMessage, null, System.currentTimeMillis()))
    }

    /**
     * Log a debug message with a lazy message evaluator.
     * The message is only evaluated if the level is enabled.
     * Tag is optional and will be derived from call site if not provided.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     */
    fun d(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.DEBUG, finalTag, evaluatedMessage, null, System.currentTimeMillis()))
    }

    /**
     * Log an error message with a lazy message evaluator.
     * The message is only evaluated if the level is enabled.
     * Tag is optional and will be derived from call site if not provided.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     */
    fun e(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.ERROR, finalTag, evaluatedMessage, null, System.currentTimeMillis()))
    }

    /**
     * Log an info message with a lazy message evaluator.
     * The message is only evaluated if the level is enabled.
     * Tag is optional and will be derived from call site if not provided.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     */
    fun i(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.INFO)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.INFO, finalTag, evaluatedMessage, null, System.currentTimeMillis()))
    }

    /**
     * Log a verbose message with a lazy message evaluator.
     * The message is only evaluated if the level is enabled.
     * Tag is optional and will be derived from call site if not provided.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     */
    fun v(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.VERBOSE, finalTag, evaluatedMessage, null, System.currentTimeMillis()))
    }

    /**
     * Log a warning message with a lazy message evaluator.
     * The message is only evaluated if the level is enabled.
     * Tag is optional and will be derived from call site if not provided.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     */
    fun w(tag: String? = null, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.WARNING, finalTag, evaluatedMessage, null, System.currentTimeMillis()))
    }

    /**
     * Log an assert message with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun a(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        // When the level is disabled, the tag falls back to "ALog" instead of calling deriveTag,
        // which skips the stack walk. A builder is returned either way because the return type is
        // non-null.
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.ASSERT, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        // This method does not call dispatchToDestinations itself; the level, tag, message and
        // throwable are handed to LogDataBuilder.
        return LogDataBuilder(LogLevel.ASSERT, finalTag, message, throwable)
    }

    /**
     * Log a debug message with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun d(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.DEBUG, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.DEBUG, finalTag, message, throwable)
    }

    /**
     * Log an error message with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun e(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.ERROR, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.ERROR, finalTag, message, throwable)
    }

    /**
     * Log an info message with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun i(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.INFO)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.INFO, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.INFO, finalTag, message, throwable)
    }

    /**
     * Log a verbose message with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun v(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.VERBOSE, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.VERBOSE, finalTag, message, throwable)
    }

    /**
     * Log a warning message with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun w(tag: String? = null, message: String, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.WARNING, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.WARNING, finalTag, message, throwable)
    }

    /**
     * Log an assert message with throwable (throwable first), returning a builder.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @param message The message to log
     * @return Builder for adding extra data
     */
    fun a(tag: String? = null, throwable: Throwable, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.ASSERT, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.ASSERT, finalTag, message, throwable)
    }

    /**
     * Log an info message with throwable (throwable first), returning a builder.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @param message The message to log
     * @return Builder for adding extra data
     */
    fun i(tag: String? = null, throwable: Throwable, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.INFO)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.INFO, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.INFO, finalTag, message, throwable)
    }

    /**
     * Log a verbose message with throwable (throwable first), returning a builder.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @param message The message to log
     * @return Builder for adding extra data
     */
    fun v(tag: String? = null, throwable: Throwable, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.VERBOSE, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.VERBOSE, finalTag, message, throwable)
    }

    /**
     * Log a warning message with throwable (throwable first), returning a builder.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @param message The message to log
     * @return Builder for adding extra data
     */
    fun w(tag: String? = null, throwable: Throwable, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.WARNING, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.WARNING, finalTag, message, throwable)
    }

    /**
     * Log a debug message with message evaluator first, throwable last.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     * @param throwable The throwable to associate with the log
     */
    fun d(tag: String? = null, message: () -> String, throwable: Throwable) {
        // The lambda is not the last parameter here, so it must be passed inside the parentheses,
        // e.g. d(message = { "x" }, throwable = t).
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.DEBUG, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log an error message with message evaluator first, throwable last.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     * @param throwable The throwable to associate with the log
     */
    fun e(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.ERROR, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log an assert message with message evaluator first, throwable last.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     * @param throwable The throwable to associate with the log
     */
    fun a(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.ASSERT, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log an info message with message evaluator first, throwable last.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     * @param throwable The throwable to associate with the log
     */
    fun i(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.INFO)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.INFO, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log a verbose message with message evaluator first, throwable last.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     * @param throwable The throwable to associate with the log
     */
    fun v(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.VERBOSE, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log a warning message with message evaluator first, throwable last.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message Lazy message evaluator
     * @param throwable The throwable to associate with the log
     */
    fun w(tag: String? = null, message: () -> String, throwable: Throwable) {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.WARNING, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log a debug message with throwable using lazy message (throwable first).
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @param message Lazy message evaluator
     */
    fun d(tag: String? = null, throwable: Throwable, message: () -> String) {
        // tag comes first and has a default, so a call must either pass a tag or name the
        // throwable to use trailing-lambda syntax, e.g. d(throwable = t) { "x" }.
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.DEBUG, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log an assert message with throwable using lazy message (throwable first).
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @param message Lazy message evaluator
     */
    fun a(tag: String? = null, throwable: Throwable, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.ASSERT, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log an info message with throwable using lazy message (throwable first).
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @param message Lazy message evaluator
     */
    fun i(tag: String? = null, throwable: Throwable, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.INFO)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.INFO, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log a verbose message with throwable using lazy message (throwable first).
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @param message Lazy message evaluator
     */
    fun v(tag: String? = null, throwable: Throwable, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.VERBOSE, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log a warning message with throwable using lazy message (throwable first).
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @param message Lazy message evaluator
     */
    fun w(tag: String? = null, throwable: Throwable, message: () -> String) {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) return
        val finalTag = tag ?: deriveTag()
        val evaluatedMessage = evaluateMessage(message)
        dispatchToDestinations(LogEntry(LogLevel.WARNING, finalTag, evaluatedMessage, throwable, System.currentTimeMillis()))
    }

    /**
     * Log an error with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun e(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) {
            val finalTag = tag ?: "ALog"
            // When the throwable has no message, its simple class name is used instead, so
            // IllegalStateException() logs "IllegalStateException". An anonymous throwable class
            // has an empty simpleName, so the message is then empty.
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.ERROR, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.ERROR, finalTag, message, throwable)
    }

    /**
     * Log a debug with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun d(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) {
            val finalTag = tag ?: "ALog"
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.DEBUG, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.DEBUG, finalTag, message, throwable)
    }

    /**
     * Log an assert with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun a(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) {
            val finalTag = tag ?: "ALog"
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.ASSERT, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.ASSERT, finalTag, message, throwable)
    }

    /**
     * Log an info with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun i(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.INFO)) {
            val finalTag = tag ?: "ALog"
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.INFO, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.INFO, finalTag, message, throwable)
    }

    /**
     * Log a verbose with throwable, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param throwable The throwable to associate with the log
     * @return Builder for adding extra data
     */
    fun v(tag: String? = null, throwable: Throwable): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) {
            val finalTag = tag ?: "ALog"
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.VERBOSE, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.VERBOSE, finalTag, message, throwable)
    }

    /**
     * Log a warning with throwable, returning a builder for additional data.
     * 
     * @param throwable The throwable to associate with the log
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @return Builder for adding extra data
     */
    fun w(throwable: Throwable, tag: String? = null): LogDataBuilder {
        // Unlike the other throwable-only overloads, the throwable comes before the tag here.
        // Positional calls must pass the throwable first, and w(tag, t) does not match this
        // signature.
        if (!LogFilter.shouldLog(LogLevel.WARNING)) {
            val finalTag = tag ?: "ALog"
            val message = throwable.message ?: throwable.javaClass.simpleName
            return LogDataBuilder(LogLevel.WARNING, finalTag, message, throwable)
        }
        val finalTag = tag ?: deriveTag()
        val message = throwable.message ?: throwable.javaClass.simpleName
        return LogDataBuilder(LogLevel.WARNING, finalTag, message, throwable)
    }

    /**
     * Log an assert message, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @return Builder for adding extra data
     */
    @JvmName("aBuilder")
    fun a(tag: String? = null, message: String): LogDataBuilder {
        // @JvmName is required because this has the same JVM parameter types (String, String) as
        // a(tag, msg) and differs only in return type. In Kotlin, a call with a non-null String
        // tag and message resolves to that more specific Unit overload. This builder form is
        // chosen only when the tag is nullable or omitted, e.g. a(message = "x").
        if (!LogFilter.shouldLog(LogLevel.ASSERT)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.ASSERT, finalTag, message, null)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.ASSERT, finalTag, message, null)
    }

    /**
     * Log a debug message, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @return Builder for adding extra data
     */
    @JvmName("dBuilder")
    fun d(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.DEBUG)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.DEBUG, finalTag, message, null)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.DEBUG, finalTag, message, null)
    }

    /**
     * Log an error message, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @return Builder for adding extra data
     */
    @JvmName("eBuilder")
    fun e(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.ERROR)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.ERROR, finalTag, message, null)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.ERROR, finalTag, message, null)
    }

    /**
     * Log an info message, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @return Builder for adding extra data
     */
    @JvmName("iBuilder")
    fun i(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.INFO)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.INFO, finalTag, message, null)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.INFO, finalTag, message, null)
    }

    /**
     * Log a verbose message, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @return Builder for adding extra data
     */
    @JvmName("vBuilder")
    fun v(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.VERBOSE)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.VERBOSE, finalTag, message, null)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.VERBOSE, finalTag, message, null)
    }

    /**
     * Log a warning message, returning a builder for additional data.
     * 
     * @param tag Optional tag for the log message (derived from call site if not provided)
     * @param message The message to log
     * @return Builder for adding extra data
     */
    @JvmName("wBuilder")
    fun w(tag: String? = null, message: String): LogDataBuilder {
        if (!LogFilter.shouldLog(LogLevel.WARNING)) {
            val finalTag = tag ?: "ALog"
            return LogDataBuilder(LogLevel.WARNING, finalTag, message, null)
        }
        val finalTag = tag ?: deriveTag()
        return LogDataBuilder(LogLevel.WARNING, finalTag, message, null)
    }

    /**
     * Derives a tag from the call site using stack trace analysis.
     * Returns "ALog" as fallback if tag derivation fails.
     * Never throws exceptions for tag derivation.
     */
    private fun deriveTag(): String {
        // Walking the stack is costly, so every overload calls this only after the level check
        // passes and only when no tag was given. Any Exception falls back to "ALog", so a logging
        // call never throws from here.
        return try {
            // Get current stack trace, filtering out ALog frames
            val stackTrace = Thread.currentThread().stackTrace
            // The first frame that is not ALog or stack-walking machinery is taken as the caller.
            // The check looks for "ALog" anywhere in the fully qualified name, so a caller such as
            // "com.example.ALogHelper", or any class in a package whose name contains "ALog", is
            // skipped too, and the next frame out names the tag.
            val callerFrame = stackTrace.firstOrNull { frame ->
                val className = frame.className
                // Thread.getStackTrace reports its own java.lang.Thread frame and, on Android,
                // dalvik.system frames near the top of the trace. Without these exclusions the tag
                // would come out as "Thread" or a VM class name.
                className != null && 
                !className.contains("ALog") && 
                !className.startsWith("java.lang.Thread") &&
                !className.startsWith("dalvik.system")
            }
            
            // Extract simple class name from caller frame
            if (callerFrame != null) {
                // callerFrame passed the null check above, so the "ALog" default here is not
                // reached for a frame that was selected.
                val className = callerFrame.className ?: "ALog"
                // Extract simple class name (last part after last dot)
                val simpleClassName = className.substringAfterLast('.')
                // Only the text after the last dot is kept. "com.example.ui.MainActivity" gives
                // "MainActivity", and a nested or lambda class keeps its "$" parts, so
                // "com.example.Foo$bar$1" gives "Foo$bar$1". A name without dots is kept whole;
                // only a name ending in a dot yields empty and falls through.
                if (simpleClassName.isNotEmpty()) {
                    return simpleClassName
                }
            }
            
            // Fallback: try to get class name from stack trace element directly
            val fallbackFrame = Throwable().stackTrace.firstOrNull { frame ->
                val className = frame.className
                className != null && 
                !className.contains("ALog")
            }
            
            // Reached only when the first walk found no usable frame. A Throwable's trace starts
            // at the frame that created it, so no Thread.getStackTrace frame appears, and only
            // ALog frames are filtered here.
            if (fallbackFrame != null) {
                val className = fallbackFrame.className ?: "ALog"
                // Extract simple class name (last part after last dot)
                val simpleClassName = className.substringAfterLast('.')
                if (simpleClassName.isNotEmpty()) {
                    return simpleClassName
                }
            }
            
            // Ultimate fallback
            "ALog"
        } catch (e: Exception) {
            // Any exception during tag derivation returns "ALog" fallback
            "ALog"
        }
    }

    /**
     * Safely evaluates a lazy message evaluator.
     * If an exception occurs during evaluation, logs "Error evaluating log message" instead.
     * 
     * @param messageEvaluator The lazy message evaluator
     * @return The evaluated message or "Error evaluating log message" if an exception occurs
     */
    private fun evaluateMessage(messageEvaluator: () -> String): String {
        // Only Exception is caught. An Error thrown by the evaluator, such as StackOverflowError,
        // propagates to whoever made the logging call. The replacement text is still logged with
        // the original level and tag.
        return try {
            messageEvaluator()
        } catch (e: Exception) {
            "Error evaluating log message"
        }
    }

    /**
     * Dispatches a LogEntry to all registered destinations.
     * Thread-safe using synchronized access to the destinations list.
     */
    private fun dispatchToDestinations(logEntry: LogEntry) {
        try {
            // Get a snapshot of destinations for thread-safe iteration
            val destinationsSnapshot = synchronized(destinations) {
                // Copying under the lock lets destination.log run outside it. A destination can
                // add or remove destinations from inside log without a
                // ConcurrentModificationException, and such changes apply from the next entry on.
                // Entries reach destinations in registration order, with the default
                // LogcatDestination first unless it was removed.
                destinations.toList()
            }
            
            // Dispatch to all destinations
            destinationsSnapshot.forEach { destination ->
                try {
                    // Each destination is isolated: an Exception from one is dropped and the rest
                    // still receive the entry. An Error is not caught, here or in the outer
                    // handler.
                    destination.log(logEntry)
                } catch (e: Exception) {
                    // Silently catch any exception to prevent crashes
                }
            }
        } catch (e: Exception) {
            // Silently catch any exception to prevent crashes
        }
    }

    /**
     * Internal method to add a destination.
     * Thread-safe and prevents duplicates.
     * 
     * @return true if added, false if already present or an error occurred
     */
    internal fun addDestinationInternal(destination: LogDestination): Boolean {
        return try {
            synchronized(destinations) {
                // Duplicates are judged by identity, not equals. Two distinct instances that
                // compare equal are both registered and both receive every entry, while the same
                // instance added twice returns false the second time.
                if (destinations.any { it === destination }) {
                    false
                } else {
                    destinations.add(destination)
                    true
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Internal method to remove a destination.
     * Thread-safe.
     * 
     * @return true if removed, false if not found or an error occurred
     */
    internal fun removeDestinationInternal(destination: LogDestination): Boolean {
        return try {
            synchronized(destinations) {
                // Identity match, the same rule as addDestinationInternal. Because add keeps each
                // instance at most once, removing the first match removes it entirely. The default
                // LogcatDestination can be removed this way using a reference taken from
                // getDestinationsSnapshot.
                val index = destinations.indexOfFirst { it === destination }
                if (index >= 0) {
                    destinations.removeAt(index)
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Internal method to dispatch a LogEntry directly.
     */
    internal fun dispatchEntry(entry: LogEntry) {
        // No LogFilter check happens on this path. The entry is dispatched at whatever level it
        // carries, so the caller is responsible for filtering.
        dispatchToDestinations(entry)
    }

    /**
     * Internal method to get a snapshot of current destinations.
     */
    internal fun getDestinationsSnapshot(): List<LogDestination> {
        return try {
            synchronized(destinations) {
                // Returns a copy. Changing the returned list does not change the registered
                // destinations, and later registrations do not appear in it.
                destinations.toList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
