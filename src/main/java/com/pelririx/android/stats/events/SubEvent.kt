/*
 * Room table row pairing a subscription order id with its renewal count, defaulting to an empty id
 * and zero.
 */
package com.pelririx.android.stats.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SubEvent(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "order_id") val orderId: String = "",
    @ColumnInfo(name = "renew_count") val renewCount: Int = 0,
)
