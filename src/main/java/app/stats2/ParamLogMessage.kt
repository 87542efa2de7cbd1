/*
 * Two function objects build log lines lazily, each formatting a label and value for config or
 * stat parsing.
 */
package app.stats2

internal class ParamLogMessage(private val label: String, private val value: Any?) : () -> String {
    override fun invoke() = "parseConfigResponse: config param: $label=$value"
}

internal class StatParamLogMessage(private val label: String, private val value: Any?) : () -> String {
    override fun invoke() = "parseStatsResponse: stat param: $label=$value"
}
