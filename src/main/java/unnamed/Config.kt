/*
 * Holder pairing an UmlautConfig with three read-only boolean flags.
 */
package unnamed

data class Config(
    val umlautConfig: UmlautConfig,
    val isUmlautEnabled: Boolean,
    val isRunConditionAccepted: Boolean,
    val isCfgCalldoradoAccepted: Boolean,
)
