package unnamed

/** The first or the second ad slot of a zone. */
enum class AdVariant { PRIMARY, SECONDARY_50cm }
