/*
 * Turns one untyped value into a call on f0, chosen by classId. Ids 0 to 16 and 22 wrap the value,
 * cast to String, Boolean or AdLoadingType, in the matching ConfigAction. All other ids pass the
 * cast value to f0 as it is. A value of the wrong type, or a null, fails the cast before f0 is
 * called.
 */
package unnamed

class ConfigActionCallback(
    private val classId: Int,
    private val f0: (Any) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?): Unit {
        when (classId) {
            0 -> f0(ConfigAction.SetPartnerKey(p0 as String))
            1 -> f0(ConfigAction.SetAppKey(p0 as String))
            2 -> f0(ConfigAction.SetRegionKey(p0 as String))
            3 -> f0(ConfigAction.SetFillInline(p0 as Boolean))
            4 -> f0(ConfigAction.SetFillCard(p0 as Boolean))
            5 -> f0(ConfigAction.SetApiKey(p0 as String))
            6 -> f0(ConfigAction.SetFillTile(p0 as Boolean))
            7 -> f0(ConfigAction.SetVersion(p0 as String))
            8 -> f0(ConfigAction.SetHost(p0 as String))
            9 -> f0(ConfigAction.SetEndpoint(p0 as String))
            10 -> f0(ConfigAction.SetLocale(p0 as String))
            11 -> f0(ConfigAction.SetAutoPreload(p0 as Boolean))
            12 -> f0(ConfigAction.SetPreload(p0 as Boolean))
            13 -> f0(ConfigAction.SetAdType(p0 as AdLoadingType))
            14 -> f0(ConfigAction.SetFillSplash(p0 as Boolean))
            15 -> f0(ConfigAction.SetUserKey(p0 as String))
            16 -> f0(ConfigAction.SetFillPopup(p0 as Boolean))
            // These ids forward the bare string, so f0 receives a String rather than a
            // ConfigAction.
            17, 19, 21, 24, 26, 28 -> f0(p0 as String)
            18, 20, 23, 25, 27 -> f0(p0 as Boolean)
            22 -> f0(ConfigAction.SetSessionKey(p0 as String))
            else -> f0(p0 as Boolean)
        }
    }
}
