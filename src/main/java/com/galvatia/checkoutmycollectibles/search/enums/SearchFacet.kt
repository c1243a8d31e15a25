/*
 * Defines each search filter facet: its label resource, its order value, the query key it sets,
 * and a function that turns a SearchResult into a flat list of SearchAttribute options. Some
 * facets name a parent, which forms two chains: Conditions → Graders → Grades, and Sports →
 * Decades → Years → ParentSets → Sets. The companion mappers copy each SearchResult list into
 * SearchAttribute entries and return an empty list when the source list is null. The Availability
 * and ListingFormat facets are different: they build their options from the static enums of the
 * same names and ignore the result.
 */
package com.galvatia.checkoutmycollectibles.search.enums

import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.model.SearchAttribute
import com.galvatia.checkoutmycollectibles.search.model.SearchResult

/**
 * The order values do not follow declaration order. For example, Sports is 35 while its
 * descendants run from 26 to 29, and Graders and Grades both use 1.
 */
enum class SearchFacet(
    val label: Int,
    val order: Int,
    val searchKey: String,
    val getFacetOptions: (SearchResult) -> List<SearchAttribute>,
    val parent: SearchFacet?,
    val isCollapsible: Boolean,
    val multiSelect: Boolean,
    val staticFilters: List<StaticFilter>?,
    val defaultValue: String?,
    val radio: Boolean
) {
    /**
     * This is the only facet with multiSelect set to true. Its options keep the path and count of
     * each attribute.
     */
    Attributes(
        label = R.string.attributes,
        order = 0,
        searchKey = "AttributePaths",
        getFacetOptions = { mapAttributes(it) },
        parent = null,
        isCollapsible = false,
        multiSelect = true,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    /**
     * Players and Teams use id-based search keys, so their mappers turn the numeric id into the
     * option path instead of reading a path string. They are collapsible, as is Sellers.
     */
    Players(
        label = R.string.player,
        order = 5,
        searchKey = "PlayerId",
        getFacetOptions = { mapPlayers(it) },
        parent = null,
        isCollapsible = true,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    Teams(
        label = R.string.team,
        order = 10,
        searchKey = "TeamId",
        getFacetOptions = { mapTeams(it) },
        parent = null,
        isCollapsible = true,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    Conditions(
        label = R.string.condition,
        order = 15,
        searchKey = "GradeActionPath",
        getFacetOptions = { mapGradeActions(it) },
        parent = null,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    /**
     * This facet has -1 instead of a string resource label and nests under Conditions. Grades, in
     * turn, nests under Graders.
     */
    Graders(
        label = -1,
        order = 1,
        searchKey = "GraderPath",
        getFacetOptions = { mapGraders(it) },
        parent = Conditions,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    Grades(
        label = -1,
        order = 1,
        searchKey = "GradePath",
        getFacetOptions = { mapGrades(it) },
        parent = Graders,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    Sellers(
        label = R.string.seller,
        order = 20,
        searchKey = "Owner",
        getFacetOptions = { mapOwners(it) },
        parent = null,
        isCollapsible = true,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    Sports(
        label = R.string.sport,
        order = 35,
        searchKey = "SportPath",
        getFacetOptions = { mapSports(it) },
        parent = null,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    /**
     * Decades, Years, ParentSets and Sets form a chain under Sports, and each one is the parent of
     * the next. Their order values are 26 to 29.
     */
    Decades(
        label = -1,
        order = 26,
        searchKey = "DecadePath",
        getFacetOptions = { mapDecades(it) },
        parent = Sports,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    Years(
        label = -1,
        order = 27,
        searchKey = "YearPath",
        getFacetOptions = { mapYears(it) },
        parent = Decades,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    ParentSets(
        label = -1,
        order = 28,
        searchKey = "ParentSetPath",
        getFacetOptions = { mapParentSets(it) },
        parent = Years,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    Sets(
        label = -1,
        order = 29,
        searchKey = "SetPath",
        getFacetOptions = { mapSets(it) },
        parent = ParentSets,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = null,
        defaultValue = null,
        radio = false
    ),
    /**
     * This is a radio facet whose options and staticFilters come from the Availability enum, and
     * its default is the path of Ignore. The fully qualified name is needed because, inside this
     * enum, the bare name Availability refers to this constant.
     */
    Availability(
        label = R.string.availibility,
        order = 25,
        searchKey = "SearchSoldOut",
        getFacetOptions = { mapAvailability(it) },
        parent = null,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = com.galvatia.checkoutmycollectibles.search.enums.Availability.values().toList(),
        defaultValue = com.galvatia.checkoutmycollectibles.search.enums.Availability.Ignore.path,
        radio = true
    ),
    /**
     * This is a radio facet backed by the ListingFormat enum, and its default is the path of All.
     * It is qualified for the same reason as the Availability facet.
     */
    ListingFormat(
        label = R.string.listingFormat,
        order = 30,
        searchKey = "ListingFormat",
        getFacetOptions = { mapListingFormats(it) },
        parent = null,
        isCollapsible = false,
        multiSelect = false,
        staticFilters = com.galvatia.checkoutmycollectibles.search.enums.ListingFormat.values().toList(),
        defaultValue = com.galvatia.checkoutmycollectibles.search.enums.ListingFormat.All.path,
        radio = true
    );

    /**
     * Each mapper returns an empty list, never null, when the SearchResult field it reads is null.
     * Otherwise it keeps one entry per source item, in source order.
     */
    companion object {
        fun mapAttributes(result: SearchResult): List<SearchAttribute> =
            result.attributes?.map { SearchAttribute(it.name, it.path, it.count) } ?: emptyList()

        /**
         * An entry whose name is null is dropped through the labeled return instead of failing.
         * The id is stringified for the path, so id 42 becomes "42".
         */
        fun mapPlayers(result: SearchResult): List<SearchAttribute> =
            result.players?.mapNotNull { attribute ->
                SearchAttribute(attribute.name ?: return@mapNotNull null, attribute.id.toString(), attribute.count)
            } ?: emptyList()

        /**
         * This uses the same rules as mapPlayers: entries with a null name are skipped, and the
         * stringified id serves as the path.
         */
        fun mapTeams(result: SearchResult): List<SearchAttribute> =
            result.teams?.mapNotNull { attribute ->
                SearchAttribute(attribute.name ?: return@mapNotNull null, attribute.id.toString(), attribute.count)
            } ?: emptyList()

        fun mapGradeActions(result: SearchResult): List<SearchAttribute> =
            result.gradeActions?.map { SearchAttribute(it.name, it.path, it.count) } ?: emptyList()

        fun mapGraders(result: SearchResult): List<SearchAttribute> =
            result.graders?.map { SearchAttribute(it.name, it.path, it.count) } ?: emptyList()

        /**
         * Unlike the other mappers, which pass the count straight through, this one converts the
         * grade count with toLong.
         */
        fun mapGrades(result: SearchResult): List<SearchAttribute> =
            result.grades?.map { SearchAttribute(it.name, it.path, it.count.toLong()) } ?: emptyList()

        fun mapOwners(result: SearchResult): List<SearchAttribute> =
            result.owners?.map { SearchAttribute(it.name, it.path, it.count) } ?: emptyList()

        fun mapSports(result: SearchResult): List<SearchAttribute> =
            result.sports?.map { SearchAttribute(it.name, it.path, it.count) } ?: emptyList()

        fun mapDecades(result: SearchResult): List<SearchAttribute> =
            result.decades?.map { SearchAttribute(it.name, it.path, it.count) } ?: emptyList()

        fun mapYears(result: SearchResult): List<SearchAttribute> =
            result.years?.map { SearchAttribute(it.name, it.path, it.count) } ?: emptyList()

        fun mapParentSets(result: SearchResult): List<SearchAttribute> =
            result.parentSets?.map { SearchAttribute(it.name, it.path, it.count) } ?: emptyList()

        fun mapSets(result: SearchResult): List<SearchAttribute> =
            result.sets?.map { SearchAttribute(it.name, it.path, it.count) } ?: emptyList()

        /**
         * The result parameter is never read, and every count is null. Every search therefore gets
         * the same three options, in the enum's declaration order.
         */
        fun mapAvailability(result: SearchResult): List<SearchAttribute> =
            com.galvatia.checkoutmycollectibles.search.enums.Availability.values()
                .map { SearchAttribute(it.label, it.path, null) }

        /**
         * Like mapAvailability, this ignores the result and yields the three ListingFormat entries
         * with null counts.
         */
        fun mapListingFormats(result: SearchResult): List<SearchAttribute> =
            com.galvatia.checkoutmycollectibles.search.enums.ListingFormat.values()
                .map { SearchAttribute(it.label, it.path, null) }
    }
}
