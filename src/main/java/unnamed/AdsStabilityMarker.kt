package unnamed

/**
 * Adds no members, so all behaviour comes from StringBundle.
 */
class AdsStabilityMarker : StringBundle()
