package unnamed

/**
 * Assigns nothing, so every string keeps its CallAssist.BaseStrings value.
 */
class SwedishStringsFallback : CallAssist.BaseStrings()
