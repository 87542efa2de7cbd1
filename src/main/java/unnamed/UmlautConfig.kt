/*
 * Holds eight on/off flags as an immutable data class, giving value equality, copy and component
 * functions.
 */
package unnamed

data class UmlautConfig(
    val isUmlautConnectivityTest: Boolean,
    val isUmlautCoverageMapper: Boolean,
    val isUmlautVoice: Boolean,
    val isUmlautAppUsage: Boolean,
    val isUmlautTrafficAnalyzer: Boolean,
    val isUmlautWifiScan: Boolean,
    val isUmlautBackgroundTest: Boolean,
    val isUmlautTraceRoute: Boolean,
)
