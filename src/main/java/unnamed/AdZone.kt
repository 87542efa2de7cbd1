/*
 * Holds a zone's name together with its list of AdProfile entries.
 */
package unnamed

data class AdZone(
        var name: String = "",

        var adProfileList: List<AdProfile> = emptyList()
)
