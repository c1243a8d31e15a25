/*
 * Turns the app's current search state into a flat request for saving that search. The companion
 * factory reads the search parameters once into a map keyed by facet search keys, then copies each
 * facet value into its own field. Along the way it converts id strings to integers and prices to
 * doubles, and maps availability and listing format to their saved values.
 */
package com.galvatia.checkoutmycollectibles.savedsearches.model

import com.galvatia.checkoutmycollectibles.search.enums.Availability
import com.galvatia.checkoutmycollectibles.search.enums.ListingFormat
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/**
 * In this factory, yearMin and yearMax are always null, and playerId, teamId, decadePath and
 * yearPath are the only facet values parsed to integers.
 */
data class SaveSearchRequest(
    val search: String,
    val title: String,
    val attributePaths: String?,
    val searchSoldOut: String,
    val listingFormat: String,
    val playerId: Int?,
    val teamId: Int?,
    val sort: String?,
    val owner: String?,
    val subSearch: String?,
    val gradeActionPath: String?,
    val graderPath: String?,
    val gradePath: String?,
    val sportPath: String?,
    val decadePath: Int?,
    val yearPath: Int?,
    val yearMin: Int?,
    val yearMax: Int?,
    val parentSetPath: String?,
    val setPath: String?,
    val shouldNotify: Boolean,
    val minPrice: Double?,
    val maxPrice: Double?,
    val minPrintRun: String?,
    val maxPrintRun: String?,
) {

    companion object {
        /**
         * A null sortOrder falls back to the urlParam of SearchParameters.defaultSort, and
         * isNotification is copied straight into shouldNotify.
         */
        fun fromSearchParameters(title: String, params: SearchParameters, isNotification: Boolean): SaveSearchRequest {
            // A facet missing from this map gives a null field.
            val searchMap = params.toMap()

            return SaveSearchRequest(
                search = params.searchTerm,
                title = title,
                attributePaths = searchMap[SearchFacet.Attributes.searchKey],
                searchSoldOut = (Availability.entries
                    .find { it.path == searchMap[SearchFacet.Availability.searchKey] }
                    ?: Availability.Ignore)
                    .saveSearchValue,
                listingFormat = (ListingFormat.entries
                    .find { it.path == searchMap[SearchFacet.ListingFormat.searchKey] }
                    ?: ListingFormat.All)
                    .saveSearchValue,
                playerId = searchMap[SearchFacet.Players.searchKey]?.takeIf { it.isNotEmpty() }?.toInt(),
                teamId = searchMap[SearchFacet.Teams.searchKey]?.takeIf { it.isNotEmpty() }?.toInt(),
                sort = (params.sortOrder ?: SearchParameters.defaultSort).urlParam,
                owner = searchMap[SearchFacet.Sellers.searchKey],
                subSearch = params.subSearch.takeIf { it.isNotEmpty() },
                gradeActionPath = searchMap[SearchFacet.Conditions.searchKey],
                graderPath = searchMap[SearchFacet.Graders.searchKey],
                gradePath = searchMap[SearchFacet.Grades.searchKey],
                sportPath = searchMap[SearchFacet.Sports.searchKey],
                decadePath = searchMap[SearchFacet.Decades.searchKey]?.takeIf { it.isNotEmpty() }?.toInt(),
                yearPath = searchMap[SearchFacet.Years.searchKey]?.takeIf { it.isNotEmpty() }?.toInt(),
                yearMin = null,
                yearMax = null,
                parentSetPath = searchMap[SearchFacet.ParentSets.searchKey],
                setPath = searchMap[SearchFacet.Sets.searchKey],
                shouldNotify = isNotification,
                minPrice = params.minPrice?.toDoubleOrNull(),
                maxPrice = params.maxPrice?.toDoubleOrNull(),
                minPrintRun = params.minPrintRun,
                maxPrintRun = params.maxPrintRun
            )
        }
    }
}
