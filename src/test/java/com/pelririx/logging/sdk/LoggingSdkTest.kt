/*
 * Checks ALog's level filtering, chunking of long lines, added destinations and the adb switch,
 * reading what reached logcat from Robolectric's ShadowLog by tag. ALogConfig keeps its settings
 * between tests in the JVM, so setUp initialises it and clears the recorded log, each test sets
 * minimumLevel itself, and tearDown and the finally block undo the system property, destination
 * and formatter that a test changed.
 */
package com.pelririx.logging.sdk

import android.content.Context
import android.os.SystemProperties
import android.util.Log
import com.pelririx.logging.sdk.config.ALogConfig
import com.pelririx.logging.sdk.destination.FileDestination
import com.pelririx.logging.sdk.format.JsonLogFormatter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoggingSdkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ALogConfig.initialize(app)
        ShadowLog.clear()
    }

    @After
    fun tearDown() {
        // Clears the switch that adbSwitchOverridesTheMinimumLevelBothWays sets.
        SystemProperties.set("debug.alog.enabled", "")
    }

    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag)

    @Test
    fun configuredLevelDecidesWhatReachesLogcat() {
        ALogConfig.minimumLevel = LogLevel.WARNING

        ALog.w("Job", "kept")
        ALog.i("Job", "dropped")
        // The lambda form passes because ERROR is above WARNING, and the INFO line is dropped, so
        // only two lines remain.
        ALog.e(tag = "Job") { "lazy kept" }

        assertEquals(listOf("kept" to Log.WARN, "lazy kept" to Log.ERROR), logged("Job").map { it.msg to it.type })
        // Setting minimumLevel also stores the level's name in these preferences.
        val prefs = app.getSharedPreferences("alog_configuration", Context.MODE_PRIVATE)
        assertEquals("WARNING", prefs.getString("alog_minimum_level", null))
    }

    @Test
    fun longMessageIsSplitIntoNumberedChunks() {
        ALogConfig.minimumLevel = LogLevel.DEBUG

        ALog.e("Long", "x".repeat(8000))

        val chunks = logged("Long").map { it.msg }
        // 8000 characters give three chunks of at most 4000, each prefixed with "[n/3] " (6
        // characters). The two full chunks carry 3994 x's each, which leaves 12 for the last; with
        // its prefix, the last chunk is 18 long.
        assertEquals(listOf("[1/3] ", "[2/3] ", "[3/3] "), chunks.map { it.take(6) })
        assertEquals(listOf(4000, 4000, 18), chunks.map { it.length })
    }

    @Test
    fun addedDestinationGetsEntriesInTheConfiguredFormat() {
        ALogConfig.minimumLevel = LogLevel.DEBUG
        val destination = FileDestination(app)
        ALogConfig.formatter = JsonLogFormatter()
        try {
            assertTrue(ALogConfig.addDestination(destination))

            // No tag is given, and the assertions expect the calling class's simple name. The data
            // value comes back as the string "2".
            ALog.e(message = "with data").data("count", 2).log()

            // The whole file must parse as one JSON object, so it may hold only this one entry.
            val json = JSONObject(File(app.cacheDir, "logs/log.txt").readText())
            assertEquals("ERROR", json.getString("level"))
            assertEquals("with data", json.getString("message"))
            assertEquals("2", json.getJSONObject("data").getString("count"))
            assertEquals("LoggingSdkTest", json.getString("tag"))
            val saved = app.getSharedPreferences("alog_configuration", Context.MODE_PRIVATE)
                .getStringSet("alog_destinations", null)
            // Added destinations are saved by class name.
            assertTrue(saved!!.contains(FileDestination::class.java.name))
        } finally {
            // These run even when an assertion fails, since ALogConfig keeps them for later tests.
            ALogConfig.removeDestination(destination)
            ALogConfig.formatter = null
        }
    }

    @Test
    fun adbSwitchOverridesTheMinimumLevelBothWays() {
        ALogConfig.minimumLevel = LogLevel.ERROR
        SystemProperties.set("debug.alog.enabled", "true")
        // With the switch on, VERBOSE passes an ERROR minimum; with it off, even ERROR is dropped,
        // so only "on" is logged.
        ALog.v("Adb", "on")
        SystemProperties.set("debug.alog.enabled", "false")
        ALog.e("Adb", "off")

        assertEquals(listOf("on"), logged("Adb").map { it.msg })
    }
}
