package unnamed

/** The ad sources of the aftercall's ads debug page; [value] is what the debug config stores. */
enum class AdProviderType(val value: String) {
    APPLOVIN_NATIVE("applovin_native"),
    APPLOVIN_MREC("applovin_mrec"),
    GAM_NATIVE("gam_native"),
    GAM_MREC("gam_mrec"),
    GAM_ADAPTIVE("gam_adaptive"),
    ADMOB_NATIVE("admob_native"),
    ADMOB_MREC("admob_mrec"),
    ADMOB_ADAPTIVE("admob_adaptive"),
    Null("null");

    companion object {
        /** The type stored as [value], or null when none is (no override). */
        fun fromValue(value: String?): AdProviderType? = entries.firstOrNull { it.value == value }
    }
}
