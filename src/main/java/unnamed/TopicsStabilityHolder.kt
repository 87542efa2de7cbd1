/*
 * Declares TopicsStabilityHolder, an empty subclass of LocalizedStrings2.StringBundle with no
 * members of its own.
 */
package unnamed

class TopicsStabilityHolder() : LocalizedStrings2.StringBundle()
