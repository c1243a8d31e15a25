/*
 * Stores a saved search's term, sort order, filters, price and print-run bounds and timestamps,
 * and derives display text for its static filters. getStaticFilterText walks the SearchFacet
 * entries that have static filters and checks each against the filters map. For each such facet,
 * it keeps the labels of the options whose path was selected.
 */
package com.galvatia.checkoutmycollectibles.search.model

import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort

data class SearchParametersEntity(
    val id: Long,
    val filters: Map<String, List<String>>,
    val promotionId: Long?,
    val searchTerm: String,
    val sortOrder: SearchSort,
    val subSearch: String,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val lastRunAt: Long = System.currentTimeMillis(),
    val searchName: String,
    val minPrice: String? = null,
    val maxPrice: String? = null,
    val minPrintRun: String? = null,
    val maxPrintRun: String? = null
) {
    /**
     * Counts filter keys, not selected values, so a key with three values counts once.
     */
    val filterCount: Int
        get() = filters.size

    // Maps each facet label to the labels of its selected static filters, skipping facets left at their default.
    fun getStaticFilterText(): Map<Int, String> {
        val filtersText: MutableMap<Int, String> = LinkedHashMap()
        // Iterates SearchFacet.entries in declaration order, and the LinkedHashMap keeps that
        // order in the result.
        SearchFacet
            .entries
            .filter { it.staticFilters != null }
            .forEach { searchFilter ->
                if (filters.containsKey(searchFilter.searchKey) && filters[searchFilter.searchKey] != listOf(searchFilter.defaultValue)) {
                    val selected = filters[searchFilter.searchKey]
                    // The !! cannot fail here, because facets without static filters were already
                    // removed.
                    val labels = searchFilter.staticFilters!!
                        .filter { staticFilter ->
                            selected != null && selected.contains(staticFilter.path)
                        }.map { staticFilter ->
                            staticFilter.label
                        }
                    // A facet whose selected values match no known path adds no entry.
                    if (labels.isNotEmpty()) {
                        filtersText[searchFilter.label] = labels.joinToString(", ")
                    }
                }
            }
        return filtersText.toMap()
    }

    companion object {
        fun mock() = SearchParametersEntity(
            id = 0,
            filters = mapOf(),
            promotionId = null,
            searchTerm = "joe montana",
            sortOrder = SearchSort.SRP,
            subSearch = "",
            searchName = ""
        )
    }
}
