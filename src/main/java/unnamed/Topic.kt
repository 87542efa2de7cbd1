/*
 * Room entity for topics, keyed by topicId, with a topicName column.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Topic (
    @PrimaryKey @JvmField val topicId : String,
    val topicName : String


)
