package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils

/**
 * Collects the order ids of the stored IAP and subscription events from [StatsUtils]
 * and drops the given excluded order ids from each set.
 */
class OrderIdDiffCollector(
    private val context: Context,
    private val excludedIapOrderIds: List<String?>,
    private val excludedSubOrderIds: List<String?>
) {
    suspend fun collect(): Pair<Set<String?>, Set<String?>> {
        // Mapping into a set merges duplicate order ids; null events or null ids collapse into one
        // null entry.
        val allIapOrderIds = StatsUtils.getAllIapEvents(context).map { it?.orderId }.toMutableSet()
        // A null in the excluded list also removes that null entry.
        allIapOrderIds.removeAll(excludedIapOrderIds.toSet())

        val allSubOrderIds = StatsUtils.getAllSubEvents(context).map { it?.orderId }.toMutableSet()
        allSubOrderIds.removeAll(excludedSubOrderIds.toSet())

        return Pair(allIapOrderIds, allSubOrderIds)
    }
}
