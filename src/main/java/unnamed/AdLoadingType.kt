package unnamed

/** How the ads SDK asks its sources: all at once or one after the other. */
enum class AdLoadingType(val value: String) {
    PARALLEL("parallel"),
    SEQUENTIAL("sequential"),
}
