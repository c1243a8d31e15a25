/*
 * Models one search filter group: its options, selection mode, default choice, sort order and
 * nested child groups. fromSearchFacet builds a group by copying a SearchFacet's settings and
 * marks it top-level only when the facet has no parent. mockList supplies sample groups built the
 * same way.
 */
package com.galvatia.checkoutmycollectibles.search.model

import com.galvatia.checkoutmycollectibles.search.enums.Availability
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet

/**
 * options should be non-empty, since default falls back to options.first(), which throws on an
 * empty list.
 */
data class FilterCategory(
    val name: Int,
    val searchKey: String,
    val options: List<SearchAttribute>,
    val radio: Boolean = false,
    val defaultValue: String? = null,
    val childFilters: List<FilterCategory>? = null,
    val sortOrder: Int = 0,
    val isCollapsible: Boolean = false,
    val multiSelect: Boolean = false,
    val isTopLevel: Boolean = true
) {
    // The option whose path matches defaultValue, falling back to the first option
    val default get() = options.find { it.path == defaultValue } ?: options.first()

    companion object {
        // Arguments are passed by position, so reordering the constructor would silently swap
        // same-typed fields such as radio, isCollapsible and multiSelect; children stays null for
        // groups without nested filters.
        fun fromSearchFacet(facet: SearchFacet, options: List<SearchAttribute>, children: List<FilterCategory>?) =
            FilterCategory(
                facet.label,
                facet.searchKey,
                options,
                facet.radio,
                facet.defaultValue,
                children,
                facet.order,
                facet.isCollapsible,
                facet.multiSelect,
                facet.parent == null
            )

        // Availability options are built from every Availability value, each with a null third
        // argument.
        fun mockList(): List<FilterCategory> = listOf(
            fromSearchFacet(
                SearchFacet.Sports,
                listOf(
                    SearchAttribute("Football", "Football", 7460),
                    SearchAttribute("Baseball", "Baseball", 3833),
                    SearchAttribute("Basketball", "Basketball", 2246)
                ),
                null
            ),
            fromSearchFacet(
                SearchFacet.Players,
                listOf(
                    SearchAttribute("Jerry Rice", "", 4634),
                    SearchAttribute("Jerry Stackhouse", "", 1306),
                    SearchAttribute("Jerry Jeudy", "", 1229),
                    SearchAttribute("Jerry West", "", 684)
                ),
                null
            ),
            fromSearchFacet(
                SearchFacet.Availability,
                Availability.values().map { SearchAttribute(it.label, it.path, null) },
                null
            )
        )
    }
}
