package unnamed

/** An ad source of a banner zone, from the "banner-priority" reply ("profiles"). */
data class AdProfile(
    var profileId: String = "",
    var provider: String = "",
    var adSize: String = "",
    var adUnitId: String = "",
    var zoneName: String = "",
    var timeoutMs: Long = 0L,
)
