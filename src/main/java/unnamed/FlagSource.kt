package unnamed

/** A debug switch as the debug config stores it; an empty stored value means no override. */
enum class FlagSource(val value: String) { ENABLED("enabled"), DISABLED("disabled") }
