package unnamed

import androidx.room.Entity

/**
 * Room stores each topic's id and display name as one row.
 */
@Entity
class Topic (
    val topicId : String,
    val topicName : String


)
