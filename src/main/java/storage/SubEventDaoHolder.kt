/*
 * Bundles the stats database instance with a newly constructed SubEventDao_Impl.
 */
package storage

import com.pelririx.android.stats.storage.StatsDatabase_Impl

class SubEventDaoHolder(
    @JvmField val database: StatsDatabase_Impl
) {
    @JvmField
    val subEventDao = SubEventDao_Impl()
}
