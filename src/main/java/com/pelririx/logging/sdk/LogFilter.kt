/*
 * Decides whether a level may be logged. A non-null runtime override from AdbLoggingController
 * decides alone, for every level. Otherwise, levels whose enum order is at or above the volatile
 * minimum pass.
 */
package com.pelririx.logging.sdk

object LogFilter {
    
    @Volatile
    private var minimumLevel: LogLevel = LogLevel.DEBUG
    
    fun shouldLog(level: LogLevel): Boolean {
        // 1. Check ADB/Runtime override first
        val runtimeOverride = AdbLoggingController.isLoggingEnabled()
        if (runtimeOverride != null) {
            return runtimeOverride
        }
        
        // 2. Fall back to the configured minimum level
        return level.ordinal >= minimumLevel.ordinal
    }
    
    fun getMinimumLevel(): LogLevel = minimumLevel
    fun setMinimumLevel(level: LogLevel) { minimumLevel = level }
}
