package unnamed

/**
 * Assigns nothing, so every string keeps its StringBundle value.
 */
class SwedishStringsFallback : LocalizedStrings2.StringBundle()
