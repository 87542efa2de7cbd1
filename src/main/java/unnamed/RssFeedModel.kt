/*
 * Plain mutable holder for one RSS item's five text fields, with value equality over all of them.
 */
package unnamed

class RssFeedModel {
    @JvmField var title: String? = null
    @JvmField var link: String? = null
    @JvmField var description: String? = null
    @JvmField var pubDate: String? = null
    @JvmField var publisher: String? = null
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RssFeedModel) return false

        if (title != other.title) return false
        if (link != other.link) return false
        if (description != other.description) return false
        if (pubDate != other.pubDate) return false
        if (publisher != other.publisher) return false

        return true
    }

    /**
     * Folds the fields in with a factor of 31 and counts a null as 0, so equal objects hash
     * equally; when all fields are null the result is 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (pubDate?.hashCode() ?: 0)
        result = 31 * result + (publisher?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RssFeedModel(title=$title, link=$link, description=$description, pubDate=$pubDate, publisher=$publisher)"
    }


}
