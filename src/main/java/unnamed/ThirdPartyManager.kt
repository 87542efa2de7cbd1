package unnamed

/** The manager of the Umlaut third-party SDK; set once that SDK is activated. */
class ThirdPartyManager {
    companion object {
        @JvmStatic var instance: ThirdPartyManager? = null
    }
}
