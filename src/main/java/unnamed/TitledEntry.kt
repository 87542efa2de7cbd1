/*
 * Holds a list entry's color, rank, date and title plus a mutable selection flag, and compares and
 * hashes entries by all five values.
 */
package unnamed

/**
 * An object that represents basic information about a list entry.
 */
class TitledEntry(
    var color: Int,
    val rank: Int,
    var date: Long,
    var title: String
) {
    var selected = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TitledEntry) return false
        return (title == other.title
                && date == other.date
                && color == other.color
                && rank == other.rank
                && selected == other.selected)
    }

    /**
     * Mixes the same five fields that equals compares, so equal entries hash alike; changing a var
     * field or selected changes the hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + color
        result = 31 * result + rank
        result = 31 * result + selected.hashCode()

        return result
    }

    override fun toString(): String {
        return "Title: $title, Color: $color, Date: $date"
    }
}
