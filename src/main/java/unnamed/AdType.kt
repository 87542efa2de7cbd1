package unnamed

/** The ad sources of the in-app ads; [value] is what the debug config stores. */
enum class AdType(val value: String) {
    APPLOVIN_NATIVE("applovin_native"),
    GAM_NATIVE("gam_native"),
    GAM_ADAPTIVE("gam_adaptive"),
    ADMOB_NATIVE("admob_native"),
    ADMOB_ADAPTIVE("admob_adaptive"),
    Null("null");

    companion object {
        /** The type stored as [value], or null when none is (no override). */
        fun fromValue(value: String?): AdType? = entries.firstOrNull { it.value == value }
    }
}
