/*
 * Configures logging from an Android context and keeps the settings in one SharedPreferences file.
 * initialize stores the application context and initializes AdbLoggingController on every call.
 * Only the first successful call loads the saved minimum level and destination class names.
 * Setting minimumLevel, adding a destination or removing one writes back to the same preferences
 * with apply(). Saved destinations are rebuilt by reflection through no-arg constructors. Until
 * initialize has set appContext, preference reads find nothing and writes are skipped, so changes
 * stay in memory only.
 */
package com.pelririx.logging.sdk.config

import android.content.Context
import com.pelririx.logging.sdk.ALog
import com.pelririx.logging.sdk.AdbLoggingController
import com.pelririx.logging.sdk.LogFilter
import com.pelririx.logging.sdk.LogLevel
import com.pelririx.logging.sdk.destination.LogDestination
import com.pelririx.logging.sdk.format.LogFormatter

object ALogConfig {
    
    @JvmOverloads
    fun initialize(
        context: Context,
        consumerType: AdbLoggingController.ConsumerType = AdbLoggingController.ConsumerType.UNSPECIFIED
    ) {
        try {
            // Stored first because loadPersistedConfiguration reads appContext.
            appContext = context.applicationContext
            
            // Runs on every call, even repeated ones; only the preference load below is guarded.
            AdbLoggingController.initialize(context, consumerType)
            
            // If AdbLoggingController.initialize throws, initialized stays false, so a later call
            // retries the load.
            if (!initialized) {
                loadPersistedConfiguration()
                initialized = true
            }
        } catch (_: Exception) {}
    }
    
    /**
     * Sets ERROR as the minimum level; this is used whenever no valid saved level is found.
     */
    fun applyBuildConfigDefaults() {
        try {
            LogFilter.setMinimumLevel(LogLevel.ERROR)
        } catch (_: Exception) {
            LogFilter.setMinimumLevel(LogLevel.ERROR)
        }
    }
    
    private fun loadPersistedConfiguration() {
        try {
            val prefs = appContext?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            
            val savedLevel = prefs?.getString(PREF_MINIMUM_LEVEL, null)
            if (savedLevel != null) {
                try {
                    // Names are written by the minimumLevel setter as level.name; any string that
                    // matches no constant throws IllegalArgumentException and falls back to ERROR.
                    LogFilter.setMinimumLevel(LogLevel.valueOf(savedLevel))
                } catch (_: IllegalArgumentException) {
                    applyBuildConfigDefaults()
                }
            } else {
                applyBuildConfigDefaults()
            }
            
            val savedDestinations = prefs?.getStringSet(PREF_DESTINATIONS, null)
            // A missing or empty set leaves the current destinations unchanged.
            if (!savedDestinations.isNullOrEmpty()) {
                loadDestinations(savedDestinations)
            }
        } catch (_: Exception) {
            applyBuildConfigDefaults()
        }
    }
    
    private fun loadDestinations(classNames: Set<String>) {
        try {
            for (className in classNames) {
                try {
                    // Any stored class name containing LogcatDestination is skipped on restore.
                    if (className.contains("LogcatDestination")) {
                        continue
                    }
                    // A class that is missing, lacks an accessible no-arg constructor or fails to
                    // construct is skipped by the inner catch, and the remaining names are still
                    // tried.
                    val clazz = Class.forName(className)
                    val constructor = clazz.getDeclaredConstructor()
                    val instance = constructor.newInstance()

                    // Instances that are not LogDestination are discarded.
                    if (instance is LogDestination) {
                        ALog.addDestinationInternal(instance)
                    }
                } catch (_: Exception) {}
            }
        } catch (_: Exception) {}
    }
    
    private fun persistDestinations() {
        try {
            val prefs = appContext?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            // Replaces the whole saved set. Two destinations of the same class collapse to one
            // name, so a restore creates only one instance of that class.
            val classNames = ALog.getDestinationsSnapshot().map { it.javaClass.name }.toSet()
            
            val editor = prefs?.edit()
            if (editor != null) {
                editor.putStringSet(PREF_DESTINATIONS, classNames)
                editor.apply()
            }
        } catch (_: Exception) {}
    }
    
    /**
     * The setter changes LogFilter immediately and then saves the level name, so a failure while
     * saving still leaves the new level active in memory.
     */
    var minimumLevel: LogLevel
        get() = LogFilter.getMinimumLevel()
        set(level) {
            try {
                LogFilter.setMinimumLevel(level)
                val prefs = appContext?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                val editor = prefs?.edit()
                if (editor != null) {
                    editor.putString(PREF_MINIMUM_LEVEL, level.name)
                    editor.apply()
                }
            } catch (_: Exception) {}
        }
    
    fun addDestination(destination: LogDestination): Boolean {
        return try {
            val added = ALog.addDestinationInternal(destination)
            // Preferences are rewritten only when ALog reports that the list changed.
            if (added) {
                persistDestinations()
            }
            added
        } catch (_: Exception) {
            false
        }
    }
    
    fun removeDestination(destination: LogDestination): Boolean {
        return try {
            val removed = ALog.removeDestinationInternal(destination)
            // Same as for adding: nothing is saved unless ALog reports an actual removal.
            if (removed) {
                persistDestinations()
            }
            removed
        } catch (_: Exception) {
            false
        }
    }
    
    internal fun getDestinationsInternal(): List<LogDestination> {
        return ALog.getDestinationsSnapshot()
    }

    /**
     * Null until initialize runs; every preference access goes through it.
     */
    @Volatile
    internal var appContext: Context? = null

    /**
     * Volatile so that a formatter set on one thread is seen by others.
     */
    @Volatile
    var formatter: LogFormatter? = null
        set(value) {
            try {
                field = value
            } catch (_: Exception) {}
        }

    @Volatile
    private var initialized = false

    /**
     * One preferences file shared by every read and write in this object.
     */
    private const val PREF_NAME = "alog_configuration"
    private const val PREF_MINIMUM_LEVEL = "alog_minimum_level"
    private const val PREF_DESTINATIONS = "alog_destinations"
}
