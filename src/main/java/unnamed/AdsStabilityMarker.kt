/*
 * Subclass of LocalizedStrings2.StringBundle that adds no members of its own.
 */
package unnamed

class AdsStabilityMarker : LocalizedStrings2.StringBundle()
