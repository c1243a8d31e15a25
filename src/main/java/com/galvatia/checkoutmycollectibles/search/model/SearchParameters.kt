/*
 * Holds one search request (term, sub-search, sort, facet filters, a row window, and price and
 * print-run bounds) as a parcelable value, and converts it to and from other forms. toMap flattens
 * it into string request parameters, encode turns it into URI-encoded JSON, and toRecentSearch
 * builds a SearchParametersEntity. The companion rebuilds parameters from a RecentSearchParam or a
 * SavedSearch. It maps each stored path to its facet key, drops null or empty values and splits
 * comma lists into filter values. Equality and hashing look only at term, sub-search, filters and
 * sort.
 */
package com.galvatia.checkoutmycollectibles.search.model

import android.net.Uri
import android.os.Parcelable
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.search.enums.ListingFormat
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Attributes
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Availability
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Conditions
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Decades
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Graders
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Grades
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.ParentSets
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Players
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Sellers
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Sets
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Sports
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Teams
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet.Years
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.google.gson.Gson
import formatting.decimalFormat
import formatting.formatCurrency
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Price and print-run bounds stay as raw strings here and are only checked when toMap builds the
 * request, so invalid input can be stored without error.
 */
@Parcelize
data class SearchParameters(
    val searchTerm: String = "",
    val subSearch: String = "",
    val sortOrder: SearchSort? = null,
    val filters: Map<String, List<String>> = mapOf(),
    val startRow: Int = 1,
    val endRow: Int = 100,
    val searchName: String = "",
    val minPrice: String? = null,
    val maxPrice: String? = null,
    val minPrintRun: String? = null,
    val maxPrintRun: String? = null,
    val isRecentlyAddedSearch: Boolean = false,
    val savedSearchId: Int? = null,
) : Parcelable {

    /**
     * Gson serializes every field, including those ignored by equals, and Uri.encode
     * percent-escapes the JSON so it can travel inside a URI.
     */
    fun encode(): String = Gson().toJson(this).let(Uri::encode)

    /**
     * Two instances that differ only in rows, name, price or print-run bounds, the recent flag or
     * the saved id compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is SearchParameters &&
                this.searchTerm == other.searchTerm &&
                this.subSearch == other.subSearch &&
                this.filters == other.filters &&
                this.sortOrder == other.sortOrder
    }

    /**
     * The hash covers the same four fields as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int = listOf(searchTerm, subSearch, filters, sortOrder).hashCode()

    /**
     * Sort and the price and print-run bounds are not checked, so a search with only a minPrice
     * still counts as default.
     */
    fun isDefault(): Boolean {
        return searchTerm.isEmpty() && subSearch.isEmpty() && filters.isEmpty()
    }

    /**
     * The five base keys are always present, and a null sort falls back to defaultSort. Bounds are
     * added only when they pass validation. Each filter list is joined with commas; for example,
     * "k" to ["a","b"] becomes "k" to "a,b". Because the right side of + wins, a filter key equal
     * to a base key replaces that base entry.
     */
    fun toMap(): Map<String, String> =
        mutableMapOf(
            "Search" to searchTerm,
            "SubSearch" to subSearch,
            "Sort" to (sortOrder ?: defaultSort).urlParam,
            "StartRow" to startRow.toString(),
            "EndRow" to endRow.toString(),
        )
            .also { map ->
                minPrice.validPrice()?.let {
                    map["minPrice"] = it
                }
                maxPrice.validPrice()?.let {
                    map["maxPrice"] = it
                }
                // Print runs only need to parse as an Int, so "0" or "-3" are sent, unlike zero or
                // negative prices.
                minPrintRun.validPrintRun()?.let {
                    map["minPrintRun"] = it
                }
                maxPrintRun.validPrintRun()?.let {
                    map["maxPrintRun"] = it
                }
            }
            .let { map ->
                map + filters.mapValues { it.value.joinToString(",") }
            }

    /**
     * A null sort is stored as defaultSort. The row window, isRecentlyAddedSearch and
     * savedSearchId are not passed to the entity.
     */
    fun toRecentSearch() =
        SearchParametersEntity(
            0L,
            filters,
            null,
            searchTerm = searchTerm,
            sortOrder = sortOrder ?: defaultSort,
            subSearch = subSearch,
            searchName = searchName,
            minPrice = minPrice,
            maxPrice = maxPrice,
            minPrintRun = minPrintRun,
            maxPrintRun = maxPrintRun,
        )

    /**
     * Returns the string unchanged only if it parses as a Double greater than zero: "12.5" passes,
     * while "0", "-1", "" and "abc" give null.
     */
    private fun String?.validPrice(): String? {
        return this
            ?.takeIf {
                it.isNotEmpty() && it.toDoubleOrNull() != null
            }
            ?.takeIf {
                it.toDouble() > 0
            }
    }

    /**
     * Keeps any non-empty string that parses as an Int, with no range check.
     */
    private fun String?.validPrintRun(): String? {
        return this?.takeIf { string ->
            string.isNotEmpty() && string.toIntOrNull() != null
        }
    }

    companion object {
        val defaultSort = SearchSort.SRP

        /**
         * Pairs facet keys with flag strings, forming the chains Conditions, Graders, Grades and
         * Sports, Decades, Years, ParentSets, Sets.
         */
        val drillDownFlag = mapOf(
            Conditions.searchKey to "GetGraders",
            Graders.searchKey to "GetGrades",
            Sports.searchKey to "GetDecades",
            Decades.searchKey to "GetYears",
            Years.searchKey to "GetParentSets",
            ParentSets.searchKey to "GetSets",
        )

        /**
         * Attribute paths are upper-cased with Locale.ROOT so the result does not depend on the
         * device locale. Listing format and availability are left out when they equal their facet
         * defaults. Remaining null or empty values are dropped and the rest are split on commas,
         * so "a,b" becomes ["a","b"]. The sort is always Recent, the search term doubles as
         * searchName, and prices are rendered through formatCurrency with two decimals.
         */
        fun fromRecentSearch(recentSearch: RecentSearchParam): SearchParameters =
            mapOf(
                Attributes.searchKey to recentSearch.attributePaths?.uppercase(Locale.ROOT),
                Decades.searchKey to recentSearch.decadePath,
                Conditions.searchKey to recentSearch.gradeActionPath,
                Grades.searchKey to recentSearch.gradePath,
                Graders.searchKey to recentSearch.graderPath,
                SearchFacet.ListingFormat.searchKey to recentSearch.listingFormat.path.takeIf { it != SearchFacet.ListingFormat.defaultValue },
                Sellers.searchKey to recentSearch.owner,
                ParentSets.searchKey to recentSearch.parentSetPath,
                Players.searchKey to recentSearch.playerId,
                Sets.searchKey to recentSearch.setPath,
                Availability.searchKey to recentSearch.soldOutOption.path.takeIf { it != Availability.defaultValue },
                Sports.searchKey to recentSearch.sportPath,
                Teams.searchKey to recentSearch.teamId,
                Years.searchKey to recentSearch.yearPath
            ).let { map ->
                SearchParameters(
                    searchTerm = recentSearch.search ?: "",
                    subSearch = recentSearch.subSearch ?: "",
                    sortOrder = SearchSort.Recent,
                    filters = map
                        .filter { (_, value) -> value != null && value != "" }
                        .mapValues { (_, value) -> value.toString().split(",") },
                    searchName = recentSearch.search ?: "",
                    minPrice = recentSearch.minPrice?.toDouble()?.let { "" + formatCurrency("USD", decimalFormat(2, 2), it) },
                    maxPrice = recentSearch.maxPrice?.toDouble()?.let { "" + formatCurrency("USD", decimalFormat(2, 2), it) },
                    minPrintRun = recentSearch.minPrintRun,
                    maxPrintRun = recentSearch.maxPrintRun,
                )
            }

        /**
         * Unlike fromRecentSearch, attribute paths keep their case, the name comes from the title,
         * prices use plain toString, and the sort is resolved from the stored string instead of
         * being fixed.
         */
        fun fromSavedSearch(savedSearch: SavedSearch) =
            mapOf(
                Attributes.searchKey to savedSearch.attributePaths,
                Decades.searchKey to savedSearch.decadePath,
                Conditions.searchKey to savedSearch.gradeActionPath,
                Grades.searchKey to savedSearch.gradePath,
                Graders.searchKey to savedSearch.graderPath,
                SearchFacet.ListingFormat.searchKey to savedSearch.listingFormat.path.takeIf { it != SearchFacet.ListingFormat.defaultValue },
                Sellers.searchKey to savedSearch.owner,
                ParentSets.searchKey to savedSearch.parentSetPath,
                Players.searchKey to savedSearch.playerId,
                Sets.searchKey to savedSearch.setPath,
                Availability.searchKey to savedSearch.soldOutOption.path.takeIf { it != Availability.defaultValue },
                Sports.searchKey to savedSearch.sportPath,
                Teams.searchKey to savedSearch.teamId,
                Years.searchKey to savedSearch.yearPath
            ).let { attributes ->
                SearchParameters(
                    searchTerm = savedSearch.search ?: "",
                    subSearch = savedSearch.subSearch ?: "",
                    filters = attributes.filter { it.value != null && it.value != "" }
                        .mapValues { it.value.toString().split(",") },
                    searchName = savedSearch.title,
                    minPrice = savedSearch.minPrice?.toString(),
                    maxPrice = savedSearch.maxPrice?.toString(),
                    minPrintRun = savedSearch.minPrintRun,
                    maxPrintRun = savedSearch.maxPrintRun,
                ).let {
                    // The stored sort string is matched against each SearchSort urlParam.
                    val sort = savedSearch.sort
                    if (sort != null) {
                        // If no entry matches, the copy keeps a null sortOrder, which toMap and
                        // toRecentSearch later treat as defaultSort.
                        SearchSort.entries.firstOrNull { searchSort -> searchSort.urlParam == sort }
                            ?.let { searchSort -> it.copy(sortOrder = searchSort) } ?: it
                    } else {
                        it
                    }
                }
            }

        /**
         * Builds parameters whose only filter is the Auction listing format. The value runs
         * through the same drop-empty and comma-split steps as the other builders, giving a
         * one-element list, and is returned already encoded.
         */
        fun auctionListingSearchParam() =
            mapOf(
                SearchFacet.ListingFormat.searchKey to ListingFormat.Auction.path,
            )
                .filter {
                    it.value != null && it.value != ""
                }
                .mapValues {
                    it.value.toString().split(",")
                }
                .let { SearchParameters(filters = it) }
                .encode()

        /**
         * These keys are exposed as constants for callers and are not read anywhere in this class.
         */
        const val PREFERRED_SORT_KEY = "preferred-sort"
        const val PREFERRED_SEARCH_SUGGESTION_KEY = "search-suggestion-selected"
    }
}
