/*
 * Bundles the stats database instance with a newly constructed IapEventDao_Impl.
 */
package storage

import com.pelririx.android.stats.storage.StatsDatabase_Impl

class IapEventDaoHolder(
    @JvmField val database: StatsDatabase_Impl
) {
    @JvmField
    val iapEventDao = IapEventDao_Impl()
}
