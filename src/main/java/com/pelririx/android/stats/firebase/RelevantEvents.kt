package com.pelririx.android.stats.firebase

/** The counts at which a running count is reported to Firebase. */
private val MILESTONES = setOf(1, 5, 10, 20, 50, 100)

private fun Int.milestoneEvent(prefix: String): Map<String, Int> =
    if (this in MILESTONES) mapOf("${prefix}_$this" to this) else emptyMap()

/** The Firebase events the n-th ad click gives: "av_ad_clicked_n" at a milestone count. */
fun Int.getRelevantAdClickedEvents(): Map<String, Int> = milestoneEvent("av_ad_clicked")

fun Int.getRelevantAdViewedEvents(): Map<String, Int> = milestoneEvent("av_ad_viewed")

fun Int.getRelevantCustomRevenueOccurredEvents(): Map<String, Int> = milestoneEvent("av_custom_revenue")
