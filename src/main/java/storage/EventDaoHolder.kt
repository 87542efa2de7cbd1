/*
 * Bundles the stats database instance with a newly constructed EventDao_Impl.
 */
package storage

import com.pelririx.android.stats.storage.StatsDatabase_Impl

class EventDaoHolder(
    @JvmField val database: StatsDatabase_Impl
) {
    @JvmField
    val eventDao = EventDao_Impl()
}
