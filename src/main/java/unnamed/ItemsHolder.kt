/*
 * Keeps a mutable list of NewsLink items and the selected one, both null until assigned.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ItemsHolder {
    var items: MutableList<NewsLink>? = null
    var selectedItem: NewsLink? = null
}
