/*
 * Immutable, Serializable pair of a source name and its headline URL, compared and hashed by both
 * values.
 */
package unnamed

import java.io.Serializable

class SourceItem(
    val sourceName: String,
    val sourceHeadlineUrl: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceItem) return false

        if (sourceName != other.sourceName) return false
        if (sourceHeadlineUrl != other.sourceHeadlineUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sourceName.hashCode()
        result = 31 * result + sourceHeadlineUrl.hashCode()
        return result
    }

    override fun toString(): String {
        // The text is labelled SourceItemKotlin, not with the class name, which matters when
        // searching logs.
        return "SourceItemKotlin(sourceName=$sourceName, sourceHeadlineUrl=$sourceHeadlineUrl)"
    }
}
