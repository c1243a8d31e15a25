package app.data

import com.galvatia.checkoutmycollectibles.search.model.FilterCategory

/**
 * Orders the search's filter categories by their facet's order.
 */
class FilterCategoryComparator : Comparator<FilterCategory> {
    override fun compare(first: FilterCategory, second: FilterCategory): Int =
        first.sortOrder.compareTo(second.sortOrder)
}
