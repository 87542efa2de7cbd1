package unnamed

/** The tabs of the in-app ads debug page, each opening the ad unit keys of its ads. */
enum class AdKeyItem { APP_OPEN, INTERSTITIAL, REWARDED, NATIVE_MRECT, NATIVE_BANNER }
