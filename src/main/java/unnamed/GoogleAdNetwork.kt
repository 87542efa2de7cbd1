package unnamed

/**
 * The Google network of an ad impression, with the ad_platform name its revenue events carry.
 */
enum class GoogleAdNetwork(val adPlatform: String) {
    GAM("gam"),
    ADMOB_NETWORK("admob"),
}
