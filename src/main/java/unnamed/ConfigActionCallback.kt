package unnamed

/**
 * Wraps a raw value for f0. classId picks which ConfigAction is built, or whether the raw value is
 * passed as is. A value of the wrong type throws ClassCastException.
 */
class ConfigActionCallback(
    private val classId: Int,
    private val f0: (Any) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?): Unit {
        when (classId) {
            0 -> f0(ConfigAction.SetPartnerKey(partnerKey = p0 as String))
            1 -> f0(ConfigAction.SetAppKey(appKey = p0 as String))
            2 -> f0(ConfigAction.SetRegionKey(regionKey = p0 as String))
            3 -> f0(ConfigAction.SetFillInline(enabled = p0 as Boolean))
            4 -> f0(ConfigAction.SetFillCard(enabled = p0 as Boolean))
            5 -> f0(ConfigAction.SetApiKey(apiKey = p0 as String))
            6 -> f0(ConfigAction.SetFillTile(enabled = p0 as Boolean))
            7 -> f0(ConfigAction.SetVersion(version = p0 as String))
            8 -> f0(ConfigAction.SetHost(host = p0 as String))
            9 -> f0(ConfigAction.SetEndpoint(endpoint = p0 as String))
            10 -> f0(ConfigAction.SetLocale(locale = p0 as String))
            11 -> f0(ConfigAction.SetAutoPreload(enabled = p0 as Boolean))
            12 -> f0(ConfigAction.SetPreload(enabled = p0 as Boolean))
            13 -> f0(ConfigAction.SetAdType(adType = p0 as AdLoadingType))
            14 -> f0(ConfigAction.SetFillSplash(enabled = p0 as Boolean))
            15 -> f0(ConfigAction.SetUserKey(userKey = p0 as String))
            16 -> f0(ConfigAction.SetFillPopup(enabled = p0 as Boolean))
            // These ids hand the bare String to f0 with no ConfigAction around it.
            17, 19, 21, 24, 26, 28 -> f0(p0 as String)
            // These ids, like every id not listed, hand the bare Boolean to f0.
            18, 20, 23, 25, 27 -> f0(p0 as Boolean)
            22 -> f0(ConfigAction.SetSessionKey(sessionKey = p0 as String))
            else -> f0(p0 as Boolean)
        }
    }
}
