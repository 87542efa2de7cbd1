package unnamed

/**
 * This class adds nothing of its own, so every field keeps the value it inherits from
 * StringBundle.
 */
class SpanishStringsExtension : LocalizedStrings2.StringBundle()
